/*
 * Lists position names as checkboxes with one checked flag per position id. ableSelected (5 by
 * default) and sizeSelected (0 by default) come from the intent, and each checkbox is rebuilt from
 * checkedStates on every getView.
 */
package com.hr.ui;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import java.util.*;

/** 选择职位，最多ableSelected个（已选sizeSelected个） */
public class ResumeCenterZhixiActivity extends Activity {
	boolean[] checkedStates;
	int ableSelected, sizeSelected;
	HashMap<String, String> selectResultHashMap = new HashMap<>();
	String[] positionIds, positionNames;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ableSelected = getIntent().getIntExtra("ableSelected", 5);
		sizeSelected = getIntent().getIntExtra("sizeSelected", 0);
		positionIds = getResources().getStringArray(R.array.position_ids);
		positionNames = getResources().getStringArray(R.array.position_names);
		// Sized by position_ids but indexed by adapter positions over position_names, so both
		// arrays must have the same length.
		checkedStates = new boolean[positionIds.length];
		setContentView(listView = new ListView(this));
		listView.setAdapter(new ZhixiAdapter(this));
	}

	static class ZhixiAdapter extends ArrayAdapter<String> {
		final ResumeCenterZhixiActivity activity;

		ZhixiAdapter(ResumeCenterZhixiActivity activity) {
			// Resource 0 is never inflated because getView returns its own checkbox.
			super(activity, 0, activity.positionNames);
			this.activity = activity;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CheckBox checkBox = new CheckBox(activity);
			checkBox.setText(getItem(position));
			checkBox.setChecked(activity.checkedStates[position]);
			checkBox.setOnCheckedChangeListener(new ZhixiPositionCheckedListener(this, position));
			return checkBox;
		}
	}
}
