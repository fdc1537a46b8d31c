/*
 * Confirm button of the recommended-app dialog. It starts an APK download of the salary query app,
 * saved under a fixed file name, with the parent activity as the downloader's context.
 */
package com.hr.ui;

import android.content.DialogInterface;

import com.hr.download.ApkDownloader;

/**
 * 推荐软件下载事件处理类
 */
final class RecommendedAppDownloadClickListener implements DialogInterface.OnClickListener {

	private Set_Recommended_Application activity;
	
	RecommendedAppDownloadClickListener(Set_Recommended_Application activity) {
		this.activity = activity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
        new ApkDownloader(
        		activity.getParent(), "salary_query.apk").download("https://www.jobsite.example/app/payquery/payquery.apk");
    }
    
}
