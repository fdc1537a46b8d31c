/*
 * Settings screen shown as a child of the settings group: an account row, a logout button and
 * buttons for clearing the cache, following, about, feedback, recommended apps and function
 * subscription. Logout and cache clearing first ask in a dialog on the parent group and pass the
 * answer to listener objects. Follow sends user.attention and hands the reply's result to a
 * handler. The other buttons open child screens in the parent group, and the account row is
 * redrawn from the shared login state on every resume.
 */
package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.hr.utils.*;

public class SetingActivity extends Activity {
	LoginManager loginManager = new LoginManager();
	ImageView accountIconView;
	TextView accountText;
	Button logoutButton;
	AttentionResultHandler attentionHandler = new AttentionResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accountIconView = new ImageView(this);
		LinearLayout account = new LinearLayout(this);
		account.addView(accountIconView);
		account.addView(accountText = new TextView(this));
		logoutButton = Views.button(this, R.string.logout, v -> new AlertDialog.Builder(getParent())
				.setMessage(R.string.logout_confirm)
				.setPositiveButton(R.string.ok, new SettingLogoutClickListener(this))
				.setNegativeButton(R.string.cancel, new SettingCancelClickListener(this)).show());
		// Follow sends the device imei, or the user id as text when imei is null; the reply's
		// result, 0 when absent, becomes the handler's message code.
		setContentView(Views.column(this, account, logoutButton,
				Views.button(this, R.string.clear_cache, v -> new AlertDialog.Builder(getParent())
						.setMessage(R.string.clear_cache_confirm)
						.setPositiveButton(R.string.ok, new SettingClearCacheClickListener(this))
						.setNegativeButton(R.string.cancel, new SettingDismissClickListener(this)).show()),
				Views.button(this, R.string.follow, v -> Request.send(reply -> attentionHandler.sendEmptyMessage(reply.optInt("result")),
						"user.attention", "imei", ActivityGroupHolder.imei != null ? ActivityGroupHolder.imei : "" + ActivityGroupHolder.userId)),
				Views.button(this, R.string.about, v -> open("Setting_AboutActivity", Setting_AboutActivity.class)),
				Views.button(this, R.string.feedback, v -> open("Set_User_FeedBackActivity", Set_User_FeedBackActivity.class)),
				Views.button(this, R.string.recommended, v -> open("Set_Recommended_Application", Set_Recommended_Application.class)),
				Views.button(this, R.string.subscribe_functions, v -> open("FunctionSelectActivitySetting1", FunctionSelectActivitySetting.class))));
	}

	/**
	 * Redrawn on each resume, not once in onCreate, so the account row reflects logins and logouts
	 * that happen while this screen stays alive in the group.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		updateLoginState();
	}

	/**
	 * Starts a child in the parent group under the given id, which the group records for goBack,
	 * and adds filter=function to every such intent; the parent must be a BaseActivityGroup for
	 * the cast to hold.
	 */
	private void open(String id, Class<?> screen) {
		((BaseActivityGroup) getParent()).open(id, new Intent(this, screen).putExtra("filter", "function"));
	}

	/**
	 * Reads the flag once so that the icon, the name and the logout button agree; when logged out
	 * the button is GONE, so it takes no space.
	 */
	void updateLoginState() {
		boolean loggedIn = ActivityGroupHolder.isLoggedIn;
		accountIconView.setBackgroundResource(loggedIn ? R.drawable.account_on : R.drawable.account_off);
		// The stored login record gives an empty string if no name was saved.
		accountText.setText(loggedIn ? new LoginRecord(this).getUserName() : getText(R.string.not_logged_in));
		logoutButton.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
	}
}
