/*
 * Click handler for one selected-item label in FunctionSelectActivityResume: it drops the label's
 * key from the shared static selectMap, shows the count as size/maxCount, refreshes the list and
 * removes the label view.
 */
package com.hr.ui;

import android.view.View;
import android.widget.TextView;

import com.hr.utils.ActivityGroupHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class ResumeRemoveClickListener implements View.OnClickListener {
	private FunctionSelectActivityResume resume;

	private final String key;
	private final TextView textView;

	ResumeRemoveClickListener(FunctionSelectActivityResume resume,
			final String key, final TextView textView) {
		this.resume = resume;
		this.key = key;
		this.textView = textView;
	}

	@Override
	public final void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		FunctionSelectActivityResume.selectMap.remove(key);
		resume.countText.setText(FunctionSelectActivityResume.selectMap.size() + "/" + resume.maxCount);
		resume.adapter.notifyDataSetChanged();
		resume.selectedLayout.removeView(textView);
		// The child registered as FunctionSelectActivityResume1 in the current group, if present,
		// also gets the new count, so both screens show the same number.
		FunctionSelectActivityResume activity =(FunctionSelectActivityResume) ActivityGroupHolder.currentGroup.getLocalActivityManager().getActivity("FunctionSelectActivityResume1");
		if (activity!=null)
		{
			activity.setSelectedCount(FunctionSelectActivityResume.selectMap.size());
		}
	}
}
