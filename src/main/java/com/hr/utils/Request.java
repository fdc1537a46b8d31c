package com.hr.utils;

import android.os.*;
import java.io.*;
import java.net.*;
import java.util.Map;
import org.json.*;

/**
 * 服务端请求：后台线程发送params（方法名，然后名称和值交替），主线程把JSON回复交给done()
 */
public abstract class Request extends Thread {
	public static final String BASE = "https://www.jobsite.example";
	private final String[] params;

	public Request(String... params) {
		this.params = params;
	}

	/** An address under BASE goes to the server that the property jobsite.server names, if any. */
	public static byte[] fetch(String url, byte[] body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(
				url.replace(BASE, System.getProperty("jobsite.server", BASE))).openConnection();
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
				form.append('&' + params[i] + '=' + URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
			}
			return new JSONObject(new String(fetch(BASE + "/api", form.toString().getBytes("UTF-8")), "UTF-8"));
		} catch (Exception e) {
			return new JSONObject(Map.of("error_code", -1, "message", ErrorCode.getMessage(-1)));
		}
	}

	/** The reply's error message, or null. */
	public static String error(JSONObject reply) {
		return reply.optInt("error_code") == 0 ? null : reply.optString("message");
	}

	@Override
	public void run() {
		JSONObject reply = call(params);
		new Handler(Looper.getMainLooper()).post(() -> done(reply));
	}

	protected abstract void done(JSONObject reply);
}
