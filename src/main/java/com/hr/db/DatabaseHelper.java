/*
 * Keeps two tables in one SQLite file: keywords per user, and resume parts keyed by resume id and
 * language. saveResume stores a server copy with both update flags at 0, updateBaseInfo writes
 * edited base fields with the caller's flag, and clearUpdate zeroes both flags again. Every read
 * goes through query, which returns each column as a string, so the getters parse the flag columns
 * with Integer.parseInt.
 */
package com.hr.db;

import android.content.*;
import android.database.*;
import android.database.sqlite.*;
import com.hr.entity.*;
import java.util.*;
import org.json.*;

/** 本地数据：搜索历史和载入的简历 */
public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * This order fixes the indexes getParts returns: name 0, sex 1, country 2, native_place 3, up
	 * to functions 8, then base_update 9 and extra_update 10.
	 */
	public static final String[] PARTS = { "name", "sex", "country", "native_place", "education", "fields",
			"positions", "experience", "functions" };

	public DatabaseHelper(Context context) {
		super(context, "jobapp.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE history(user_id TEXT, keyword TEXT)");
		// The UNIQUE pair lets saveResume's replace overwrite an existing resume and language row
		// instead of adding a second one.
		db.execSQL("CREATE TABLE resume(resume_id TEXT, lang TEXT, " + String.join(" TEXT, ", PARTS)
				+ " TEXT, base_update INTEGER, extra_update INTEGER, UNIQUE(resume_id, lang))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Copies every row out of the cursor before closing it, so callers get plain string arrays and
	 * never hold a cursor.
	 */
	private List<String[]> query(String sql, String... args) {
		List<String[]> rows = new ArrayList<>();
		Cursor cursor = getReadableDatabase().rawQuery(sql, args);
		while (cursor.moveToNext()) {
			String[] row = new String[cursor.getColumnCount()];
			for (int i = 0; i < row.length; i++) {
				row[i] = cursor.getString(i);
			}
			rows.add(row);
		}
		cursor.close();
		return rows;
	}

	private void execute(String sql, Object... args) {
		getWritableDatabase().execSQL(sql, args);
	}

	public void addHistory(String userId, String keyword) {
		execute("INSERT INTO history VALUES(?, ?)", userId, keyword);
	}

	public List<String> getHistory(String userId) {
		List<String> keywords = new ArrayList<>();
		for (String[] row : query("SELECT keyword FROM history WHERE user_id=?", userId)) {
			keywords.add(row[0]);
		}
		return keywords;
	}

	/**
	 * History is removed only for this user, but every stored resume is removed whoever owns it.
	 */
	public void deleteUserData(String userId) {
		execute("DELETE FROM history WHERE user_id=?", userId);
		execute("DELETE FROM resume");
	}

	/** One language of a resume as the server gave it, unchanged since. */
	public void saveResume(String resumeId, String lang, JSONObject parts) {
		// optString gives an empty string for a part missing from the reply, so every part column
		// gets a value.
		ContentValues values = new ContentValues();
		for (String part : PARTS) {
			values.put(part, parts.optString(part));
		}
		values.put("resume_id", resumeId);
		values.put("lang", lang);
		values.put("base_update", 0);
		values.put("extra_update", 0);
		getWritableDatabase().replace("resume", null, values);
	}

	/** The parts in PARTS' order, then the two update flags, or null. */
	public String[] getParts(String resumeId, String lang) {
		List<String[]> rows = query("SELECT " + String.join(",", PARTS) + ", base_update, extra_update FROM resume "
				+ "WHERE resume_id=? AND lang=?", resumeId, lang);
		// Only the first row is used; the unique key allows at most one row per resume and
		// language.
		return rows.isEmpty() ? null : rows.get(0);
	}

	public ResumeBaseInfo getBaseInfo(String resumeId, String lang) {
		String[] row = getParts(resumeId, lang);
		if (row == null) {
			return null;
		}
		ResumeBaseInfo info = new ResumeBaseInfo();
		info.resumeId = resumeId;
		info.lang = lang;
		info.country = row[2];
		info.nativePlace = row[3];
		// Index 9 is base_update, the first column after the nine parts; its INTEGER value comes
		// back as text and is parsed here.
		info.isUpdate = Integer.parseInt(row[9]);
		return info;
	}

	/** The other parts of the resume loaded last in that language. */
	public ResumeExtraInfo getExtraInfo(String lang) {
		// The highest rowid picks the row inserted last in that language; only its extra_update
		// flag is read.
		List<String[]> rows = query("SELECT extra_update FROM resume WHERE lang=? ORDER BY rowid DESC LIMIT 1", lang);
		if (rows.isEmpty()) {
			return null;
		}
		ResumeExtraInfo info = new ResumeExtraInfo();
		info.isUpdate = Integer.parseInt(rows.get(0)[0]);
		return info;
	}

	public void updateBaseInfo(ResumeBaseInfo info) {
		execute("UPDATE resume SET country=?, native_place=?, base_update=? WHERE resume_id=? AND lang=?",
				info.country, info.nativePlace, info.isUpdate, info.resumeId, info.lang);
	}

	/**
	 * Resets both flags for one resume and language pair and leaves the stored parts as they are.
	 */
	public void clearUpdate(String resumeId, String lang) {
		execute("UPDATE resume SET base_update=0, extra_update=0 WHERE resume_id=? AND lang=?", resumeId, lang);
	}
}
