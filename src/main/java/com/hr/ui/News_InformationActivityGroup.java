/*
 * Activity group that, when created, stores itself as the static instance and as
 * ActivityGroupHolder's current group, then starts News_ChooseIndustriesActivity inside it and
 * uses that activity's decor view as its content.
 */
package com.hr.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hr.utils.ActivityGroupHolder;
import com.hr.utils.BaseActivityGroup;

public class News_InformationActivityGroup extends BaseActivityGroup {
	public static News_InformationActivityGroup instance;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		ActivityGroupHolder.currentGroup=this;
		View view = getLocalActivityManager()
				.startActivity(
						"News_ChooseIndustriesActivity",
						new Intent(this, News_ChooseIndustriesActivity.class)
								.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		setContainerView(view);
	}

}
