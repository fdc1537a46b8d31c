package com.hr.ui;

import static org.junit.Assert.*;

import android.view.View;
import com.app.storage.StorageUtil;
import com.hr.utils.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	static SetingActivity setting(MainActivity main) {
		main.pager.setCurrentItem(2);
		return App.child(SettingActivityGroup.instance, "SetingActivity");
	}

	@Test
	public void logoutForgetsTheLoginAndFinishesTheApp() throws Exception {
		ActivityGroupHolder.isLoggedIn = true;
		MainActivity main = App.start();
		new LoginRecord(main).save("zhangsan");
		SetingActivity setting = setting(main);
		assertEquals("zhangsan", setting.accountText.getText().toString());
		App.click(setting, "注销");
		App.confirm();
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
		File file = new File(StorageUtil.getRootPath() + "/JobApp/old.apk"), cached = new File(main.getCacheDir(), "page");
		file.getParentFile().mkdirs();
		assertTrue(file.createNewFile() && cached.createNewFile());
		App.click(setting(main), "清除缓存");
		App.confirm();
		assertFalse(file.exists() || cached.exists());
		assertEquals("", search.historyText.getText().toString());
	}

	@Test
	public void followTwice() throws Exception {
		SetingActivity setting = setting(App.start());
		ActivityGroupHolder.imei = "device" + System.nanoTime();
		App.click(setting, "关注我们");
		App.waitFor(() -> "关注成功".equals(App.toast()));
		App.click(setting, "关注我们");
		App.waitFor(() -> "已关注".equals(App.toast()));
	}

	@Test
	public void feedbackIsSentAndGoesBack() throws Exception {
		MainActivity main = App.start();
		App.click(setting(main), "意见反馈");
		Set_User_FeedBackActivity feedback = App.child(SettingActivityGroup.instance, "Set_User_FeedBackActivity");
		feedback.contentInput.setText("很好用");
		App.click(feedback, "发送");
		App.waitFor(() -> main.getString(R.string.feedback_success).equals(App.toast()));
		assertEquals("SetingActivity", SettingActivityGroup.instance.getLocalActivityManager().getCurrentId());
	}

	@Test
	public void recommendedAppIsDownloaded() throws Exception {
		App.click(setting(App.start()), "推荐应用");
		App.click(App.child(SettingActivityGroup.instance, "Set_Recommended_Application"), "工资查询");
		App.confirm();
		File file = new File(StorageUtil.getRootPath() + "/JobApp/salary_query.apk");
		App.waitFor(() -> App.toast().startsWith("下载完成"));
		assertEquals("placeholder for the salary query app\n", Files.readString(file.toPath()));
	}

	@Test
	public void aboutTextShowsAfterTheTimer() throws Exception {
		App.click(setting(App.start()), "关于");
		Setting_AboutActivity about = App.child(SettingActivityGroup.instance, "Setting_AboutActivity");
		assertEquals(View.INVISIBLE, about.contentView.getVisibility());
		App.waitFor(() -> about.contentView.getVisibility() == View.VISIBLE);
	}
}
