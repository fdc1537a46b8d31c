/*
 * Keeps MainActivity's tab bar in step with its ViewPager. When a page is selected it calls
 * resetTabs first, then switches to the tab for that page and shows that tab's selected icon and
 * font colour. Scroll callbacks are left empty.
 */
package com.hr.ui;

import android.support.v4.view.ViewPager;

final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
	private MainActivity activity;

	MainPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(final int state) {
	}

	@Override
	public final void onPageSelected(final int position) {
		activity.resetTabs();
		// The page view's tag, not its position, picks the tab, so each page must carry an Integer
		// tag of 0, 1 or 2; any other tag only calls resetTabs.
		int tag = (Integer) activity.pageViews.get(position).getTag();
		switch (tag) {
		case 0:
			activity.switchTab(tag);
			activity.jobTabIcon.setImageResource(R.drawable.bar_job_s);
			activity.jobTabText.setTextColor(activity.getResources().getColor(R.color.job_font_color));
			break;
		case 1:
			activity.switchTab(tag);
			activity.myTabIcon.setImageResource(R.drawable.bar_my_s);
			activity.myTabText.setTextColor(activity.getResources().getColor(R.color.job_font_color));

			break;
		case 2:

			activity.switchTab(tag);
			activity.settingTabIcon.setImageResource(R.drawable.bar_set_s);
			activity.settingTabText.setTextColor(activity.getResources().getColor(R.color.job_font_color));
	
			break;
		}
	}
}
