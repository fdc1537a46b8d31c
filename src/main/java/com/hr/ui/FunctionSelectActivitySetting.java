package com.hr.ui;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.hr.utils.*;
import java.util.*;

/**
 * 订阅职能选择：第一级为不限和各类别，第二级为一个类别和它的职能，最多选3个
 */
public class FunctionSelectActivitySetting extends Activity {
	static HashMap<String, String> selectMap = new HashMap<String, String>();
	HashMap<String, String> currentItem;
	List<HashMap<String, String>> itemList = new ArrayList<HashMap<String, String>>();
	int selectMode;
	TextView countText;
	BaseAdapter adapter;
	LinearLayout selectedLayout;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String id = getIntent().getStringExtra("id");
		selectMode = id == null ? 0 : 1;
		itemList.add(row(id == null ? "0" : id, id == null ? getString(R.string.any) : getIntent().getStringExtra("value")));
		for (String function : getResources().getStringArray(R.array.functions)) {
			String[] item = function.split("\\|");
			if (id == null ? item[0].endsWith("00") : item[0].startsWith(id.substring(0, 3)) && !item[0].equals(id)) {
				itemList.add(row(item[0], item[1]));
			}
		}
		adapter = new ArrayAdapter<HashMap<String, String>>(this, android.R.layout.simple_list_item_1, itemList) {
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				Map<String, String> item = getItem(position);
				view.setText((selectMap.containsKey(item.get("key")) ? "√ " : "") + item.get("value"));
				return view;
			}
		};
		listView = new ListView(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SettingItemClickListener(this, getIntent().getStringExtra("filter")));
		setContentView(Views.column(this, countText = new TextView(this), selectedLayout = new LinearLayout(this), listView));
	}

	private static HashMap<String, String> row(String key, String value) {
		HashMap<String, String> row = new HashMap<String, String>();
		row.put("key", key);
		row.put("value", value);
		return row;
	}

	@Override
	protected void onResume() {
		super.onResume();
		clearSelectedViews();
		for (Map.Entry<String, String> entry : selectMap.entrySet()) {
			addSelectedView(entry.getKey(), entry.getValue());
		}
		setSelectedCount(selectMap.size());
		selectedLayout.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
	}

	void clearSelectedViews() {
		selectedLayout.removeAllViews();
	}

	void addSelectedView(String key, String value) {
		TextView chip = Views.text(this, value + " ×  ");
		chip.setTag(key);
		chip.setOnClickListener(new SettingRemoveClickListener(this, key, chip));
		selectedLayout.addView(chip);
	}

	void removeSelectedView(String key, FunctionSelectActivitySetting other) {
		selectedLayout.removeView(selectedLayout.findViewWithTag(key));
		if (other != null && other != this) {
			other.removeSelectedView(key, null);
		}
	}

	boolean canSelectMore() {
		return selectMap.size() < 3;
	}

	void setSelectedCount(int count) {
		countText.setText(count + "/3");
	}
}
