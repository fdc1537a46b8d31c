/*
 * Registers itself as the static instance and as the current group, then opens SearchJobActivity
 * as its first child, clearing any activities above it.
 */
package com.hr.ui;

import android.content.*;
import android.os.*;
import com.hr.utils.*;

public class FindJobActivityGroup extends BaseActivityGroup {

	public static FindJobActivityGroup instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		ActivityGroupHolder.currentGroup = this;
		open("SearchJobActivity", new Intent(this, SearchJobActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
