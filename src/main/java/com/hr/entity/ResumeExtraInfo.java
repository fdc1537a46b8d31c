package com.hr.entity;

/**
 * 简历的教育、领域、职位、工作经验和求职意向，isUpdate为1表示上次上传后有修改
 */
public class ResumeExtraInfo {
	public String lang, education, fields, positions, experience, functions;
	public int isUpdate;
}
