/*
 * Confirm button of the auto-refresh dialog. It uses up one remaining refresh and starts a
 * ResumeRefresher for the current resume in Chinese.
 */
package com.hr.ui;

import android.content.DialogInterface;

import com.hr.utils.ActivityGroupHolder;
import com.hr.utils.ResumeRefresher;

/**
 * 自动增加刷新确认对话框dialog事件
 */
final class ResumeCountResetClickListener implements DialogInterface.OnClickListener {

	private ResumeCenterActivity activity;
	
	ResumeCountResetClickListener(ResumeCenterActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
    	// The count stops at 0 rather than going negative, and the shared holder copy changes only
    	// when it drops. The refresh runs either way, so with 0 left it still runs.
    	if (activity.refreshCount != 0) {
    		--activity.refreshCount;
    		ActivityGroupHolder.refreshCount = activity.refreshCount;
    	}
    	ResumeRefresher counter = new ResumeRefresher(activity.getParent(), activity.currentResumeId, "zh");
    	counter.refresh();
        dialog.dismiss();
    }
}
