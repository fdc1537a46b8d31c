/*
 * Dialog button handler that only dismisses the dialog. The constructor's activity is not stored.
 */
package com.hr.ui;

import android.content.DialogInterface;

/**
 * 确认对话框取消事件
 */
final class SettingCancelClickListener implements DialogInterface.OnClickListener {

	SettingCancelClickListener(SetingActivity activity) {
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
