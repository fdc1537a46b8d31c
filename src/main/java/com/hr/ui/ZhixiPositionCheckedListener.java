package com.hr.ui;

import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * 选中职位page页选中checkbox后点击更新选中状态
 */
final class ZhixiPositionCheckedListener implements CompoundButton.OnCheckedChangeListener {
	
	private ResumeCenterZhixiActivity.ZhixiAdapter adapter;
	private final int position;
	
	ZhixiPositionCheckedListener(ResumeCenterZhixiActivity.ZhixiAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The state is recorded before the limit check; a refused check is reset below.
		this.adapter.activity.checkedStates[position] = isChecked;
        if (isChecked) {
        	System.out.println("ableselected:" + this.adapter.activity.ableSelected + "selectResultHashMap.size():" + this.adapter.activity.selectResultHashMap.size() + "sizeSelected:" + this.adapter.activity.sizeSelected);
        	// Room left is ableSelected minus sizeSelected; with 5 allowed and 2 already chosen, a
        	// check is accepted only while the map holds fewer than 3.
        	if ((adapter.activity.ableSelected - this.adapter.activity.sizeSelected) > this.adapter.activity.selectResultHashMap.size()) {
        		this.adapter.activity.selectResultHashMap.put(this.adapter.activity.positionIds[position],
        				this.adapter.activity.positionNames[position]);
        	} else {
        		// setChecked does not call this listener again while it is notifying it, so the
        		// refused state is recorded here.
        		buttonView.setChecked(false);
        		this.adapter.activity.checkedStates[position] = false;
        		Toast.makeText(this.adapter.activity, 
        				"最多选择" + this.adapter.activity.ableSelected + "个职位", Toast.LENGTH_SHORT).show();
        	}
        } else {
        	this.adapter.activity.selectResultHashMap.remove(this.adapter.activity.positionIds[position]);
        }
	}

}
