/*
 * Starts each of the five groups once in the local activity manager, under its index as id, and
 * uses its window's decor view as a ViewPager page. Each bottom tab just moves the pager to page
 * 0, 1 or 2. switchTab asks the manager for the group under a tag again and records it in
 * ActivityGroupHolder as both the active and the current group.
 */
package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.support.v4.view.*;
import android.telephony.*;
import android.view.*;
import android.widget.*;
import com.hr.utils.*;
import java.util.*;

/** 主界面：五个页签组的翻页视图和底部的三个页签 */
public class MainActivity extends ActivityGroup {
	static final Class<?>[] GROUPS = { FindJobActivityGroup.class, PersonCenterActivityGroup.class,
			SettingActivityGroup.class, News_InformationActivityGroup.class, PersonalActivityGroup.class };
	List<View> pageViews = new ArrayList<>();
	ImageView jobTabIcon, myTabIcon, settingTabIcon;
	TextView jobTabText, myTabText, settingTabText;
	MainMessageHandler handler = new MainMessageHandler(this);
	ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityGroupHolder.mainActivity = this;
		try {
			// getDeviceId throws SecurityException without the phone permission, and the IMEI is
			// then stored as null.
			ActivityGroupHolder.imei = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			ActivityGroupHolder.imei = null;
		}
		for (int i = 0; i < GROUPS.length; i++) {
			// Ids "0" to "4" match the GROUPS indexes; switchTab relies on the same ids to find
			// each group.
			View view = getLocalActivityManager().startActivity("" + i, new Intent(this, GROUPS[i])).getDecorView();
			view.setTag(i);
			pageViews.add(view);
		}
		pager = new ViewPager(this);
		pager.setAdapter(new PagerAdapter() {
			public int getCount() {
				return pageViews.size();
			}

			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pageViews.get(position));
				return pageViews.get(position);
			}
		});
		// A limit of five keeps every page alive, so the adapter only ever has to add views.
		pager.setOffscreenPageLimit(GROUPS.length);
		MainPageChangeListener listener = new MainPageChangeListener(this);
		pager.setOnPageChangeListener(listener);
		LinearLayout tabs = new LinearLayout(this);
		jobTabIcon = tab(tabs, jobTabText = Views.text(this, getText(R.string.tab_job)), 0);
		myTabIcon = tab(tabs, myTabText = Views.text(this, getText(R.string.tab_my)), 1);
		settingTabIcon = tab(tabs, settingTabText = Views.text(this, getText(R.string.tab_setting)), 2);
		LinearLayout root = Views.column(this, pager, tabs);
		// Height 0 with weight 1 makes the pager take all the height the tab row leaves.
		pager.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1));
		setContentView(root);
		// Setting a listener does not report the page already showing, so page 0 is announced by
		// hand.
		listener.onPageSelected(0);
	}

	private ImageView tab(LinearLayout tabs, TextView text, int page) {
		ImageView icon = new ImageView(this);
		LinearLayout tab = Views.column(this, icon, text);
		// 1 is Gravity.CENTER_HORIZONTAL.
		text.setGravity(1);
		tab.setOnClickListener(v -> pager.setCurrentItem(page));
		// Zero width with weight 1 gives each of the three tabs an equal share of the row.
		tabs.addView(tab, new LinearLayout.LayoutParams(0, -2, 1));
		return icon;
	}

	void resetTabs() {
		jobTabIcon.setImageResource(R.drawable.bar_job);
		myTabIcon.setImageResource(R.drawable.bar_my);
		settingTabIcon.setImageResource(R.drawable.bar_set);
		int color = getResources().getColor(R.color.tab_font_color);
		jobTabText.setTextColor(color);
		myTabText.setTextColor(color);
		settingTabText.setTextColor(color);
	}

	void switchTab(int tag) {
		getLocalActivityManager().startActivity("" + tag, new Intent(this, GROUPS[tag]));
		// The cast assumes every entry in GROUPS extends BaseActivityGroup.
		ActivityGroupHolder.activityGroup = (BaseActivityGroup) getLocalActivityManager().getActivity("" + tag);
		ActivityGroupHolder.currentGroup = ActivityGroupHolder.activityGroup;
	}
}
