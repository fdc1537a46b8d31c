/*
 * Plain static fields that screens and helpers read and write directly; LoginManager.logout resets
 * isLoggedIn, userId and refreshCount.
 */
package com.hr.utils;

import com.hr.ui.*;

/** 全局状态：当前的页签组、主界面和登录用户 */
public class ActivityGroupHolder {
	public static BaseActivityGroup activityGroup;
	public static BaseActivityGroup currentGroup;
	public static MainActivity mainActivity;
	public static boolean isLoggedIn;
	public static int userId;
	public static String imei;
	public static int refreshCount;
}
