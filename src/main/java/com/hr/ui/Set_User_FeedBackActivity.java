/*
 * Feedback screen with a text box and a send button that posts the text and the logged-in user id
 * to user.feedback.
 */
package com.hr.ui;

import android.app.*;
import android.os.*;
import android.widget.*;
import com.hr.utils.*;

public class Set_User_FeedBackActivity extends Activity {
	EditText contentInput;
	FeedBackResultHandler handler = new FeedBackResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentInput = Views.input(this, R.string.feedback_hint);
		// The reply's error_code becomes the handler's message code; optInt gives 0 when the field
		// is absent, and a failed request gives -1 through Request.call.
		setContentView(Views.column(this, contentInput, Views.button(this, R.string.send, v ->
				Request.send(reply -> handler.sendEmptyMessage(reply.optInt("error_code")), "user.feedback",
						"content", contentInput.getText().toString(), "user_id", "" + ActivityGroupHolder.userId))));
	}
}
