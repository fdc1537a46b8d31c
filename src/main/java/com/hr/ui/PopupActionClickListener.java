/*
 * Handles a tap on one entry of a resume's action popup. It first closes the popup, then runs the
 * action code fixed at creation on the resume at the stored list position.
 */
package com.hr.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 操作下拉框监听事件处理类
 */
final class PopupActionClickListener implements View.OnClickListener {
	
	private final PopupWindow popup;
    private final int action;
    private final int position;
    private ResumeCenterActivity activity;
    
    PopupActionClickListener(ResumeCenterActivity activity, PopupWindow popup, int action, int position) {
    	this.activity = activity;
        this.popup = popup;
        this.action = action;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		//隐藏popup窗口
		if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
		
		// Action 1 previews, 2 opens editing and 3 makes the resume the default. Any other code
		// only closes the popup.
		switch (action) {
		case 1: //预览
			activity.previewResume(position);
			break;
		case 2: //修改
			activity.modifyResume(position);
			break;
		case 3: //设为默认
			activity.setDefaultResume(position);
			break;
		default: 
			break;
		}
	}
}
