/*
 * Handles a tap on a category entry in the resume popup. It closes the popup and reloads the
 * activity's current resume in Chinese, picking the fetch from the code fixed at creation.
 */
package com.hr.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 类别下拉框监听事件处理类
 */
final class PopupFilterClickListener implements View.OnClickListener {
	
	private final PopupWindow popup;
    private final int code;
    private ResumeCenterActivity activity;
    
    PopupFilterClickListener(ResumeCenterActivity activity, PopupWindow popup, int code) {
    	this.activity = activity;
        this.popup = popup;
        this.code = code;
    }

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// 隐藏popup窗口
		if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
		
		// Code 100 fetches the resume detail with a null third argument. Every other code runs the
		// plain resume fetch.
		if (code == 100) {
			activity.fetchResumeDetail(activity.currentResumeId, "zh", null);
		} else { 
			activity.fetchResume(activity.currentResumeId, "zh");
		}
	}
}
