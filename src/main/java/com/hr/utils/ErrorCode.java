/*
 * Request.call uses this for failed requests with code -1.
 */
package com.hr.utils;

/** 简历载入失败时的提示：2为服务端没有该简历，其余为请求失败 */
public class ErrorCode {
	public static String getMessage(int code) {
		return code == 2 ? "简历不存在" : "网络连接失败";
	}
}
