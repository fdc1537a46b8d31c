/*
 * Fetches the Chinese copy and then the English copy of one resume with resume.get, stores each as
 * it arrives, and then reports completion to the handler.
 */
package com.hr.ui;

import com.hr.utils.*;
import org.json.*;

/** 从服务端载入简历的中文和英文部分，存入数据库 */
class ResumeLoadRunnable implements Runnable {
	private final ResumeCenterTaskHandler handler;
	private final String resumeId;

	ResumeLoadRunnable(ResumeCenterTaskHandler handler, String resumeId) {
		this.handler = handler;
		this.resumeId = resumeId;
	}

	@Override
	public void run() {
		ResumeCenterActivity activity = handler.loader.activity;
		for (String lang : new String[] { "zh", "en" }) {
			JSONObject reply = Request.call("resume.get", "resume_id", resumeId, "lang", lang);
			if (Request.error(reply) != null) {
				// Stops at the first error with message -1 and the error code as arg1; if English
				// fails, the Chinese copy is already saved.
				handler.obtainMessage(-1, reply.optInt("error_code"), 0).sendToTarget();
				return;
			}
			activity.resumeDao.saveResume(resumeId, lang, reply);
		}
		handler.sendEmptyMessage(activity.taskFinishedWhat);
	}
}
