/*
 * The text view is built hidden. onCreate schedules a task 300 ms later on a FocusTimer, a
 * java.util.Timer that also carries this activity, and the task is given that timer.
 */
package com.hr.ui;

import android.app.*;
import android.os.*;
import android.view.*;
import com.hr.utils.*;
import java.util.*;

/** 关于：内容在定时器到时后显示 */
public class Setting_AboutActivity extends Activity {
	View contentView;
	AboutFocusHandler focusHandler = new AboutFocusHandler(this);

	static class FocusTimer extends Timer {
		final Setting_AboutActivity activity;

		FocusTimer(Setting_AboutActivity activity) {
			this.activity = activity;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentView = Views.text(this, getText(R.string.about_text));
		contentView.setVisibility(View.INVISIBLE);
		setContentView(contentView);
		FocusTimer timer = new FocusTimer(this);
		// A Timer runs its tasks on its own background thread, not on the main thread.
		timer.schedule(new AboutDelayedTask(timer), 300);
	}
}
