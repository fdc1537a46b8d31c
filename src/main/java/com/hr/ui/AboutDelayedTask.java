/*
 * Fires on the timer thread and passes the work to the about activity's focus handler as empty
 * message 0.
 */
package com.hr.ui;

import java.util.TimerTask;

/**
 * 定时器事件
 */
final class AboutDelayedTask extends TimerTask {

	private Setting_AboutActivity.FocusTimer timer;
	
	AboutDelayedTask(Setting_AboutActivity.FocusTimer timer) {
		this.timer = timer;
	}
	
    @Override
    public void run() {
        timer.activity.focusHandler.sendEmptyMessage(0);
    }

}
