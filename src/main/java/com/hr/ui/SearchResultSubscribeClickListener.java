/*
 * Confirm button of the save-subscription dialog. It sends a job.setrushjob subscription built
 * from the activity's search criteria and filter choices, with replies routed to the activity's
 * subscribeHandler.
 */
package com.hr.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.hr.utils.ActivityGroupHolder;
import com.hr.utils.JobSubscriber;

/**
 * 保存订阅确认事件处理类
 */
final class SearchResultSubscribeClickListener implements DialogInterface.OnClickListener {

	private SearchResultActivity activity;
	
	SearchResultSubscribeClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {
        //保存订阅
        if (ActivityGroupHolder.imei != null
        		&& ActivityGroupHolder.imei.length() != 0) {
            // A null keyword is sent as empty text. A filter key missing from filterMap is passed
            // as null.
            new JobSubscriber(activity.getParent(), activity.subscribeHandler).subscribe("job.setrushjob",
                    activity.keyword == null ? "" : activity.keyword, activity.industry,
                    activity.area, activity.jobType,
                    ActivityGroupHolder.imei, activity.filterMap.get("filter_workyear"), activity.filterMap.get("filter_worktype"), activity.filterMap.get("filter_issuedate"), activity.filterMap.get("filter_study"), activity.filterMap.get("filter_stuffmunber"), activity.filterMap.get("filter_salary"));
        } else {
            Toast.makeText(activity.getParent(), "手机MIEI获取失败", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
