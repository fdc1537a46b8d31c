/*
 * Holds one resume language's editable base fields as read from and written back to
 * DatabaseHelper.
 */
package com.hr.entity;

/** 简历基本信息，isUpdate为1表示上次上传后有修改 */
public class ResumeBaseInfo {
	public String resumeId, lang, country, nativePlace;
	public int isUpdate;
}
