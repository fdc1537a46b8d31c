/*
 * Sends a job subscription with all its filters to the server method the caller names, then passes
 * the JSON reply to the handler as the obj of a what-0 message. The reply callback already runs on
 * the main thread.
 */
package com.hr.utils;

import android.content.*;
import android.os.*;

/** 保存职位订阅，服务端的回复交给handler */
public class JobSubscriber {
	private final Handler handler;

	public JobSubscriber(Context context, Handler handler) {
		this.handler = handler;
	}

	public void subscribe(String method, String keyword, String industry, String area, String jobType,
			String imei, String workyear, String worktype, String issuedate, String study,
			String stuffmunber, String salary) {
		// Null filter values are sent as empty values by Request.call.
		Request.send(reply -> handler.obtainMessage(0, reply).sendToTarget(), method, "keyword", keyword, "industry", industry, "area", area, "jobtype", jobType,
				"imei", imei, "workyear", workyear, "worktype", worktype, "issuedate", issuedate,
				"study", study, "stuffmunber", stuffmunber, "salary", salary);
	}
}
