/*
 * Runs a job.search with the keyword, industry, area and job type from the intent plus six
 * optional filters, and passes the reply to SearchResultHandler as message 0. showResult parses
 * resultData and lists title, company and area for each job. subscribeHandler turns a subscription
 * reply into a toast that shows its count.
 */
package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;
import com.hr.utils.*;
import java.util.*;
import org.json.*;

/** 搜索结果和保存订阅 */
public class SearchResultActivity extends Activity {
	static final String[] FILTERS = { "workyear", "worktype", "issuedate", "study", "stuffmunber", "salary" };
	String keyword, industry, area, jobType, resultData;
	HashMap<String, String> filterMap;
	TextView resultText;
	SearchResultHandler handler = new SearchResultHandler(this);
	Handler subscribeHandler = new Handler(msg -> {
		Request.toast(getParent(), (JSONObject) msg.obj, getString(R.string.subscribed, ((JSONObject) msg.obj).optInt("count")));
		return true;
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		keyword = intent.getStringExtra("keyword");
		industry = intent.getStringExtra("industry");
		area = intent.getStringExtra("area");
		jobType = intent.getStringExtra("jobType");
		filterMap = (HashMap<String, String>) intent.getSerializableExtra("filterMap");
		// A missing filter map becomes empty, so every filter below gets a null value.
		if (filterMap == null) {
			filterMap = new HashMap<>();
		}
		resultText = new TextView(this);
		setContentView(Views.column(this, Views.button(this, R.string.subscribe, v -> new AlertDialog.Builder(getParent())
				.setMessage(R.string.subscribe_confirm)
				.setPositiveButton(R.string.ok, new SearchResultSubscribeClickListener(this))
				.setNegativeButton(R.string.cancel, new SearchResultCancelClickListener(this)).show()), resultText));
		ArrayList<String> params = new ArrayList<>(Arrays.asList("job.search", "keyword", keyword,
				"industry", industry, "area", area, "jobtype", jobType));
		for (String filter : FILTERS) {
			params.add(filter);
			// Each filter is looked up under "filter_" plus its name, for example filter_salary
			// for salary; an absent key adds null.
			params.add(filterMap.get("filter_" + filter));
		}
		Request.send(reply -> handler.obtainMessage(0, reply).sendToTarget(), params.toArray(new String[0]));
	}

	void showResult() {
		JSONObject reply;
		try {
			reply = new JSONObject(resultData);
		} catch (Exception e) {
			// A null or unparsable resultData becomes an empty object, which leads to the no_jobs
			// text.
			reply = new JSONObject();
		}
		JSONArray jobs = reply.optJSONArray("jobs");
		StringBuilder text = new StringBuilder();
		// jobs is null when the reply has no such array, and the loop is then skipped.
		for (int i = 0; jobs != null && i < jobs.length(); i++) {
			JSONObject job = jobs.optJSONObject(i);
			text.append(job.optString("title")).append("  ").append(job.optString("company")).append("  ")
					.append(job.optString("area")).append('\n');
		}
		resultText.setText(text.length() > 0 ? text : getText(R.string.no_jobs));
	}
}
