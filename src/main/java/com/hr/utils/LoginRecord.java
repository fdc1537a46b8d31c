/*
 * Keeps the user name in the private "login" preferences file. clear removes every key in that
 * file, and commit writes synchronously before it returns.
 */
package com.hr.utils;

import android.content.*;

public class LoginRecord {
	private final SharedPreferences preferences;

	public LoginRecord(Context context) {
		preferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
	}

	public void save(String userName) {
		preferences.edit().putString("user_name", userName).commit();
	}

	public String getUserName() {
		return preferences.getString("user_name", "");
	}

	public void clear() {
		preferences.edit().clear().commit();
	}
}
