/*
 * Dialog button handler that only dismisses the dialog. The activity passed to the constructor is
 * not stored.
 */
package com.hr.ui;

import android.content.DialogInterface;

/**
 * 保存订阅取消事件处理类
 */
final class SearchResultCancelClickListener implements DialogInterface.OnClickListener {

    SearchResultCancelClickListener(SearchResultActivity activity) {
    }
    
	@Override
	public void onClick(DialogInterface dialog, int which) {
		 dialog.dismiss();
	}
}
