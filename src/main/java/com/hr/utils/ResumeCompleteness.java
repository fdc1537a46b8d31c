/*
 * Reads the resume's parts once from the database and scores how many of the counted parts are
 * non-empty.
 */
package com.hr.utils;

import android.content.*;
import android.text.TextUtils;
import com.hr.db.*;

/** 简历完整度：已填写的部分占应计部分的百分比 */
public class ResumeCompleteness {
	private final String[] parts;

	public ResumeCompleteness(Context context, String resumeId, String lang) {
		parts = new DatabaseHelper(context).getParts(resumeId, lang);
	}

	/** graduate: a new graduate's resume (type 1) counts no work experience; withIntention: job functions count. */
	public int getPercent(boolean graduate, boolean withIntention) {
		int counted = 0, filled = 0;
		for (int i = 0; i < DatabaseHelper.PARTS.length; i++) {
			String part = DatabaseHelper.PARTS[i];
			// Parts line up with DatabaseHelper.PARTS by index; experience is skipped for
			// graduates, and functions is skipped unless withIntention is set.
			if (!(graduate && part.equals("experience")) && (withIntention || !part.equals("functions"))) {
				counted++;
				filled += parts == null || TextUtils.isEmpty(parts[i]) ? 0 : 1;
			}
		}
		// Integer division truncates, so 2 filled out of 3 counted gives 66; a null parts array
		// gives 0.
		return filled * 100 / counted;
	}
}
