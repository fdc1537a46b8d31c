/*
 * Fills the list from a resume.list request and drives each resume's actions through popups and
 * dialogs. Tapping a row makes it current and has ResumeLoader fetch it; onResumeLoaded then shows
 * the parts read back from DatabaseHelper. Modify opens ResumeEdit_personal_info, which marks the
 * stored Chinese copy as changed, and onResume uploads the current resume whenever it finds that
 * mark. refreshCount mirrors the value kept in ActivityGroupHolder.
 */
package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.hr.db.*;
import com.hr.entity.*;
import com.hr.utils.*;
import org.json.*;

/** 简历中心：简历列表、预览、修改、设为默认、改名、刷新，修改后上传 */
public class ResumeCenterActivity extends Activity {
	/**
	 * Set from the last tapped row and null until then, which onResume checks before it looks for
	 * local edits.
	 */
	String currentResumeId, resumeType;
	int refreshCount;
	boolean needUpload;
	boolean showIncompleteToast;
	/**
	 * The what code ResumeLoadRunnable sends once both languages are stored.
	 */
	final int taskFinishedWhat = 1;
	DatabaseHelper resumeDao;
	ResumeUploadResultHandler uploadHandler = new ResumeUploadResultHandler(this);
	Dialog renameDialog;
	ResumeLoader loader;
	JSONArray resumes = new JSONArray();
	ArrayAdapter<String> listAdapter;
	ListView listView;
	TextView resumeText;
	Button renameButton;

	/**
	 * Keeps the arguments of the most recent load, so onResumeLoaded reads the id, language,
	 * detail flag and part of that load.
	 */
	final class ResumeLoader {
		ResumeCenterActivity activity = ResumeCenterActivity.this;
		Context context = ResumeCenterActivity.this;
		ProgressDialog progressDialog = new ProgressDialog(getParent());
		ResumeCenterTaskHandler handler = new ResumeCenterTaskHandler(this);
		String resumeId, lang, part;
		boolean detail;

		void load(String id, String language, boolean showDetail, String onlyPart) {
			resumeId = id;
			lang = language;
			detail = showDetail;
			part = onlyPart;
			// Message 0 carries the resume id to ResumeCenterTaskHandler; the fields above are set
			// before it goes out.
			handler.obtainMessage(0, id).sendToTarget();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resumeDao = new DatabaseHelper(this);
		loader = new ResumeLoader();
		refreshCount = ActivityGroupHolder.refreshCount;
		listView = new ListView(this);
		listView.setAdapter(listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1));
		listView.setOnItemClickListener((parent, view, position, id) -> {
			JSONObject resume = resumes.optJSONObject(position);
			currentResumeId = resume.optString("id");
			resumeType = resume.optString("type");
			// Starts loading the Chinese copy as soon as a row is tapped, before any popup action
			// is chosen.
			fetchResume(currentResumeId, "zh");
			PopupWindow popup = new PopupWindow(-2, -2);
			show(popup, Views.column(this, Views.button(this, R.string.preview, new PopupActionClickListener(this, popup, 1, position)),
					Views.button(this, R.string.modify, new PopupActionClickListener(this, popup, 2, position)),
					Views.button(this, R.string.set_default, new PopupActionClickListener(this, popup, 3, position))), view);
		});
		LinearLayout buttons = new LinearLayout(this);
		buttons.addView(Views.button(this, R.string.category, v -> {
			PopupWindow popup = new PopupWindow(-2, -2);
			show(popup, Views.column(this, Views.button(this, R.string.resume_detail, new PopupFilterClickListener(this, popup, 100)),
					Views.button(this, R.string.resume, new PopupFilterClickListener(this, popup, 101))), v);
		}));
		buttons.addView(Views.button(this, R.string.refresh, v -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
			// With refreshes left, the dialog asks for confirmation and shows the count; at zero
			// it only informs.
			if (refreshCount > 0) {
				builder.setMessage(getString(R.string.refresh_confirm, refreshCount))
						.setPositiveButton(R.string.ok, new ResumeCountResetClickListener(this))
						.setNegativeButton(R.string.cancel, new ResumeCenterCancelClickListener(this));
			} else {
				builder.setMessage(R.string.refresh_none).setPositiveButton(R.string.ok, new ResumeCenterDismissClickListener(this));
			}
			builder.show();
		}));
		buttons.addView(renameButton = Views.button(this, R.string.rename, v -> {
			EditText input = new EditText(this);
			renameDialog = new Dialog(getParent());
			// The save listener gets the id and type that are current when rename is pressed, null
			// if no row has been tapped yet.
			renameDialog.setContentView(Views.column(this, input,
					Views.button(this, R.string.save, new ResumeNameSaveClickListener(this, input, getParent(), currentResumeId, resumeType)),
					Views.button(this, R.string.close, new ResumeDialogCloseClickListener(this))));
			renameDialog.show();
		}));
		setContentView(Views.column(this, buttons, resumeText = new TextView(this), listView));
		refreshResumeList();
	}

	private void show(PopupWindow popup, View content, View anchor) {
		popup.setContentView(content);
		popup.showAsDropDown(anchor);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Looks only at the Chinese copy; isUpdate 1 there is what ResumeEdit_personal_info.save
		// writes, so coming back from that screen triggers the upload.
		ResumeBaseInfo base = currentResumeId == null ? null : resumeDao.getBaseInfo(currentResumeId, "zh");
		if (base != null && base.isUpdate == 1) {
			ResumeFileInfo file = new ResumeFileInfo(this, currentResumeId, "zh");
			new ResumeUploader(getParent(), uploadHandler, file.getResumeName(), file.getFilePath(),
					file.getRelativeFilePath(), currentResumeId, "zh").upload();
		}
	}

	public void refreshResumeList() {
		setRefreshing(true);
		Request.send(reply -> {
			// A reply without resumes keeps the previous array, which is then drawn again.
			if (reply.has("resumes")) {
				resumes = reply.optJSONArray("resumes");
			}
			// optInt gives 0 when the field is missing, which leaves the refresh button with
			// nothing to confirm.
			refreshCount = ActivityGroupHolder.refreshCount = reply.optInt("refresh_count");
			listAdapter.clear();
			for (int i = 0; i < resumes.length(); i++) {
				JSONObject resume = resumes.optJSONObject(i);
				// Only a default value of exactly "1" adds the default marker to the title.
				listAdapter.add(resume.optString("title") + ("1".equals(resume.optString("default")) ? getString(R.string.is_default) : ""));
			}
			setRenaming(false);
			setRefreshing(false);
		}, "resume.list", "user_id", "" + ActivityGroupHolder.userId);
	}

	void fetchResume(String resumeId, String lang) {
		loader.load(resumeId, lang, false, null);
	}

	void fetchResumeDetail(String resumeId, String lang, String part) {
		loader.load(resumeId, lang, true, part);
	}

	void onResumeLoaded() {
		String[] parts = resumeDao.getParts(loader.resumeId, loader.lang);
		String[] labels = getResources().getStringArray(R.array.part_labels);
		StringBuilder text = new StringBuilder();
		// A null row shows nothing. Summary loads show the first four parts (name, sex, country,
		// native_place), detail loads show all nine, and a given part narrows either to that one;
		// part_labels needs an entry for each index shown.
		for (int i = 0; parts != null && i < (loader.detail ? DatabaseHelper.PARTS.length : 4); i++) {
			if (loader.part == null || loader.part.equals(DatabaseHelper.PARTS[i])) {
				text.append(labels[i]).append('：').append(parts[i]).append('\n');
			}
		}
		resumeText.setText(text);
	}

	private String idAt(int position) {
		// Positions line up with resumes because the adapter is filled from that array in the same
		// order.
		return resumes.optJSONObject(position).optString("id");
	}

	void previewResume(int position) {
		fetchResumeDetail(idAt(position), "zh", null);
	}

	void modifyResume(int position) {
		// Sets needUpload and showIncompleteToast before opening the edit screen with that
		// resume's id.
		setUploadingEnglish(true);
		setCheckingEnglish(true);
		((BaseActivityGroup) getParent()).open("ResumeEdit_personal_info",
				new Intent(this, ResumeEdit_personal_info.class).putExtra("resume_id", idAt(position)));
	}

	void setDefaultResume(int position) {
		// Any reply, error or not, reloads the list, so the default marker moves.
		Request.send(reply -> refreshResumeList(), "resume.setdefault", "resume_id", idAt(position));
	}

	void setUploadingEnglish(boolean uploading) {
		needUpload = uploading;
	}

	void setCheckingEnglish(boolean checking) {
		showIncompleteToast = checking;
	}

	void setRenaming(boolean renaming) {
		renameButton.setEnabled(!renaming);
	}

	/**
	 * List taps stay off while a list request is pending.
	 */
	void setRefreshing(boolean refreshing) {
		listView.setEnabled(!refreshing);
	}
}
