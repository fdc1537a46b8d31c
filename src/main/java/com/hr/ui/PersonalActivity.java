/*
 * Sets its whole content to the view that Views.text builds from the activity's title.
 */
package com.hr.ui;

import android.app.*;
import android.os.*;
import com.hr.utils.*;

public class PersonalActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Views.text(this, getTitle()));
	}
}
