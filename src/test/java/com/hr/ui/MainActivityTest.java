package com.hr.ui;

import static org.junit.Assert.*;

import android.os.Message;
import com.hr.utils.ActivityGroupHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void swipingHighlightsTheTabAndMakesItsGroupCurrent() throws Exception {
		ActivityGroupHolder.isLoggedIn = false;
		MainActivity main = App.start();
		int selected = main.getResources().getColor(R.color.job_font_color);
		int normal = main.getResources().getColor(R.color.tab_font_color);
		assertEquals(selected, main.jobTabText.getCurrentTextColor());
		assertSame(FindJobActivityGroup.instance, ActivityGroupHolder.currentGroup);
		main.pager.setCurrentItem(2);
		assertEquals(selected, main.settingTabText.getCurrentTextColor());
		assertEquals(normal, main.jobTabText.getCurrentTextColor());
		assertSame(SettingActivityGroup.instance, ActivityGroupHolder.activityGroup);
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
		Message msg = new Message();
		msg.arg1 = 3;
		main.handler.sendMessage(msg);
		App.idle();
		assertTrue(main.isFinishing());
	}
}
