/*
 * Writes each checkbox change on a field row into the activity's checkedStates array, at the row
 * position fixed when this listener was made.
 */
package com.hr.ui;

import android.widget.CompoundButton;

/**
 * 领域page页选中checkbox后点击更新选中状态
 */
final class LingyuCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	
	private ResumeCenterLingyuActivity.LingyuAdapter adapter;
	private final int position;
	
	LingyuCheckedChangeListener(ResumeCenterLingyuActivity.LingyuAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		this.adapter.activity.checkedStates[this.position] = isChecked;
	}

}
