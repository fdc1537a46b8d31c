package com.hr.utils;

import android.content.*;
import android.widget.*;
import org.json.*;

/**
 * 刷新简历
 */
public final class ResumeRefresher {
	private final Context context;
	private final String resumeId, lang;

	public ResumeRefresher(Context context, String resumeId, String lang) {
		this.context = context;
		this.resumeId = resumeId;
		this.lang = lang;
	}

	public void refresh() {
		new Request("resume.refresh", "resume_id", resumeId, "lang", lang) {
			protected void done(JSONObject reply) {
				String error = error(reply);
				Toast.makeText(context, error == null ? "刷新成功" : error, Toast.LENGTH_SHORT).show();
			}
		}.start();
	}
}
