/*
 * On each search, the keyword is added to the current user's history in DatabaseHelper, the
 * history text is redrawn, and SearchResultActivity opens in the parent group with that keyword.
 */
package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;
import com.hr.db.*;
import com.hr.utils.*;

/** 职位搜索和搜索历史 */
public class SearchJobActivity extends Activity {
	EditText keywordInput;
	TextView historyText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		keywordInput = Views.input(this, R.string.keyword_hint);
		historyText = new TextView(this);
		setContentView(Views.column(this, keywordInput, Views.button(this, R.string.search, v -> {
			String keyword = keywordInput.getText().toString();
			// Blank and repeated keywords are stored too, each as a new row.
			new DatabaseHelper(this).addHistory("" + ActivityGroupHolder.userId, keyword);
			refreshHistory();
			((BaseActivityGroup) getParent()).open("SearchResultActivity",
					new Intent(this, SearchResultActivity.class).putExtra("keyword", keyword));
		}), Views.text(this, getText(R.string.history)), historyText));
		refreshHistory();
	}

	void refreshHistory() {
		// The user id is turned into a string to match the TEXT user_id column.
		historyText.setText(String.join("\n", new DatabaseHelper(this).getHistory("" + ActivityGroupHolder.userId)));
	}
}
