/*
 * Confirm button of the logout dialog. It clears the saved login record, logs out, shows the
 * signed-out account icon and updates the login state. It then closes the settings group and its
 * children and sends the main activity's handler a message with arg1 set to 3.
 */
package com.hr.ui;

import android.content.DialogInterface;
import android.os.Message;

import com.hr.utils.ActivityGroupHolder;
import com.hr.utils.LoginRecord;

/**
 * 注销确认对话框事件
 */
final class SettingLogoutClickListener implements DialogInterface.OnClickListener {

	private SetingActivity activity;
	
	SettingLogoutClickListener(SetingActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
    	new LoginRecord(activity).clear();
        activity.loginManager.logout();
        activity.accountIconView.setBackgroundResource(R.drawable.account_off);
        activity.updateLoginState();
        SettingActivityGroup.instance.closeChildren();
        SettingActivityGroup.instance.finish();
        Message msg = new Message();
    	msg.arg1 = 3;
    	ActivityGroupHolder.mainActivity.handler.sendMessage(msg);
        dialog.dismiss();
    }
}
