/*
 * Robolectric tests of the settings tab: logout, clearing caches and search history, following and
 * the delayed about text, feedback, downloading the recommended app, and the two-level function
 * subscription rules kept in FunctionSelectActivitySetting.selectMap.
 */
package com.hr.ui;

import static org.junit.Assert.*;

import android.view.View;
import com.app.storage.StorageUtil;
import com.hr.utils.*;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Page 2 of the pager is the settings tab, and its first child has the id SetingActivity.
	 */
	static SetingActivity setting(MainActivity main) {
		main.pager.setCurrentItem(2);
		return App.child(SettingActivityGroup.instance, "SetingActivity");
	}

	/**
	 * Starts the app, clicks an entry on the settings screen and returns the child opened under
	 * the given id.
	 */
	static <T> T open(String entry, String id) throws Exception {
		App.click(setting(App.start()), entry);
		return App.child(SettingActivityGroup.instance, id);
	}

	@Test
	public void logoutForgetsTheLoginAndFinishesTheApp() throws Exception {
		ActivityGroupHolder.isLoggedIn = true;
		MainActivity main = App.start();
		// Saved after start but before the settings screen is shown, which reads it into the
		// account row.
		new LoginRecord(main).save("zhangsan");
		SetingActivity setting = setting(main);
		assertEquals("zhangsan", setting.accountText.getText().toString());
		App.click(setting, "注销");
		App.confirm();
		// Confirming logout must finish MainActivity, clear the flag and empty the stored user
		// name.
		assertTrue(main.isFinishing());
		assertFalse(ActivityGroupHolder.isLoggedIn);
		assertEquals("", new LoginRecord(main).getUserName());
	}

	@Test
	public void clearCacheRemovesFilesAndHistory() throws Exception {
		MainActivity main = App.start();
		SearchJobActivity search = App.child(FindJobActivityGroup.instance, "SearchJobActivity");
		search.keywordInput.setText("Java");
		App.click(search, "搜索");
		// One file in the JobApp folder under the storage root and one in the cache directory;
		// clearing must remove both as well as the search history.
		File file = new File(StorageUtil.getRootPath() + "/JobApp/old.apk"), cached = new File(main.getCacheDir(), "page");
		file.getParentFile().mkdirs();
		assertTrue(file.createNewFile() && cached.createNewFile());
		App.click(setting(main), "清除缓存");
		App.confirm();
		assertFalse(file.exists() || cached.exists());
		assertEquals("", search.historyText.getText().toString());
	}

	@Test
	public void followTwiceThenAboutTextShowsAfterTheTimer() throws Exception {
		SetingActivity setting = setting(App.start());
		// A new imei on every run: the first follow answers 关注成功 and the second answers 已关注.
		ActivityGroupHolder.imei = "device" + System.nanoTime();
		App.click(setting, "关注我们");
		App.waitForToast("关注成功");
		App.click(setting, "关注我们");
		App.waitForToast("已关注");
		App.click(setting, "关于");
		Setting_AboutActivity about = App.child(SettingActivityGroup.instance, "Setting_AboutActivity");
		// Just after opening, the about text is hidden; it shows only once the 300 ms timer fires,
		// so it is polled.
		assertEquals(View.INVISIBLE, about.contentView.getVisibility());
		App.waitFor(() -> about.contentView.getVisibility() == View.VISIBLE);
	}

	@Test
	public void feedbackIsSentAndGoesBack() throws Exception {
		Set_User_FeedBackActivity feedback = open("意见反馈", "Set_User_FeedBackActivity");
		feedback.contentInput.setText("很好用");
		App.click(feedback, "发送");
		App.waitForToast(feedback.getString(R.string.feedback_success));
		// After the feedback reply, the group is back on SetingActivity.
		assertEquals("SetingActivity", SettingActivityGroup.instance.getLocalActivityManager().getCurrentId());
	}

	@Test
	public void recommendedAppIsDownloaded() throws Exception {
		App.click(open("推荐应用", "Set_Recommended_Application"), "工资查询");
		App.confirm();
		File file = new File(StorageUtil.getRootPath() + "/JobApp/salary_query.apk");
		App.waitForToast("下载完成：" + file);
		// The file's content is served by the test server.
		assertEquals("placeholder for the salary query app\n", Files.readString(file.toPath()));
	}

	/**
	 * Level screens have the id FunctionSelectActivitySetting followed by the level; this clicks
	 * the given rows in order and returns the screen.
	 */
	static FunctionSelectActivitySetting pick(String level, int... rows) {
		FunctionSelectActivitySetting screen = App.child(SettingActivityGroup.instance, "FunctionSelectActivitySetting" + level);
		for (int row : rows) {
			screen.listView.performItemClick(null, row, row);
		}
		return screen;
	}

	@Test
	public void selectionRulesOfBothLevels() throws Exception {
		App.click(setting(App.start()), "订阅职能");
		// Row 0 of level 1 selects 不限, and a second click clears it.
		pick("1", 0);
		assertEquals(Map.of("0", "不限"), FunctionSelectActivitySetting.selectMap);
		pick("1", 0);
		assertTrue(FunctionSelectActivitySetting.selectMap.isEmpty());
		// Opening row 1, then picking row 1 of level 2, selects the single function 1101.
		pick("1", 0, 1);
		pick("2", 1);
		assertEquals(Map.of("1101", "软件工程师"), FunctionSelectActivitySetting.selectMap);
		// Row 0 of level 2 replaces it with the whole category 1100.
		pick("2", 0);
		assertEquals(Map.of("1100", "计算机/互联网"), FunctionSelectActivitySetting.selectMap);
		// Once three are selected, 1202 is not added, and the count shows 3/3.
		pick("2", 1, 2);
		pick("1", 2);
		pick("2", 1, 2);
		assertFalse(FunctionSelectActivitySetting.selectMap.containsKey("1202"));
		assertEquals("3/3", pick("1").countText.getText().toString());
		// Clicking the chip tagged 1101 removes it, which leaves 2/3.
		App.find(pick("2").selectedLayout, v -> "1101".equals(v.getTag())).performClick();
		assertEquals("2/3", pick("1").countText.getText().toString());
	}
}
