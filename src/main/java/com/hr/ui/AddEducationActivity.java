/*
 * Shows an education label above a degree spinner filled from R.array.degrees, with SpinnerData
 * binding it to AddEducationSpinnerListener.
 */
package com.hr.ui;

import android.app.*;
import android.os.*;
import android.widget.*;
import com.hr.utils.*;

public class AddEducationActivity extends Activity {
	SpinnerData degreeData;
	Spinner degreeSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		degreeData = new SpinnerData(this, degreeSpinner = new Spinner(this), R.array.degrees,
				new AddEducationSpinnerListener(this));
		setContentView(Views.column(this, Views.text(this, getText(R.string.education)), degreeSpinner));
	}
}
