package com.hr.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.text.*;
import android.widget.*;
import com.hr.utils.*;
import org.json.*;

/**
 * 登录
 */
public class EnterActivity extends Activity {
	EditText nameInput, passwordInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameInput = Views.input(this, R.string.user_name);
		nameInput.setText(new LoginRecord(this).getUserName());
		passwordInput = Views.input(this, R.string.password);
		passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		setContentView(Views.column(this, nameInput, passwordInput, Views.button(this, R.string.login, v -> login())));
	}

	private void login() {
		final String name = nameInput.getText().toString();
		new Request("user.login", "user_name", name, "password", passwordInput.getText().toString()) {
			protected void done(JSONObject reply) {
				String error = error(reply);
				if (error != null) {
					Toast.makeText(EnterActivity.this, error, Toast.LENGTH_SHORT).show();
					return;
				}
				ActivityGroupHolder.isLoggedIn = true;
				ActivityGroupHolder.userId = reply.optInt("user_id");
				ActivityGroupHolder.refreshCount = reply.optInt("refresh_count");
				new LoginRecord(EnterActivity.this).save(name);
				if (getIntent().getIntExtra("LoingTag", 0) == 100) {
					((BaseActivityGroup) getParent()).open("PersonCenterActivity",
							new Intent(EnterActivity.this, PersonCenterActivity.class));
				}
			}
		}.start();
	}
}
