package com.hr.utils;

import android.content.*;
import com.hr.db.*;
import com.hr.entity.*;

/**
 * 简历完整度：已填写的部分占应计部分的百分比
 */
public final class ResumeCompleteness {
	private final ResumeBaseInfo base;
	private final ResumeExtraInfo extra;
	private int counted, filled;

	public ResumeCompleteness(Context context, String resumeId, String lang) {
		DatabaseHelper helper = new DatabaseHelper(context);
		ResumeBaseInfo storedBase = helper.getBaseInfo(resumeId, lang);
		ResumeExtraInfo storedExtra = helper.getExtraInfo(lang);
		base = storedBase == null ? new ResumeBaseInfo() : storedBase;
		extra = storedExtra == null ? new ResumeExtraInfo() : storedExtra;
	}

	public int getPercent(boolean graduate, boolean withIntention) {
		counted = filled = 0;
		for (String part : new String[] { base.name, base.sex, base.country, base.nativePlace,
				extra.education, extra.fields, extra.positions }) {
			count(part);
		}
		if (!graduate) {
			count(extra.experience);
		}
		if (withIntention) {
			count(extra.functions);
		}
		return filled * 100 / counted;
	}

	private void count(String part) {
		counted++;
		if (part != null && part.length() > 0) {
			filled++;
		}
	}
}
