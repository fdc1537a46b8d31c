package com.hr.ui;

import android.widget.CompoundButton;

/**
 * 领域page页选中checkbox后点击更新选中状态
 */
final class LingyuCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	
	private ResumeCenterLingyuActivity.LingyuAdapter holder;
	private final int position;
	
	LingyuCheckedChangeListener(ResumeCenterLingyuActivity.LingyuAdapter holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		// position must be a valid index into checkedStates, which is indexed by adapter row.
		this.holder.activity.checkedStates[this.position] = arg1;
	}

}
