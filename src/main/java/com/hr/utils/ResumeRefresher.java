/*
 * Asks the server to refresh one resume in one language, then toasts 刷新成功 on success or the
 * server's message otherwise.
 */
package com.hr.utils;

import android.content.*;

public class ResumeRefresher {
	private final Context context;
	private final String resumeId, lang;

	public ResumeRefresher(Context context, String resumeId, String lang) {
		this.context = context;
		this.resumeId = resumeId;
		this.lang = lang;
	}

	public void refresh() {
		Request.send(reply -> Request.toast(context, reply, "刷新成功"), "resume.refresh", "resume_id", resumeId, "lang", lang);
	}
}
