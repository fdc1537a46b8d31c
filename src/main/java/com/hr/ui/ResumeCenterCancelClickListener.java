/*
 * Dialog button handler that only dismisses the dialog. The activity passed to the constructor is
 * not stored.
 */
package com.hr.ui;

import android.content.DialogInterface;

/**
 * dialog取消事件
 */
final class ResumeCenterCancelClickListener implements DialogInterface.OnClickListener {

	ResumeCenterCancelClickListener(ResumeCenterActivity activity) {
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
