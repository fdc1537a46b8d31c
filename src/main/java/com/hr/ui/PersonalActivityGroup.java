/*
 * Activity group that, when created, stores itself as the static instance and as
 * ActivityGroupHolder's current group, then starts PersonalActivity with FLAG_ACTIVITY_CLEAR_TOP
 * and uses its decor view as content.
 */
package com.hr.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hr.utils.ActivityGroupHolder;
import com.hr.utils.BaseActivityGroup;

public class PersonalActivityGroup extends BaseActivityGroup {

	public static PersonalActivityGroup instance;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		ActivityGroupHolder.currentGroup=this;
		View view = getLocalActivityManager()
				.startActivity("PersonalActivity",
						new Intent(this, PersonalActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		setContainerView(view);
	}
}
