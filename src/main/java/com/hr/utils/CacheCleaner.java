/*
 * Deletes the context's cache directory by passing its path to StorageUtil.delete.
 */
package com.hr.utils;

import android.content.*;
import com.app.storage.*;

public class CacheCleaner {
	private final Context context;

	public CacheCleaner(Context context) {
		this.context = context;
	}

	public void clean() {
		StorageUtil.delete(context.getCacheDir().getPath());
	}
}
