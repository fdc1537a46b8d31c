/*
 * Shows one button whose click opens a confirmation dialog on the parent group, handing the
 * download and cancel choices to listener objects built with this activity.
 */
package com.hr.ui;

import android.app.*;
import android.os.*;
import com.hr.utils.*;

public class Set_Recommended_Application extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Views.button(this, R.string.salary_app, v -> new AlertDialog.Builder(getParent())
				.setMessage(R.string.salary_app_download)
				.setPositiveButton(R.string.download, new RecommendedAppDownloadClickListener(this))
				.setNegativeButton(R.string.cancel, new RecommendedAppCancelClickListener(this)).show()));
	}
}
