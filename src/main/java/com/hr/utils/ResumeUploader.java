package com.hr.utils;

import android.content.*;
import android.os.*;
import com.hr.db.*;
import java.nio.file.*;
import org.json.*;

/**
 * 上传简历文件：失败发what -1，中文简历完成发what 0（arg1为简历id），英文简历完成发what 1
 */
public final class ResumeUploader {
	private final Context context;
	private final Handler handler;
	private final String resumeName, filePath, relativeFilePath, resumeId, lang;

	public ResumeUploader(Context context, Handler handler, String resumeName, String filePath,
			String relativeFilePath, String resumeId, String lang) {
		this.context = context;
		this.handler = handler;
		this.resumeName = resumeName;
		this.filePath = filePath;
		this.relativeFilePath = relativeFilePath;
		this.resumeId = resumeId;
		this.lang = lang;
	}

	public void upload() {
		String text;
		try {
			text = new String(Files.readAllBytes(Paths.get(filePath)), "UTF-8");
		} catch (Exception e) {
			handler.sendEmptyMessage(-1);
			return;
		}
		new Request("resume.upload", "resume_id", resumeId, "lang", lang, "name", resumeName, "path",
				relativeFilePath, "file", text) {
			protected void done(JSONObject reply) {
				if (error(reply) != null) {
					handler.sendEmptyMessage(-1);
					return;
				}
				new DatabaseHelper(context).clearUpdate(resumeId, lang);
				handler.obtainMessage("zh".equals(lang) ? 0 : 1, Integer.parseInt(resumeId), 0).sendToTarget();
			}
		}.start();
	}
}
