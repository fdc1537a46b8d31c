/*
 * Confirm button of the clear-cache dialog. It deletes the JobApp folder under the storage root
 * and runs CacheCleaner. It then refreshes the login display, removes the current user's database
 * rows and reloads the job search history.
 */
package com.hr.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.app.storage.StorageUtil;
import com.hr.db.DatabaseHelper;
import com.hr.utils.ActivityGroupHolder;
import com.hr.utils.CacheCleaner;

/**
 * 清除缓存确认对话框确认事件
 */
final class SettingClearCacheClickListener implements DialogInterface.OnClickListener {

	private SetingActivity activity;
	
	SettingClearCacheClickListener(SetingActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
        StorageUtil.delete(StorageUtil.getRootPath() + "/JobApp");
        new CacheCleaner(activity).clean();
        activity.updateLoginState();
        // Failures in the database step or the history reload are printed and skipped, so the
        // success toast still shows.
        try {
            new DatabaseHelper(
            		activity).deleteUserData("" + ActivityGroupHolder.userId);
            // The find-job group and its SearchJobActivity may not exist yet. History is refreshed
            // only when both do.
            if (FindJobActivityGroup.instance != null) {
            	SearchJobActivity searchJobActivity = (SearchJobActivity) FindJobActivityGroup.instance
                        .getLocalActivityManager().getActivity("SearchJobActivity");
                if(searchJobActivity != null){
                	searchJobActivity.refreshHistory();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        Toast.makeText(activity, "清除缓存成功", Toast.LENGTH_LONG).show();
    }
}
