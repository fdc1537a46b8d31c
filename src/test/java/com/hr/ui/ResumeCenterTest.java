/*
 * Robolectric tests of the resume centre in the person-centre tab, each starting from a new login.
 * They cover preview, setting a default, a failed load, renaming, refreshing, uploading edited
 * personal info and the selection rules of the edit sub-screens. Effects on the server are checked
 * by calling Request.call directly.
 */
package com.hr.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.*;
import com.hr.entity.ResumeBaseInfo;
import com.hr.utils.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResumeCenterTest {
	/**
	 * Logs in on the entry screen, first with a wrong password to see the refusal and then with
	 * the right one, opens 我的简历 and waits until the list holds two resumes.
	 */
	static ResumeCenterActivity center() throws Exception {
		ActivityGroupHolder.isLoggedIn = false;
		App.start().pager.setCurrentItem(1);
		EnterActivity enter = App.child(PersonCenterActivityGroup.instance, "EnterActivity");
		enter.nameInput.setText("zhangsan");
		enter.passwordInput.setText("654321");
		App.click(enter, "登录");
		App.waitForToast("用户名或密码错误");
		assertFalse(ActivityGroupHolder.isLoggedIn);
		enter.passwordInput.setText("123456");
		App.click(enter, "登录");
		App.waitFor(() -> App.child(PersonCenterActivityGroup.instance, "PersonCenterActivity") != null);
		App.click(App.child(PersonCenterActivityGroup.instance, "PersonCenterActivity"), "我的简历");
		ResumeCenterActivity center = App.child(PersonCenterActivityGroup.instance, "ResumeCenterActivity");
		App.waitFor(() -> center.listAdapter.getCount() == 2);
		return center;
	}

	/**
	 * Clicks a row, then clicks the named action in the latest popup window, and returns the child
	 * opened under the given id; an empty id gives null when the action opens no screen.
	 */
	static <T> T action(ResumeCenterActivity center, int row, String action, String opens) {
		center.listView.performItemClick(center.listAdapter.getView(row, null, center.listView), row, row);
		App.click(Shadows.shadowOf(center.getApplication()).getLatestPopupWindow().getContentView(), action);
		return App.child(PersonCenterActivityGroup.instance, opens);
	}

	@Test
	public void previewSetDefaultAndAFailedLoad() throws Exception {
		ResumeCenterActivity center = center();
		// Preview fills resumeText, and only its start is compared.
		action(center, 0, "预览", "");
		App.waitFor(() -> center.resumeText.getText().toString().startsWith("姓名：张三\n性别：男\n居住国家：CN\n籍贯：11\n学历：4\n"));
		// Setting row 1 as the default must move the （默认） mark from row 0 to row 1.
		action(center, 1, "设为默认", "");
		App.waitFor(() -> center.listAdapter.getItem(1).endsWith("（默认）") && !center.listAdapter.getItem(0).endsWith("（默认）"));
		// ErrorCode turns code 2 into this toast.
		App.waitForToast("简历不存在");
		String base = System.getProperty("jobsite.server");
		// Points requests at an address where no server is expected, so Request.call fails with
		// -1, shown as 网络连接失败; the real address is restored afterwards.
		System.setProperty("jobsite.server", "http://127.0.0.1:9");
		center.fetchResume("1001", "zh");
		App.waitForToast("网络连接失败");
		System.setProperty("jobsite.server", base);
	}

	@Test
	public void renameAndRefresh() throws Exception {
		ResumeCenterActivity center = center();
		action(center, 0, "预览", "");
		App.click(center, "改名");
		View dialog = center.renameDialog.getWindow().getDecorView();
		// An empty name is refused with a toast.
		App.click(dialog, "保存");
		App.waitForToast("请输入简历名称");
		// The nanoTime suffix makes the name new on every run.
		String name = "简历" + System.nanoTime();
		((EditText) App.find(dialog, v -> v instanceof EditText)).setText(name);
		App.click(dialog, "保存");
		App.waitFor(() -> center.listAdapter.getItem(0).startsWith(name));
		// Confirming the refresh lowers the shared count by one before the toast arrives, and the
		// server's refresh_count for user 1 must match it afterwards.
		int count = center.refreshCount;
		App.click(center, "刷新");
		App.confirm();
		assertEquals(count - 1, ActivityGroupHolder.refreshCount);
		App.waitForToast("刷新成功");
		assertEquals(count - 1, Request.call("resume.list", "user_id", "1").optInt("refresh_count"));
	}

	@Test
	public void savedPersonalInfoUploadsBothLanguages() throws Exception {
		ResumeCenterActivity center = center();
		ResumeEdit_personal_info edit = action(center, 0, "修改", "ResumeEdit_personal_info");
		// Waits until opening the edit screen has stored the English base info locally.
		App.waitFor(() -> center.resumeDao.getBaseInfo("1001", "en") != null);
		ResumeBaseInfo english = center.resumeDao.getBaseInfo("1001", "en");
		// Marks the English copy as changed before saving.
		english.isUpdate = 1;
		center.resumeDao.updateBaseInfo(english);
		// Selections are fed to the listeners directly; position 2 of the country list has code
		// JP.
		edit.countrySpinner.getOnItemSelectedListener().onItemSelected(edit.countrySpinner, null, 2, 2);
		edit.nativePlaceSpinner.getOnItemSelectedListener().onItemSelected(edit.nativePlaceSpinner, null, 1, 1);
		assertEquals("JP", edit.residenceCountryData.selectedValue);
		App.view(edit, "保存").performClick();
		// The Chinese copy is still marked as changed right after saving, before the upload reply
		// arrives.
		assertEquals(1, center.resumeDao.getBaseInfo("1001", "zh").isUpdate);
		App.waitForToast("上传成功");
		// The server's Chinese resume then carries the chosen country.
		assertEquals("JP", Request.call("resume.get", "resume_id", "1001", "lang", "zh").optString("country"));
	}

	/**
	 * Clicks an entry on the edit screen and returns the child started under the given id.
	 */
	static <T> T open(ResumeEdit_personal_info edit, String entry, String id) {
		App.click(edit, entry);
		return App.child(PersonCenterActivityGroup.instance, id);
	}

	@Test
	public void choicesOfTheEditScreens() throws Exception {
		ResumeEdit_personal_info edit = action(center(), 0, "修改", "ResumeEdit_personal_info");
		AddEducationActivity education = open(edit, "学历", "AddEducationActivity");
		// Degree position 1 has code 4.
		education.degreeSpinner.getOnItemSelectedListener().onItemSelected(education.degreeSpinner, null, 1, 1);
		assertEquals("4", education.degreeData.selectedValue);
		ResumeCenterLingyuActivity fields = open(edit, "领域", "ResumeCenterLingyuActivity");
		LinearLayout row = (LinearLayout) fields.listView.getAdapter().getView(1, null, fields.listView);
		row.performClick();
		// Clicking a row ticks its check box and sets checkedStates at that position.
		assertTrue(((CheckBox) row.getChildAt(0)).isChecked() && fields.checkedStates[1]);
		ResumeCenterZhixiActivity positions = open(edit, "职位", "ResumeCenterZhixiActivity");
		// With five already selected, ticking one more is undone, and a toast states the limit.
		positions.sizeSelected = 5;
		CheckBox box = (CheckBox) positions.listView.getAdapter().getView(0, null, positions.listView);
		box.setChecked(true);
		assertFalse(box.isChecked() || positions.checkedStates[0]);
		App.waitForToast("最多选择5个职位");
		FunctionSelectActivityResume functions = open(edit, "职能", "FunctionSelectActivityResume1");
		// countText shows selected out of the maximum; clicking the first chip in selectedLayout
		// removes it again.
		functions.listView.performItemClick(null, 1, 1);
		assertEquals("1/3", functions.countText.getText().toString());
		functions.selectedLayout.getChildAt(0).performClick();
		assertEquals("0/3", functions.countText.getText().toString());
	}
}
