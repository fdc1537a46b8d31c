/*
 * Shows R.array.field_names as checkboxes whose states live in checkedStates, one flag per field,
 * all false at first. Each row is built from scratch and reads its state from that array, so a row
 * redrawn after scrolling still shows the stored state; the check and click listeners are separate
 * classes.
 */
package com.hr.ui;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

public class ResumeCenterLingyuActivity extends Activity {
	boolean[] checkedStates;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] fields = getResources().getStringArray(R.array.field_names);
		checkedStates = new boolean[fields.length];
		setContentView(listView = new ListView(this));
		listView.setAdapter(new LingyuAdapter(this, fields));
	}

	static class LingyuAdapter extends ArrayAdapter<String> {
		final ResumeCenterLingyuActivity activity;

		LingyuAdapter(ResumeCenterLingyuActivity activity, String[] fields) {
			// Resource 0 is never inflated because getView builds every row itself.
			super(activity, 0, fields);
			this.activity = activity;
		}

		static class ViewHolder {
			CheckBox checkBox;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = new ViewHolder();
			holder.checkBox = new CheckBox(activity);
			holder.checkBox.setText(getItem(position));
			holder.checkBox.setChecked(activity.checkedStates[position]);
			holder.checkBox.setOnCheckedChangeListener(new LingyuCheckedChangeListener(this, position));
			LinearLayout row = new LinearLayout(activity);
			row.addView(holder.checkBox);
			// The holder is tagged on the row so code that is given the row can reach its
			// checkbox.
			row.setTag(holder);
			row.setOnClickListener(new LingyuCheckToggleClickListener(this));
			return row;
		}
	}
}
