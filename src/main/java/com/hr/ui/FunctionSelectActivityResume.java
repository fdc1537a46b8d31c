package com.hr.ui;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.hr.utils.*;
import java.util.*;

/**
 * 简历的职能选择，最多选maxCount个
 */
public class FunctionSelectActivityResume extends Activity {
	static HashMap<String, String> selectMap = new HashMap<String, String>();
	int maxCount;
	TextView countText;
	BaseAdapter adapter;
	LinearLayout selectedLayout;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		maxCount = getIntent().getIntExtra("maxCount", 3);
		final String[] functions = getResources().getStringArray(R.array.functions);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, functions) {
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				String[] item = getItem(position).split("\\|");
				view.setText((selectMap.containsKey(item[0]) ? "√ " : "") + item[1]);
				return view;
			}
		};
		listView = new ListView(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener((parent, view, position, id) -> {
			String[] item = functions[position].split("\\|");
			if (selectMap.remove(item[0]) != null) {
				selectedLayout.removeView(selectedLayout.findViewWithTag(item[0]));
			} else if (selectMap.size() < maxCount) {
				selectMap.put(item[0], item[1]);
				addSelectedView(item[0], item[1]);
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
		TextView chip = Views.text(this, value + " ×  ");
		chip.setTag(key);
		chip.setOnClickListener(new ResumeRemoveClickListener(this, key, chip));
		selectedLayout.addView(chip);
	}

	void setSelectedCount(int count) {
		countText.setText(count + "/" + maxCount);
	}
}
