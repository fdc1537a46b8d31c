/*
 * Handles the feedback submission result. On code 0 it toasts the success text and steps the
 * shared activity group back one screen. It ignores any other code.
 */
package com.hr.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.hr.utils.ActivityGroupHolder;

/**
 * 意见反馈服务端返回信息处理类
 */
final class FeedBackResultHandler extends Handler {

    private Set_User_FeedBackActivity activity;
    
    FeedBackResultHandler(Set_User_FeedBackActivity activity) {
    	this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            Toast.makeText(activity, R.string.feedback_success,
                    2000).show();
            ActivityGroupHolder.activityGroup.goBack();
        }
    }
}
