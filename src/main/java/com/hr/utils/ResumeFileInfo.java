/*
 * The constructor does all the work. It writes one name=value line per resume part into
 * resume_<id>_<lang>.txt in the JobApp folder under the storage root. The getters return that name
 * and its paths for the uploader.
 */
package com.hr.utils;

import android.content.*;
import com.app.storage.*;
import com.hr.db.*;
import java.io.*;
import java.nio.file.*;

/** 把简历已存的各部分写成JobApp/下的文件，供上传 */
public class ResumeFileInfo {
	private final String resumeName;

	public ResumeFileInfo(Context context, String resumeId, String lang) {
		resumeName = "resume_" + resumeId + "_" + lang + ".txt";
		String[] parts = new DatabaseHelper(context).getParts(resumeId, lang);
		StringBuilder text = new StringBuilder();
		// With null parts the loop does not run and an empty file is still written; a null part is
		// written as an empty value.
		for (int i = 0; parts != null && i < DatabaseHelper.PARTS.length; i++) {
			text.append(DatabaseHelper.PARTS[i]).append('=').append(parts[i] == null ? "" : parts[i]).append('\n');
		}
		// Creates the JobApp folder if needed; a write failure is only printed, and the object is
		// still built.
		new File(getFilePath()).getParentFile().mkdirs();
		try {
			Files.writeString(Paths.get(getFilePath()), text);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getResumeName() {
		return resumeName;
	}

	public String getRelativeFilePath() {
		return "JobApp/" + resumeName;
	}

	public String getFilePath() {
		return StorageUtil.getRootPath() + "/" + getRelativeFilePath();
	}
}
