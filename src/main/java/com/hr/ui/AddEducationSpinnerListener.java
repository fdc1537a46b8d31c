/*
 * Keeps the activity's degree data in step with the education spinner by copying the value at the
 * chosen position into its selectedValue.
 */
package com.hr.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * 学历监听处理类
 */
final class AddEducationSpinnerListener implements AdapterView.OnItemSelectedListener {

	private AddEducationActivity activity;
	
	AddEducationSpinnerListener(AddEducationActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onItemSelected(AdapterView<?> spinner, View view,
                               int pos, long id) {
        try {
            // Before the values array is set, a selection leaves selectedValue unchanged; any
            // error, such as a position past the array's end, is printed and the old value kept.
            if (activity.degreeData.values != null) {
                activity.degreeData.selectedValue = activity.degreeData.values[pos];
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> spinner) {
    }
}
