package com.hr.ui;

import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * 选中职位page页选中checkbox后点击更新选中状态
 */
final class ZhixiPositionCheckedListener implements CompoundButton.OnCheckedChangeListener {
	
	private ResumeCenterZhixiActivity.ZhixiAdapter holder;
	private final int position;
	
	ZhixiPositionCheckedListener(ResumeCenterZhixiActivity.ZhixiAdapter holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		// The state is recorded before the limit check; a refused check is reset below.
		this.holder.activity.checkedStates[position] = arg1;
        if (arg1) {
        	System.out.println("ableselected:" + this.holder.activity.ableSelected + "selectResultHashMap.size():" + this.holder.activity.selectResultHashMap.size() + "sizeSelected:" + this.holder.activity.sizeSelected);
        	// Room left is ableSelected minus sizeSelected; with 5 allowed and 2 already chosen, a
        	// check is accepted only while the map holds fewer than 3.
        	if ((holder.activity.ableSelected - this.holder.activity.sizeSelected) > this.holder.activity.selectResultHashMap.size()) {
        		this.holder.activity.selectResultHashMap.put(this.holder.activity.positionIds[position],
        				this.holder.activity.positionNames[position]);
        	} else {
        		// setChecked does not call this listener again while it is notifying it, so the
        		// refused state is recorded here.
        		arg0.setChecked(false);
        		this.holder.activity.checkedStates[position] = false;
        		Toast.makeText(this.holder.activity, 
        				"最多选择" + this.holder.activity.ableSelected + "个职位", Toast.LENGTH_SHORT).show();
        	}
        } else {
        	this.holder.activity.selectResultHashMap.remove(this.holder.activity.positionIds[position]);
        }
	}

}
