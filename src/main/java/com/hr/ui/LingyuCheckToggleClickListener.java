/*
 * Lets a tap on a field row flip that row's checkbox. The row view's tag must hold its ViewHolder,
 * or the cast fails.
 */
package com.hr.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 选中领域page页，点击领域item通过tag取得checkbox设置选中效果
 */
final class LingyuCheckToggleClickListener implements View.OnClickListener {

	LingyuCheckToggleClickListener(ResumeCenterLingyuActivity.LingyuAdapter adapter) {
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
        ResumeCenterLingyuActivity.LingyuAdapter.ViewHolder holder = (ResumeCenterLingyuActivity.LingyuAdapter.ViewHolder) v.getTag();
        // setChecked also notifies any change listener set on the box, so a tap acts like a direct
        // tick.
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(true);
        }
	}

}
