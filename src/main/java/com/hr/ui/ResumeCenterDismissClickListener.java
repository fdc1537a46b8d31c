/*
 * Dialog button handler that only dismisses the dialog and triggers no list refresh. The
 * constructor's activity is not stored.
 */
package com.hr.ui;

import android.content.DialogInterface;

/**
 * dialog显示不刷新的点击事件
 */
final class ResumeCenterDismissClickListener implements DialogInterface.OnClickListener {

	ResumeCenterDismissClickListener(ResumeCenterActivity activity) {
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
