/*
 * Picks up to maxCount functions for a resume, 3 unless the intent says otherwise. Choices live in
 * a static map that outlives the screen, so opening it again redraws the earlier picks as
 * removable chips. The list ticks, the chips and the n/max counter all follow that one map.
 */
package com.hr.ui;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.hr.utils.*;
import java.util.*;

/** 简历的职能选择，最多选maxCount个 */
public class FunctionSelectActivityResume extends Activity {
	/**
	 * Static, so it is shared by every instance and kept between visits; it is separate from
	 * FunctionSelectActivitySetting's map.
	 */
	static HashMap<String, String> selectMap = new HashMap<>();
	int maxCount;
	TextView countText;
	BaseAdapter adapter;
	LinearLayout selectedLayout;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		maxCount = getIntent().getIntExtra("maxCount", 3);
		List<HashMap<String, String>> rows = new ArrayList<>();
		for (String function : getResources().getStringArray(R.array.functions)) {
			// split takes a regex, so the bar is escaped; an entry "a|b" becomes key "a" and label
			// "b".
			String[] item = function.split("\\|");
			rows.add(FunctionSelectActivitySetting.row(item[0], item[1]));
		}
		listView = FunctionSelectActivitySetting.list(this, rows, selectMap);
		adapter = (BaseAdapter) listView.getAdapter();
		listView.setOnItemClickListener((parent, view, position, id) -> {
			String key = rows.get(position).get("key");
			// A non-null remove means the item was already selected, so the tap turns it off; at
			// the limit, say 3 of 3, tapping a new item changes nothing but the redraw.
			if (selectMap.remove(key) != null) {
				selectedLayout.removeView(selectedLayout.findViewWithTag(key));
			} else if (selectMap.size() < maxCount) {
				selectMap.put(key, rows.get(position).get("value"));
				addSelectedView(key, selectMap.get(key));
			}
			setSelectedCount(selectMap.size());
			adapter.notifyDataSetChanged();
		});
		setContentView(Views.column(this, countText = new TextView(this), selectedLayout = new LinearLayout(this), listView));
		for (String key : selectMap.keySet()) {
			addSelectedView(key, selectMap.get(key));
		}
		setSelectedCount(selectMap.size());
	}

	private void addSelectedView(String key, String value) {
		TextView chip = FunctionSelectActivitySetting.chip(selectedLayout, key, value);
		chip.setOnClickListener(new ResumeRemoveClickListener(this, key, chip));
	}

	void setSelectedCount(int count) {
		countText.setText(count + "/" + maxCount);
	}
}
