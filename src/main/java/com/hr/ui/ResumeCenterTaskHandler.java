/*
 * Drives a resume load on the handler's thread. Message 0 shows the loader's progress dialog and
 * starts a background thread running ResumeLoadRunnable with the message's string. The activity's
 * taskFinishedWhat code closes the dialog and calls onResumeLoaded, and -1 closes it and toasts
 * the error text for code arg1.
 */
package com.hr.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.hr.utils.ErrorCode;

/**
 * 消息处理事件
 */
final class ResumeCenterTaskHandler extends Handler {

	ResumeCenterActivity.ResumeLoader loader;
	
	ResumeCenterTaskHandler(ResumeCenterActivity.ResumeLoader loader) {
		this.loader = loader;
	}
	
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // The isShowing checks stop show or dismiss from repeating when several messages
            // arrive in a row.
            if (loader.progressDialog != null && !loader.progressDialog.isShowing()) {
            	loader.progressDialog.show();
            }
            new Thread(
            		new ResumeLoadRunnable(this, (String) msg.obj)).start();
        } else if (msg.what == loader.activity.taskFinishedWhat) {
            if (loader.progressDialog != null && loader.progressDialog.isShowing()) {
            	loader.progressDialog.dismiss();
            }
            loader.activity.onResumeLoaded();
        } else if (msg.what == -1) {
        	if (loader.progressDialog != null && loader.progressDialog.isShowing()) {
            	loader.progressDialog.dismiss();
            }
        	Toast.makeText(loader.context, 
        			ErrorCode.getMessage(msg.arg1), Toast.LENGTH_SHORT).show();
        }
    }
}
