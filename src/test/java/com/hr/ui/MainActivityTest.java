/*
 * Robolectric tests of the main screen against the server process started by App. They cover tab
 * switching and highlighting, the person centre for a logged-in user, the exit message, and job
 * search with history and subscription.
 */
package com.hr.ui;

import static org.junit.Assert.*;

import com.hr.utils.ActivityGroupHolder;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void swipingHighlightsTheTabAndMakesItsGroupCurrent() throws Exception {
		// Logged out, the person-centre group shows EnterActivity, which is checked at the end.
		ActivityGroupHolder.isLoggedIn = false;
		MainActivity main = App.start();
		int selected = main.getResources().getColor(R.color.job_font_color);
		int normal = main.getResources().getColor(R.color.tab_font_color);
		assertEquals(selected, main.jobTabText.getCurrentTextColor());
		assertSame(FindJobActivityGroup.instance, ActivityGroupHolder.currentGroup);
		// Page 2 is the settings tab: its label takes the selected colour and its group becomes
		// activityGroup.
		main.pager.setCurrentItem(2);
		assertEquals(selected, main.settingTabText.getCurrentTextColor());
		assertSame(SettingActivityGroup.instance, ActivityGroupHolder.activityGroup);
		// Leaving for page 3 returns the settings label to the normal colour.
		main.pager.setCurrentItem(3);
		assertEquals(normal, main.settingTabText.getCurrentTextColor());
		EnterActivity enter = App.child(PersonCenterActivityGroup.instance, "EnterActivity");
		assertEquals(100, enter.getIntent().getIntExtra("LoingTag", 0));
	}

	@Test
	public void loggedInUsersGetTheirCentreAndExitFinishesTheApp() throws Exception {
		ActivityGroupHolder.isLoggedIn = true;
		MainActivity main = App.start();
		assertNotNull(App.child(PersonCenterActivityGroup.instance, "PersonCenterActivity"));
		// A what-0 message with arg1 3 must finish MainActivity.
		main.handler.sendMessage(main.handler.obtainMessage(0, 3, 0));
		App.idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void searchListsJobsKeepsHistoryAndSubscribes() throws Exception {
		App.start();
		SearchJobActivity search = App.child(FindJobActivityGroup.instance, "SearchJobActivity");
		search.keywordInput.setText("星辰");
		App.click(search, "搜索");
		assertEquals("星辰", search.historyText.getText().toString());
		SearchResultActivity result = App.child(FindJobActivityGroup.instance, "SearchResultActivity");
		// Results come back from a request thread, so they are polled.
		App.waitFor(() -> result.resultText.getText().toString().equals("Java开发工程师  星辰科技  北京\nAndroid开发工程师  星辰科技  上海\n"));
		// A new imei on every run means the server has no earlier subscription for it and reports
		// a count of 1.
		ActivityGroupHolder.imei = "device" + System.nanoTime();
		App.click(result, "订阅");
		App.confirm();
		App.waitForToast("订阅成功，共1个订阅");
		// Without an imei the subscription is refused with the toast checked below.
		ActivityGroupHolder.imei = null;
		App.click(result, "订阅");
		App.confirm();
		App.waitForToast("手机MIEI获取失败");
	}
}
