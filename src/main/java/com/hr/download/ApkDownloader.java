/*
 * Fetches a URL on a new thread, writes the bytes under a JobApp folder on external storage, and
 * posts the resulting toast to the main looper.
 */
package com.hr.download;

import android.content.*;
import android.os.*;
import android.widget.*;
import com.app.storage.*;
import com.hr.utils.*;
import java.io.*;
import java.nio.file.*;

/** 在后台下载文件到存储卡的JobApp/下，完成或失败时提示 */
public class ApkDownloader {
	private final Context context;
	private final String fileName;

	public ApkDownloader(Context context, String fileName) {
		this.context = context;
		this.fileName = fileName;
	}

	public void download(String url) {
		new Thread(() -> {
			String message;
			try {
				File file = new File(StorageUtil.getRootPath() + "/JobApp/" + fileName);
				file.getParentFile().mkdirs();
				Files.write(file.toPath(), Request.fetch(url, null));
				message = "下载完成：" + file.getPath();
			} catch (Exception e) {
				// Any exception from the fetch or the write ends in this same message.
				message = "下载失败";
			}
			// message is assigned in both try and catch, so it is not effectively final; the
			// lambda below can only capture this copy.
			String text = message;
			new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
		}).start();
	}
}
