/*
 * Each child's decor view becomes the group's content, and ids keeps each id once, with the one
 * shown most recently at the end.
 */
package com.hr.utils;

import android.app.*;
import android.content.Intent;
import android.view.*;
import java.util.ArrayList;

/** 页签组：一次显示一个子界面，记住打开的顺序以便返回 */
public class BaseActivityGroup extends ActivityGroup {
	private final ArrayList<String> ids = new ArrayList<>();

	/**
	 * Moving the current id to the end keeps one entry per id, so reopening a screen does not
	 * lengthen the history; a view still attached elsewhere is detached first, because a view can
	 * have only one parent.
	 */
	public void setContainerView(View view) {
		String id = getLocalActivityManager().getCurrentId();
		ids.remove(id);
		ids.add(id);
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		setContentView(view);
	}

	public void open(String id, Intent intent) {
		setContainerView(getLocalActivityManager().startActivity(id, intent).getDecorView());
	}

	/**
	 * With one entry or none there is nothing to return to. Otherwise it drops the top id and
	 * reopens the previous one with a copy of its intent and its flags cleared, so [A, B] becomes
	 * [A] with A shown.
	 */
	public void goBack() {
		if (ids.size() > 1) {
			ids.remove(ids.size() - 1);
			String id = ids.get(ids.size() - 1);
			open(id, new Intent(getLocalActivityManager().getActivity(id).getIntent()).setFlags(0));
		}
	}

	public void closeChildren() {
		getLocalActivityManager().removeAllActivities();
		ids.clear();
	}
}
