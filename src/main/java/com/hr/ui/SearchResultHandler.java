/*
 * Stores the string form of msg.obj, which must be non-null, in the activity's resultData, then
 * calls showResult to display it.
 */
package com.hr.ui;

import android.os.Handler;
import android.os.Message;

/**
 * 搜索结果处理事件
 */
final class SearchResultHandler extends Handler {

	private SearchResultActivity activity;
	
	SearchResultHandler(SearchResultActivity activity) {
		this.activity = activity;
	}
	public void handleMessage(Message msg) {
		if (msg != null) {
			activity.resultData = msg.obj.toString();
			activity.showResult();
		}
	}
}
