/*
 * Fills a spinner from a string-array resource. Each entry is split at '|' into a code and a name,
 * for example "CN|China" gives code CN and name China. The spinner shows the names, values keeps
 * the codes at the same positions, and the given listener handles selection.
 */
package com.hr.ui;

import android.app.*;
import android.widget.*;

/** 下拉框的代码和选中的代码；items为code|name */
class SpinnerData {
	String[] values;
	String selectedValue;

	SpinnerData(Activity activity, Spinner spinner, int items, AdapterView.OnItemSelectedListener listener) {
		String[] entries = activity.getResources().getStringArray(items), names = new String[entries.length];
		values = new String[entries.length];
		for (int i = 0; i < entries.length; i++) {
			// Each entry must contain '|', because item[1] is read.
			String[] item = entries[i].split("\\|");
			values[i] = item[0];
			names[i] = item[1];
		}
		spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names));
		spinner.setOnItemSelectedListener(listener);
	}
}
