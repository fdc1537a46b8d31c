package com.hr.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;
import com.hr.utils.*;
import java.io.*;
import java.util.function.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** The host's part: the server stand-in (once a JVM), the sandbox flag, then MainActivity. */
final class App {
	static MainActivity start() throws Exception {
		if (System.getProperty("jobsite.server") == null) {
			java.net.ServerSocket socket = new java.net.ServerSocket(0);
			String port = "" + socket.getLocalPort();
			socket.close();
			java.lang.Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"stubs/server/JobSiteServer.java", port).start();
			new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			System.setProperty("jobsite.server", "http://127.0.0.1:" + port);
		}
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", java.lang.reflect.Proxy.newProxyInstance(
				App.class.getClassLoader(), new Class<?>[] { FeatureFlags.class }, (proxy, method, args) -> false));
		ActivityGroupHolder.userId = 0;
		ActivityGroupHolder.imei = null;
		FunctionSelectActivitySetting.selectMap.clear();
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static MainActivity login(String password) throws Exception {
		ActivityGroupHolder.isLoggedIn = false;
		MainActivity main = start();
		main.pager.setCurrentItem(1);
		EnterActivity enter = child(PersonCenterActivityGroup.instance, "EnterActivity");
		enter.nameInput.setText("zhangsan");
		enter.passwordInput.setText(password);
		click(enter, "登录");
		return main;
	}

	@SuppressWarnings("unchecked")
	static <T> T child(ActivityGroup group, String id) {
		return (T) group.getLocalActivityManager().getActivity(id);
	}

	static View find(View view, Predicate<View> match) {
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), match);
			if (found != null) {
				return found;
			}
		}
		return match.test(view) ? view : null;
	}

	static void click(Object screen, String text) {
		View root = screen instanceof View ? (View) screen : ((Activity) screen).getWindow().getDecorView();
		find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)).performClick();
		idle();
	}

	static void confirm() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
