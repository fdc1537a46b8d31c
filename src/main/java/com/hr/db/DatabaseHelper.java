package com.hr.db;

import android.content.*;
import android.database.*;
import android.database.sqlite.*;
import com.hr.entity.*;
import java.util.*;
import org.json.*;

/**
 * 本地数据：搜索历史和载入的简历（基本信息按简历和语言，其余部分按语言）
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	public static final String[] PARTS = { "name", "sex", "country", "native_place", "education", "fields",
			"positions", "experience", "functions" };

	public DatabaseHelper(Context context) {
		super(context, "jobapp.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE history(user_id TEXT, keyword TEXT)");
		db.execSQL("CREATE TABLE base(resume_id TEXT, lang TEXT, name TEXT, sex TEXT, country TEXT, "
				+ "native_place TEXT, is_update INTEGER, UNIQUE(resume_id, lang))");
		db.execSQL("CREATE TABLE extra(lang TEXT UNIQUE, education TEXT, fields TEXT, positions TEXT, "
				+ "experience TEXT, functions TEXT, is_update INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private List<String[]> query(String sql, String... args) {
		List<String[]> rows = new ArrayList<String[]>();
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
		List<String> keywords = new ArrayList<String>();
		for (String[] row : query("SELECT keyword FROM history WHERE user_id=?", userId)) {
			keywords.add(row[0]);
		}
		return keywords;
	}

	public void deleteUserData(String userId) {
		execute("DELETE FROM history WHERE user_id=?", userId);
		execute("DELETE FROM base");
		execute("DELETE FROM extra");
	}

	/** Stores one language of a resume as the server gave it, with nothing changed since. */
	public void saveResume(String resumeId, String lang, JSONObject parts) {
		ContentValues base = new ContentValues(), extra = new ContentValues();
		for (int i = 0; i < PARTS.length; i++) {
			(i < 4 ? base : extra).put(PARTS[i], parts.optString(PARTS[i]));
		}
		base.put("resume_id", resumeId);
		for (ContentValues values : new ContentValues[] { base, extra }) {
			values.put("lang", lang);
			values.put("is_update", 0);
		}
		getWritableDatabase().replace("base", null, base);
		getWritableDatabase().replace("extra", null, extra);
	}

	/** The stored parts in PARTS' order, or null. */
	public String[] getParts(String resumeId, String lang) {
		List<String[]> rows = query("SELECT " + String.join(",", PARTS) + " FROM base LEFT JOIN extra "
				+ "ON extra.lang=base.lang WHERE resume_id=? AND base.lang=?", resumeId, lang);
		return rows.isEmpty() ? null : rows.get(0);
	}

	public ResumeBaseInfo getBaseInfo(String resumeId, String lang) {
		for (String[] row : query("SELECT name, sex, country, native_place, is_update FROM base "
				+ "WHERE resume_id=? AND lang=?", resumeId, lang)) {
			ResumeBaseInfo info = new ResumeBaseInfo();
			info.resumeId = resumeId;
			info.lang = lang;
			info.name = row[0];
			info.sex = row[1];
			info.country = row[2];
			info.nativePlace = row[3];
			info.isUpdate = Integer.parseInt(row[4]);
			return info;
		}
		return null;
	}

	public ResumeExtraInfo getExtraInfo(String lang) {
		for (String[] row : query("SELECT education, fields, positions, experience, functions, is_update "
				+ "FROM extra WHERE lang=?", lang)) {
			ResumeExtraInfo info = new ResumeExtraInfo();
			info.lang = lang;
			info.education = row[0];
			info.fields = row[1];
			info.positions = row[2];
			info.experience = row[3];
			info.functions = row[4];
			info.isUpdate = Integer.parseInt(row[5]);
			return info;
		}
		return null;
	}

	public void updateBaseInfo(ResumeBaseInfo info) {
		execute("UPDATE base SET name=?, sex=?, country=?, native_place=?, is_update=? WHERE resume_id=? AND lang=?",
				info.name, info.sex, info.country, info.nativePlace, info.isUpdate, info.resumeId, info.lang);
	}

	/** After an upload, that language of the resume is no longer marked changed. */
	public void clearUpdate(String resumeId, String lang) {
		execute("UPDATE base SET is_update=0 WHERE resume_id=? AND lang=?", resumeId, lang);
		execute("UPDATE extra SET is_update=0 WHERE lang=?", lang);
	}
}
