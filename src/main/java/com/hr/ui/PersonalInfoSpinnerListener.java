/*
 * Copies the residence-country spinner's choice into the activity's residenceCountryData by taking
 * the value at the selected position.
 */
package com.hr.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * 居住国家监听处理类
 */
final class PersonalInfoSpinnerListener implements AdapterView.OnItemSelectedListener {

    private ResumeEdit_personal_info activity;
    
    PersonalInfoSpinnerListener(ResumeEdit_personal_info activity) {
    	this.activity = activity;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> spinner, View view,
                               int pos, long id) {
        try {
            // Until the values array is set, selections are ignored. A position outside the array
            // throws, and the exception is printed while the previous selectedValue stays as it
            // was.
            if (this.activity.residenceCountryData.values != null) {
                this.activity.residenceCountryData.selectedValue = this.activity.residenceCountryData.values[pos];
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> spinner) {
    }
}
