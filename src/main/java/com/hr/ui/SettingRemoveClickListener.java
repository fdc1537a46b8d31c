/*
 * Click handler for a selected-item label in FunctionSelectActivitySetting: it removes the label's
 * key from the static selectMap, shows the new count out of 3, refreshes the list and removes the
 * label view.
 */
package com.hr.ui;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SettingRemoveClickListener implements View.OnClickListener {
	private FunctionSelectActivitySetting setting;

	private final String key;
	private final TextView textView;

	SettingRemoveClickListener(
			FunctionSelectActivitySetting functionSelectActivitySetting,
			final String key, final TextView textView) {
		this.setting = functionSelectActivitySetting;
		this.key = key;
		this.textView = textView;
	}

	@Override
	public final void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		FunctionSelectActivitySetting.selectMap.remove(key);
		setting.countText.setText(FunctionSelectActivitySetting.selectMap.size() + "/3");
		setting.adapter.notifyDataSetChanged();
		setting.selectedLayout.removeView(textView);
		// The child FunctionSelectActivitySetting1 of SettingActivityGroup, if present, also gets
		// the new count, keeping the first-level screen in step.
		FunctionSelectActivitySetting activity =(FunctionSelectActivitySetting) SettingActivityGroup.instance.getLocalActivityManager().getActivity("FunctionSelectActivitySetting1");
		if (activity!=null)
		{
			activity.setSelectedCount(FunctionSelectActivitySetting.selectMap.size());
		}
	}
}
