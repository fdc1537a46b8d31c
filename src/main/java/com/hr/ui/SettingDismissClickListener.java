/*
 * Dialog button handler that only dismisses the dialog. The constructor's activity is not stored.
 */
package com.hr.ui;

import android.content.DialogInterface;

/**
 * 对话框关闭事件
 */
final class SettingDismissClickListener implements DialogInterface.OnClickListener {

	SettingDismissClickListener(SetingActivity activity) {
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
