/*
 * Carries only the extra_update flag of a stored resume row.
 */
package com.hr.entity;

/** 简历基本信息以外的部分（教育、领域、职位、工作经验、求职意向），isUpdate为1表示上次上传后有修改 */
public class ResumeExtraInfo {
	public int isUpdate;
}
