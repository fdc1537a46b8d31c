/*
 * Dialog button handler that only dismisses the dialog. The activity passed to the constructor is
 * not stored.
 */
package com.hr.ui;

import android.content.DialogInterface;

/**
 * 推荐软件下载取消事件处理类
 */
final class RecommendedAppCancelClickListener implements DialogInterface.OnClickListener {

	RecommendedAppCancelClickListener(Set_Recommended_Application activity) {
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		 dialog.dismiss();
	}

	
}
