/*
 * call builds a form body from the method name and name-value pairs, POSTs it to BASE/api through
 * fetch and parses the reply as JSON; any failure becomes a -1 reply. send runs call on a new
 * thread and gives the reply to its callback on the main looper. error and toast read error_code
 * and message.
 */
package com.hr.utils;

import android.content.Context;
import android.os.*;
import android.widget.Toast;
import java.io.*;
import java.net.*;
import java.util.Map;
import java.util.function.Consumer;
import org.json.*;

/** 服务端请求：params为方法名，然后名称和值交替；回复为JSON */
public class Request {
	public static final String BASE = "https://www.jobsite.example";

	/** An address under BASE goes to the base that the property jobsite.server names, if set. */
	public static byte[] fetch(String url, byte[] body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(
				url.replace(BASE, System.getProperty("jobsite.server", BASE))).openConnection();
		// Setting doOutput makes HttpURLConnection send a POST; with a null body it stays a GET.
		if (body != null) {
			connection.setDoOutput(true);
			connection.getOutputStream().write(body);
		}
		try (InputStream in = connection.getInputStream()) {
			return in.readAllBytes();
		}
	}

	/** A failed request gives error_code -1. */
	public static JSONObject call(String... params) {
		try {
			StringBuilder form = new StringBuilder("method=" + params[0]);
			for (int i = 1; i < params.length; i += 2) {
				// Only the values are URL-encoded, and a null value becomes empty; ("user.list",
				// "id", "7") gives method=user.list&id=7. A name without a following value throws,
				// and the catch turns that into the -1 reply.
				form.append('&' + params[i] + '=' + URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
			}
			return new JSONObject(new String(fetch(BASE + "/api", form.toString().getBytes("UTF-8")), "UTF-8"));
		} catch (Exception e) {
			return new JSONObject(Map.of("error_code", -1, "message", ErrorCode.getMessage(-1)));
		}
	}

	public static String error(JSONObject reply) {
		// A missing error_code counts as 0, which is success and gives null; otherwise this gives
		// message, or an empty string when it is absent.
		return reply.optInt("error_code") == 0 ? null : reply.optString("message");
	}

	/** Sends off the main thread; done gets the reply on the main thread. */
	public static void send(Consumer<JSONObject> done, String... params) {
		new Thread(() -> {
			JSONObject reply = call(params);
			// The reply is posted through a Handler on the main looper, so callbacks may touch
			// views.
			new Handler(Looper.getMainLooper()).post(() -> done.accept(reply));
		}).start();
	}

	public static void toast(Context context, JSONObject reply, String success) {
		Toast.makeText(context, error(reply) == null ? success : error(reply), Toast.LENGTH_SHORT).show();
	}
}
