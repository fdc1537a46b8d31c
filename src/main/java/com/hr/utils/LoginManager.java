/*
 * Logout only clears the login flag, the user id and the refresh count held in
 * ActivityGroupHolder.
 */
package com.hr.utils;

public class LoginManager {
	public void logout() {
		ActivityGroupHolder.isLoggedIn = false;
		ActivityGroupHolder.userId = 0;
		ActivityGroupHolder.refreshCount = 0;
	}
}
