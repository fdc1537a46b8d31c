/*
 * Sends resume.rename with the id, the new title and the type; the callback runs on the main
 * thread.
 */
package com.hr.utils;

import android.content.*;
import com.hr.ui.*;

/** 简历改名，完成后刷新简历列表 */
public class ResumeRenamer {
	private final Context context;
	private final String resumeId, name, type;

	public ResumeRenamer(Context context, String resumeId, String name, String type) {
		this.context = context;
		this.resumeId = resumeId;
		this.name = name;
		this.type = type;
	}

	public void rename() {
		Request.send(reply -> {
			Request.toast(context, reply, "改名成功");
			// The toast shows in every case, including a failed rename. The centre is looked up by
			// id in ActivityGroupHolder.activityGroup, and if that group has no such child the
			// list is left as it is.
			ResumeCenterActivity center = (ResumeCenterActivity) ActivityGroupHolder.activityGroup
					.getLocalActivityManager().getActivity("ResumeCenterActivity");
			if (center != null) {
				center.refreshResumeList();
			}
		}, "resume.rename", "resume_id", resumeId, "title", name, "type", type);
	}
}
