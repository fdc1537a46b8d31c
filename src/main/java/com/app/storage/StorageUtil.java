/*
 * Gives the external storage root path and deletes a file or a whole directory tree.
 */
package com.app.storage;

import android.os.*;
import java.io.*;

public class StorageUtil {
	public static String getRootPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	public static void delete(String path) {
		// listFiles returns null for a plain file or a missing path, which ends the recursion
		// there.
		File[] files = new File(path).listFiles();
		if (files != null) {
			for (File file : files) {
				delete(file.getPath());
			}
		}
		new File(path).delete();
	}
}
