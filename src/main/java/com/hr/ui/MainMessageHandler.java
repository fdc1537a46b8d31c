/*
 * Reacts to messages for MainActivity: when arg1 is 3 it calls ExitHelper.onExit and then finishes
 * the activity; other values do nothing.
 */
package com.hr.ui;

import android.os.Handler;
import android.os.Message;

import com.common.util.ExitHelper;

final class MainMessageHandler extends Handler {
	private MainActivity activity;

	MainMessageHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		super.handleMessage(msg);
		switch (msg.arg1) {
		case 3:
			ExitHelper.onExit(activity);
			activity.finish();
			break;
		}
	}
}
