package com.hr.ui;

import android.app.*;
import android.os.*;
import android.widget.*;
import com.hr.utils.*;
import org.json.*;

/**
 * 意见反馈
 */
public class Set_User_FeedBackActivity extends Activity {
	EditText contentInput;
	FeedBackResultHandler handler = new FeedBackResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentInput = Views.input(this, R.string.feedback_hint);
		setContentView(Views.column(this, contentInput, Views.button(this, R.string.send, v ->
				new Request("user.feedback", "content", contentInput.getText().toString(), "user_id",
						"" + ActivityGroupHolder.userId) {
					protected void done(JSONObject reply) {
						handler.sendEmptyMessage(reply.optInt("error_code"));
					}
				}.start())));
	}
}
