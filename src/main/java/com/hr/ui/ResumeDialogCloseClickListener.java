/*
 * Close button of the rename dialog. It reports the click to event tracing, then dismisses the
 * activity's renameDialog, which must already be built.
 */
package com.hr.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 提示关闭按钮事件
 */
final class ResumeDialogCloseClickListener implements View.OnClickListener {

	private ResumeCenterActivity activity;
	
	ResumeDialogCloseClickListener(ResumeCenterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.renameDialog.dismiss();
	}
}
