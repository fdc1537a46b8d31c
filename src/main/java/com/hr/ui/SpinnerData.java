package com.hr.ui;

import android.app.*;
import android.widget.*;

/**
 * 下拉框的代码和选中的代码
 */
final class SpinnerData {
	String[] values;
	String selectedValue;

	SpinnerData(Activity activity, Spinner spinner, int names, int codes, AdapterView.OnItemSelectedListener listener) {
		values = activity.getResources().getStringArray(codes);
		spinner.setAdapter(ArrayAdapter.createFromResource(activity, names, android.R.layout.simple_spinner_item));
		spinner.setOnItemSelectedListener(listener);
	}
}
