/*
 * Reads the prepared resume file into memory and sends its text, with the name and paths, to
 * resume.upload. On success it clears the resume's update flag in the local database and then
 * notifies the handler.
 */
package com.hr.utils;

import android.content.*;
import android.os.*;
import com.hr.db.*;
import java.nio.file.*;

/** 上传简历文件：失败发what -1，中文简历完成发what 0（arg1为简历id），英文简历完成发what 1 */
public class ResumeUploader {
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
			// An unreadable file reports -1 at once and sends no request.
			text = Files.readString(Paths.get(filePath));
		} catch (Exception e) {
			handler.sendEmptyMessage(-1);
			return;
		}
		Request.send(reply -> {
			if (Request.error(reply) != null) {
				handler.sendEmptyMessage(-1);
				return;
			}
			// The flag is cleared before the message is queued, so the database is already updated
			// by the time the handler runs.
			new DatabaseHelper(context).clearUpdate(resumeId, lang);
			// Any lang other than "zh" counts as English, what 1; resumeId must parse as an int,
			// so "1001" gives arg1 1001.
			handler.obtainMessage("zh".equals(lang) ? 0 : 1, Integer.parseInt(resumeId), 0).sendToTarget();
		}, "resume.upload", "resume_id", resumeId, "lang", lang, "name", resumeName, "path", relativeFilePath, "file", text);
	}
}
