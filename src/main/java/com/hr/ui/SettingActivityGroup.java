/*
 * Activity group for the settings tab: on creation it publishes itself as the static instance and
 * as the current group, then opens the settings screen as its first child.
 */
package com.hr.ui;

import android.content.*;
import android.os.*;
import com.hr.utils.*;

public class SettingActivityGroup extends BaseActivityGroup {

	public static SettingActivityGroup instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		ActivityGroupHolder.currentGroup = this;
		open("SetingActivity", new Intent(this, SetingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
