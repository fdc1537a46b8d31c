package com.hr.utils;

import android.content.*;
import android.widget.*;
import com.hr.ui.*;
import org.json.*;

/**
 * 简历改名，完成后刷新简历列表
 */
public final class ResumeRenamer {
	private final Context context;
	private final String resumeId, name, type;

	public ResumeRenamer(Context context, String resumeId, String name, String type) {
		this.context = context;
		this.resumeId = resumeId;
		this.name = name;
		this.type = type;
	}

	public void rename() {
		new Request("resume.rename", "resume_id", resumeId, "title", name, "type", type) {
			protected void done(JSONObject reply) {
				String error = error(reply);
				Toast.makeText(context, error == null ? "改名成功" : error, Toast.LENGTH_SHORT).show();
				ResumeCenterActivity center = (ResumeCenterActivity) ActivityGroupHolder.activityGroup
						.getLocalActivityManager().getActivity("ResumeCenterActivity");
				if (center != null) {
					center.refreshResumeList();
				}
			}
		}.start();
	}
}
