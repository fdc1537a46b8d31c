/*
 * Builds a two-level subscription picker over R.array.functions. With no id extra it lists an any
 * row and every code ending in 00; with one it lists that entry and its siblings sharing the first
 * three characters. Every instance shares one static map capped at three, so onResume rebuilds
 * chips, ticks and counter from it whenever a level comes back into view. row, list and chip are
 * also used by FunctionSelectActivityResume.
 */
package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.hr.utils.*;
import java.util.*;

/** 订阅职能选择：第一级为不限和各类别，第二级为一个类别和它的职能，最多选3个 */
public class FunctionSelectActivitySetting extends Activity {
	static HashMap<String, String> selectMap = new HashMap<>();
	HashMap<String, String> currentItem;
	List<HashMap<String, String>> itemList = new ArrayList<>();
	int selectMode;
	TextView countText;
	BaseAdapter adapter;
	LinearLayout selectedLayout;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String id = getIntent().getStringExtra("id");
		// 0 for the top level, 1 for a category's own list.
		selectMode = id == null ? 0 : 1;
		itemList.add(row(id == null ? "0" : id, id == null ? getString(R.string.any) : getIntent().getStringExtra("value")));
		for (String function : getResources().getStringArray(R.array.functions)) {
			String[] item = function.split("\\|");
			// Example: id "12300" keeps "12301" and "12399" but drops "12300", which is already
			// the first row; id needs at least three characters or substring throws.
			if (id == null ? item[0].endsWith("00") : item[0].startsWith(id.substring(0, 3)) && !item[0].equals(id)) {
				itemList.add(row(item[0], item[1]));
			}
		}
		listView = list(this, itemList, selectMap);
		adapter = (BaseAdapter) listView.getAdapter();
		listView.setOnItemClickListener(new SettingItemClickListener(this, getIntent().getStringExtra("filter")));
		setContentView(Views.column(this, countText = new TextView(this), selectedLayout = new LinearLayout(this), listView));
	}

	static HashMap<String, String> row(String key, String value) {
		HashMap<String, String> row = new HashMap<>();
		row.put("key", key);
		row.put("value", value);
		return row;
	}

	static ListView list(Context context, List<HashMap<String, String>> rows, Map<String, String> selected) {
		ListView list = new ListView(context);
		list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows) {
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				// selected is read each time a row is drawn, so notifyDataSetChanged is enough to
				// show a changed map.
				view.setText((selected.containsKey(getItem(position).get("key")) ? "√ " : "") + getItem(position).get("value"));
				return view;
			}
		});
		return list;
	}

	static TextView chip(LinearLayout layout, String key, String value) {
		TextView chip = Views.text(layout.getContext(), value + " ×  ");
		// The key tag is what lets removeSelectedView find this chip with findViewWithTag.
		chip.setTag(key);
		layout.addView(chip);
		return chip;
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
		TextView chip = chip(selectedLayout, key, value);
		chip.setOnClickListener(new SettingRemoveClickListener(this, key, chip));
	}

	void removeSelectedView(String key, FunctionSelectActivitySetting other) {
		selectedLayout.removeView(selectedLayout.findViewWithTag(key));
		// Also drops the chip from another open level; passing null on that call keeps it from
		// calling back here.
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
