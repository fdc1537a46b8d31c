package com.hr.utils;

/**
 * 服务端错误码对应的提示
 */
public final class ErrorCode {
	public static String getMessage(int code) {
		switch (code) {
		case 1:
			return "用户名或密码错误";
		case 2:
			return "简历不存在";
		case 3:
			return "刷新次数已用完";
		case 4:
			return "请求有误";
		default:
			return "网络连接失败";
		}
	}
}
