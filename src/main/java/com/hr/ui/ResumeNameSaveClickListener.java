/*
 * Save button of the rename dialog. It reads the typed name and rejects it if blank. Otherwise it
 * flags the activity as renaming and refreshing, starts a ResumeRenamer for the resume id and type
 * fixed at creation, and closes the dialog.
 */
package com.hr.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.hr.utils.ResumeRenamer;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 简历改名保存按钮监听事件处理类
 */
final class ResumeNameSaveClickListener implements View.OnClickListener {
	
	private final EditText nameInput;
    private final Context context;
    private final String resumeId;
    private final String resumeType;
	private ResumeCenterActivity activity;
	
	ResumeNameSaveClickListener(ResumeCenterActivity activity, EditText nameInput, Context context, String resumeId, String resumeType) {
		this.activity = activity;
		this.nameInput = nameInput;
		this.context = context;
		this.resumeId = resumeId;
		this.resumeType = resumeType;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		String resumeName = nameInput.getText().toString();
		// Only the trimmed text is tested, so input of just spaces shows the prompt and keeps the
		// dialog open. An accepted name is sent untrimmed.
		if (resumeName.trim().length() == 0) {
			Toast.makeText(context, "请输入简历名称", Toast.LENGTH_SHORT).show();
		} else {
			activity.setRenaming(true);
			activity.setRefreshing(true);
			new ResumeRenamer(activity.getParent(), resumeId, resumeName, resumeType).rename();
			activity.renameDialog.dismiss();
		}
	}
}
