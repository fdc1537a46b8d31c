/*
 * Turns the follow request's result code into a short toast on the settings activity. Code 1
 * reports success, code 2 says the item is already followed, and any other code shows nothing.
 */
package com.hr.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 加关注服务端返回信息处理类
 */
final class AttentionResultHandler extends Handler {

	private SetingActivity activity;
	
	AttentionResultHandler(SetingActivity activity) {
		this.activity = activity;
	}
	
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            // 关注成功
        	Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT)
            .show();
        	
            break;
        case 2:
            // 已经关注
            Toast.makeText(activity, "已关注", Toast.LENGTH_SHORT)
                    .show();

            break;
        default:
            break;
        }
        super.handleMessage(msg);
    }
}
