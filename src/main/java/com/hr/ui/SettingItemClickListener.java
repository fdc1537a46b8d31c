/*
 * Handles taps on the list of FunctionSelectActivitySetting, working on the shared static
 * selectMap. In mode 0, row 0 toggles a single selection and other rows open a second-level
 * screen; in mode 1, rows toggle in a multi-selection. It then shows the count out of 3 and
 * refreshes both adapters.
 */
package com.hr.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class SettingItemClickListener implements AdapterView.OnItemClickListener {
	private FunctionSelectActivitySetting setting;
	private final String filter;

	SettingItemClickListener(FunctionSelectActivitySetting activitySetting, String filter) {
		this.setting = activitySetting;
		this.filter = filter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The first-level child of SettingActivityGroup, which may be setting itself, receives
		// label removals, the final count and an adapter refresh.
		FunctionSelectActivitySetting activity = (FunctionSelectActivitySetting)SettingActivityGroup.instance.getLocalActivityManager().getActivity("FunctionSelectActivitySetting1");
		
		setting.currentItem = setting.itemList.get(position);
		String value=setting.currentItem.get("value");
		String key=setting.currentItem.get("key");
		if (setting.selectMode == 0) {
			// Row 0 toggles: if its key is already selected the map empties, otherwise everything
			// is cleared and only row 0's key and value remain.
			if (position == 0) {
				if (FunctionSelectActivitySetting.selectMap.containsKey(setting.currentItem.get("key"))) {
					FunctionSelectActivitySetting.selectMap.clear();
					setting.clearSelectedViews();
				} else {
					FunctionSelectActivitySetting.selectMap.clear();
					setting.clearSelectedViews();
					FunctionSelectActivitySetting.selectMap.put(setting.currentItem.get("key"),setting.currentItem.get("value"));
					
					setting.addSelectedView(setting.currentItem.get("key"), setting.currentItem.get("value"));
				}
				
			} else {
				// Other rows open FunctionSelectActivitySetting2 with this row's key, value, the
				// filter and the current selectMap, replace the group content and hide the first
				// screen's selectedLayout.
				Intent intent = new Intent(setting,FunctionSelectActivitySetting.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("id", key);
				intent.putExtra("value", value);
				intent.putExtra("filter",filter);
				intent.putExtra("selectMap",FunctionSelectActivitySetting.selectMap);
				View decorView = SettingActivityGroup.instance.getLocalActivityManager()
						.startActivity("FunctionSelectActivitySetting2",intent).getDecorView();
				SettingActivityGroup.instance.setContainerView(decorView);
				activity.selectedLayout.setVisibility(View.GONE);
			}
		} else if (setting.selectMode == 1) {
			// Tapping a selected key deselects it; otherwise key "0" is dropped first, and the new
			// key is added only while canSelectMore allows.
			if (FunctionSelectActivitySetting.selectMap.containsKey(setting.currentItem.get("key"))) {
				FunctionSelectActivitySetting.selectMap.remove(setting.currentItem.get("key"));
				setting.removeSelectedView(setting.currentItem.get("key"), activity);
			} else {
				FunctionSelectActivitySetting.selectMap.remove("0");
				setting.removeSelectedView("0", activity);
				if (position == 0) {
					List<String> removeList = new ArrayList<String>();
					Set<String> set = FunctionSelectActivitySetting.selectMap.keySet();
					// Row 0 removes every selected key containing the first three characters of
					// its own key; with a row-0 key "abc", both "abc1" and "xabc" go, since
					// contains matches anywhere.
					CharSequence prefix=setting.currentItem.get("key").subSequence(0, 3 );

					for (String str : set) {
						 if (str.contains(prefix)) {
							removeList.add(str);
                         } 
                         
					}
					for (int i = 0; i < removeList.size(); i++) {
						FunctionSelectActivitySetting.selectMap.remove(removeList.get(i));
						setting.removeSelectedView(removeList.get(i), activity);
					}
					if (setting.canSelectMore()) {
						FunctionSelectActivitySetting.selectMap.put(setting.currentItem.get("key"),setting.currentItem.get("value"));
						setting.addSelectedView(setting.currentItem.get("key"), setting.currentItem.get("value"));					}
					
				} else {
					if (setting.canSelectMore()) {
						// Row 0's key is removed before adding, so it does not stay selected
						// alongside the new entry.
						FunctionSelectActivitySetting.selectMap.remove(setting.itemList.get(0).get("key"));
						setting.removeSelectedView(setting.itemList.get(0).get("key"), activity);
						FunctionSelectActivitySetting.selectMap.put(setting.currentItem.get("key"),setting.currentItem.get("value"));
						setting.addSelectedView(setting.currentItem.get("key"), setting.currentItem.get("value"));
					}
				}
			}
		}
		setting.countText.setText(FunctionSelectActivitySetting.selectMap.size() + "/3");
		activity.setSelectedCount(FunctionSelectActivitySetting.selectMap.size());
		activity.adapter.notifyDataSetChanged();
		setting.adapter.notifyDataSetChanged();
	}

}
