/*
 * Activity group that stores itself as the static instance and as ActivityGroupHolder's current
 * group, then picks its first child by ActivityGroupHolder.isLoggedIn: PersonCenterActivity when
 * true, EnterActivity otherwise.
 */
package com.hr.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hr.utils.ActivityGroupHolder;
import com.hr.utils.BaseActivityGroup;

@SuppressWarnings("deprecation")
public class PersonCenterActivityGroup extends BaseActivityGroup {

	public static PersonCenterActivityGroup instance;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		ActivityGroupHolder.currentGroup=this;
		// currentGroup was set to this just above, so both branches start the child in this
		// group's own LocalActivityManager.
		if(ActivityGroupHolder.isLoggedIn)
		{
			Intent intent = new Intent(this,PersonCenterActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The id passed to startActivity names the child, so it can later be fetched with
			// getActivity.
			View view = ActivityGroupHolder.currentGroup.getLocalActivityManager()
					.startActivity("PersonCenterActivity", intent).getDecorView();
			
			view.setTag("PersonCenterActivity");
			ActivityGroupHolder.currentGroup.setContainerView(view);
			
		} else {
			View view = getLocalActivityManager()
					.startActivity("EnterActivity",new Intent(this, EnterActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("LoingTag",100))
					.getDecorView();
			setContainerView(view);
			
		}

	}
	@Override
	protected void onResume() {
		super.onResume();
		
	}
}
