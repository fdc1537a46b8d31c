package com.hr.utils;

/**
 * 登录状态
 */
public final class LoginManager {
	public void logout() {
		ActivityGroupHolder.isLoggedIn = false;
		ActivityGroupHolder.userId = 0;
		ActivityGroupHolder.refreshCount = 0;
	}
}
