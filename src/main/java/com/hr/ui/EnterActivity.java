/*
 * Sends the entered name and masked password as a user.login request. On success the reply's user
 * id and refresh count go into ActivityGroupHolder and the name is saved through LoginRecord. When
 * the screen was opened with LoingTag 100, the parent group then moves on to PersonCenterActivity.
 */
package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.text.*;
import android.widget.*;
import com.hr.utils.*;

public class EnterActivity extends Activity {
	EditText nameInput, passwordInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameInput = Views.input(this, R.string.user_name);
		passwordInput = Views.input(this, R.string.password);
		passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		setContentView(Views.column(this, nameInput, passwordInput, Views.button(this, R.string.login, v -> login())));
	}

	private void login() {
		String name = nameInput.getText().toString();
		Request.send(reply -> {
			String error = Request.error(reply);
			// A non-null error means the login failed: only a toast is shown, and no login state
			// changes.
			if (error != null) {
				Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
				return;
			}
			ActivityGroupHolder.isLoggedIn = true;
			ActivityGroupHolder.userId = reply.optInt("user_id");
			ActivityGroupHolder.refreshCount = reply.optInt("refresh_count");
			new LoginRecord(this).save(name);
			if (getIntent().getIntExtra("LoingTag", 0) == 100) {
				((BaseActivityGroup) getParent()).open("PersonCenterActivity",
						new Intent(this, PersonCenterActivity.class));
			}
		}, "user.login", "user_name", name, "password", passwordInput.getText().toString());
	}
}
