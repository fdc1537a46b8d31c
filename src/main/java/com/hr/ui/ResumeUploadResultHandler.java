/*
 * Follows a resume upload's result codes. -1 toasts failure. 1 toasts success and refreshes the
 * list of the ResumeCenterActivity held in the shared activity group. 0 means the Chinese resume
 * finished, and decides whether its English copy, kept under the same id, goes up next.
 */
package com.hr.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.hr.entity.ResumeBaseInfo;
import com.hr.entity.ResumeExtraInfo;
import com.hr.utils.ActivityGroupHolder;
import com.hr.utils.ResumeCompleteness;
import com.hr.utils.ResumeFileInfo;
import com.hr.utils.ResumeUploader;

/**
 * ResumeCenterActivity上传结果Handler
 */
final class ResumeUploadResultHandler extends Handler {

	private ResumeCenterActivity activity;
	
	ResumeUploadResultHandler(ResumeCenterActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void handleMessage(Message msg) {
    	if (msg != null) {
    		switch (msg.what) {
    		case -1:
    			Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
		    	break;
		    case 0:
		    	//校验英文简历完整度
		    	String zhResumeId = msg.arg1 + "";
		    	System.out.println("判断英文简历" + zhResumeId);
		    	ResumeBaseInfo enResumeBase = activity.resumeDao.getBaseInfo(zhResumeId, "en");
		    	ResumeExtraInfo enResumeExtra = activity.resumeDao.getExtraInfo("en");
		    	ResumeCompleteness completeness = new ResumeCompleteness(activity, zhResumeId, "en");
		    	int completenessCount;
		    	// Resume type "1" passes true as getPercent's first flag, and any other type
		    	// passes false. The English copy needs at least 60: a result of 59 goes to the
		    	// incomplete branch, and 60 goes on.
		    	if ("1".equals(activity.resumeType)) {
		    		completenessCount = completeness.getPercent(true, false);
		    	} else {
		    		completenessCount = completeness.getPercent(false, false);
		    	}
		    	if (completenessCount >= 60) {
		    		//判断是否要上传英文简历
		    		if ((enResumeBase != null && enResumeBase.isUpdate == 1) 
		    				|| (enResumeExtra != null && enResumeExtra.isUpdate == 1) 
		    				|| activity.needUpload) {
		    			System.out.println("上传英文简历");
		    			activity.setUploadingEnglish(false);
		    			ResumeFileInfo fileInfo = new ResumeFileInfo(activity, zhResumeId, "en");
		    			new ResumeUploader(activity.getParent(), activity.uploadHandler, fileInfo.getResumeName(), fileInfo.getFilePath(), fileInfo.getRelativeFilePath(), zhResumeId, "en").upload();
		    		} else {
		    			ResumeCenterActivity centerActivity = (ResumeCenterActivity) ActivityGroupHolder.activityGroup.getLocalActivityManager().getActivity("ResumeCenterActivity");
			        	if (centerActivity != null) {
			        		centerActivity.refreshResumeList();
			        	}
		    		}
		    	} else {
		    		// Below 60, a toast appears only when showIncompleteToast is set. Otherwise
		    		// the list refreshes quietly.
		    		if (activity.showIncompleteToast) {
		    			Toast.makeText(activity, "英文简历完整度不足", Toast.LENGTH_SHORT).show();
		    			activity.setCheckingEnglish(false);
		    		} else {
		    			ResumeCenterActivity centerActivity = (ResumeCenterActivity) ActivityGroupHolder.activityGroup.getLocalActivityManager().getActivity("ResumeCenterActivity");
			        	if (centerActivity != null) {
			        		centerActivity.refreshResumeList();
			        	}
		    		}
		    	}
		    	break;
		    case 1:
		    	Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT).show();
		    	ResumeCenterActivity centerActivity = (ResumeCenterActivity) ActivityGroupHolder.activityGroup.getLocalActivityManager().getActivity("ResumeCenterActivity");
	        	if (centerActivity != null) {
	        		centerActivity.refreshResumeList();
	        	}
		    	break;
    		}
    	}
    }
}
