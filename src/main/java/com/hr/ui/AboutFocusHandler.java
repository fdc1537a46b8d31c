/*
 * Handles any message, ignoring its contents, by making the about activity's content view visible
 * and then calling findFocus on that view.
 */
package com.hr.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 定位焦点处理事件
 */
final class AboutFocusHandler extends Handler {

	private Setting_AboutActivity activity;
	
	AboutFocusHandler(Setting_AboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void handleMessage(Message msg) {
        activity.contentView.setVisibility(View.VISIBLE);
        activity.contentView.findFocus();
    }
}
