package com.hr.utils;

import android.content.*;
import com.app.storage.*;

/**
 * 清除应用的缓存文件
 */
public final class CacheCleaner {
	private final Context context;

	public CacheCleaner(Context context) {
		this.context = context;
	}

	public void clean() {
		StorageUtil.delete(context.getCacheDir().getPath());
	}
}
