/*
 * Edits the residence country and native place of the resume passed as resume_id, and opens the
 * education, fields, positions and functions screens inside the parent group. save writes the
 * spinners' choices into the stored Chinese copy with isUpdate 1 and goes back, so
 * ResumeCenterActivity.onResume then uploads it.
 */
package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;
import com.hr.db.*;
import com.hr.entity.*;
import com.hr.utils.*;

/** 修改简历的个人信息：居住国家和籍贯，以及教育、领域、职位和职能 */
public class ResumeEdit_personal_info extends Activity {
	SpinnerData residenceCountryData, nativePlaceData;
	Spinner countrySpinner, nativePlaceSpinner;
	String resumeId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resumeId = getIntent().getStringExtra("resume_id");
		residenceCountryData = new SpinnerData(this, countrySpinner = new Spinner(this), R.array.countries,
				new PersonalInfoSpinnerListener(this));
		nativePlaceData = new SpinnerData(this, nativePlaceSpinner = new Spinner(this), R.array.native_places,
				new PersonalInfoSecondSpinnerListener(this));
		setContentView(Views.column(this, Views.text(this, getText(R.string.country)), countrySpinner,
				Views.text(this, getText(R.string.native_place)), nativePlaceSpinner,
				Views.button(this, R.string.save, v -> save()),
				Views.button(this, R.string.education, v -> open("AddEducationActivity", AddEducationActivity.class)),
				Views.button(this, R.string.fields, v -> open("ResumeCenterLingyuActivity", ResumeCenterLingyuActivity.class)),
				Views.button(this, R.string.positions, v -> open("ResumeCenterZhixiActivity", ResumeCenterZhixiActivity.class)),
				Views.button(this, R.string.functions, v -> open("FunctionSelectActivityResume1", FunctionSelectActivityResume.class))));
	}

	/**
	 * Every sub-screen gets maxCount 3; of the screens opened here, only
	 * FunctionSelectActivityResume reads it.
	 */
	private void open(String id, Class<?> screen) {
		((BaseActivityGroup) getParent()).open(id, new Intent(this, screen).putExtra("maxCount", 3));
	}

	private void save() {
		DatabaseHelper helper = new DatabaseHelper(this);
		// The Chinese row must already be stored by ResumeLoadRunnable, since getBaseInfo returns
		// null otherwise.
		ResumeBaseInfo base = helper.getBaseInfo(resumeId, "zh");
		base.country = residenceCountryData.selectedValue;
		base.nativePlace = nativePlaceData.selectedValue;
		// 1 marks the row as changed since the last upload.
		base.isUpdate = 1;
		helper.updateBaseInfo(base);
		Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
		((BaseActivityGroup) getParent()).goBack();
	}
}
