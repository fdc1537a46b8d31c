/*
 * Also offers helpers that find views by text, click, confirm dialogs and wait for work done on
 * other threads while running the Robolectric main looper.
 */
package com.hr.ui;

import static org.junit.Assert.assertTrue;

import android.app.*;
import android.view.*;
import android.widget.TextView;
import com.android.sdksandbox.flags.FeatureFlags;
import java.io.*;
import java.util.function.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** Starts the server stand-in (once a JVM) and MainActivity as the host does. */
class App {
	static MainActivity start() throws Exception {
		// The property also marks that the server already runs in this JVM; once set, it holds the
		// address that Request.fetch puts in place of BASE.
		if (System.getProperty("jobsite.server") == null) {
			java.lang.Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"stubs/server/JobSiteServer.java", "0").start();
			// The last space-separated word of the server's first output line is taken as its
			// port.
			String[] started = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().split(" ");
			// The hook stops the server process when the JVM exits.
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			System.setProperty("jobsite.server", "http://127.0.0.1:" + started[started.length - 1]);
		}
		// Every method of the FeatureFlags proxy returns false, and the proxy is stored in
		// Flags.FEATURE_FLAGS before the activity is built.
		ReflectionHelpers.setStaticField(com.android.sdksandbox.flags.Flags.class, "FEATURE_FLAGS", java.lang.reflect.Proxy
				.newProxyInstance(App.class.getClassLoader(), new Class<?>[] { FeatureFlags.class }, (proxy, method, args) -> false));
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * The caller's target type decides T, and an unknown id gives null.
	 */
	static <T> T child(ActivityGroup group, String id) {
		return (T) group.getLocalActivityManager().getActivity(id);
	}

	/**
	 * Depth-first, with children checked before the view itself, so the first match found in tree
	 * order wins; gives null when nothing matches.
	 */
	static View find(View view, Predicate<View> match) {
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), match);
			if (found != null) {
				return found;
			}
		}
		return match.test(view) ? view : null;
	}

	/**
	 * Matches the exact text of any TextView, which also covers buttons and edit texts.
	 */
	static View view(Object screen, String text) {
		View root = screen instanceof View ? (View) screen : ((Activity) screen).getWindow().getDecorView();
		return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
	}

	/**
	 * idle runs the main-looper work the click queued, such as showing dialogs.
	 */
	static void click(Object screen, String text) {
		view(screen, text).performClick();
		idle();
	}

	static void confirm() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	static void idle() {
		Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/**
	 * Polls up to 1500 times at 10 ms intervals, about 15 s, and idles the main looper each time
	 * so that replies posted by Request.send get delivered; the test fails if the condition still
	 * does not hold.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Only the latest toast is compared.
	 */
	static void waitForToast(String text) throws InterruptedException {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}
}
