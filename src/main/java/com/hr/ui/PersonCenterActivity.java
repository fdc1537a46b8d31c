/*
 * Shows the logged-in user's name above a button that opens ResumeCenterActivity inside the
 * hosting activity group.
 */
package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import com.hr.utils.*;

public class PersonCenterActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The click casts getParent(), so this activity must run inside a BaseActivityGroup;
		// otherwise the click fails.
		setContentView(Views.column(this, Views.text(this, new LoginRecord(this).getUserName()),
				Views.button(this, R.string.my_resumes, v -> ((BaseActivityGroup) getParent()).open(
						"ResumeCenterActivity", new Intent(this, ResumeCenterActivity.class)))));
	}
}
