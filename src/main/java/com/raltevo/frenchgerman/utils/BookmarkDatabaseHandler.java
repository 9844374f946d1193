/*
 * Owns the bookmarks SQLite database. onCreate makes the single table when the database file is
 * first created. getAllBookmarks reads every row into Translation objects in id order, and
 * deleteBookmark removes one row by its id. Rows are inserted elsewhere through
 * getWritableDatabase, as the tests do.
 */
package com.raltevo.frenchgerman.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raltevo.frenchgerman.Translation;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite store of bookmarked translations, one row each.
 */
public class BookmarkDatabaseHandler extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "bookmarks.db";
  /**
   * The helper stays at version 1 and onUpgrade is empty, so raising this number would run
   * onUpgrade without changing the existing table.
   */
  private static final int DATABASE_VERSION = 1;
  private static final String TABLE_BOOKMARKS = "bookmarks";

  public BookmarkDatabaseHandler(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + TABLE_BOOKMARKS + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " from_text TEXT, to_text TEXT, from_lang TEXT, to_lang TEXT, date TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public List<Translation> getAllBookmarks() {
    List<Translation> bookmarks = new ArrayList<>();
    // Try-with-resources closes the cursor even if building a Translation throws. Values are read
    // by index 0 to 5, so the SELECT column order must match the constructor's argument order.
    try (Cursor cursor = getReadableDatabase().rawQuery(
        "SELECT id, from_text, to_text, from_lang, to_lang, date FROM " + TABLE_BOOKMARKS
            + " ORDER BY id", null)) {
      while (cursor.moveToNext()) {
        bookmarks.add(new Translation(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
            cursor.getString(3), cursor.getString(4), cursor.getString(5)));
      }
    }
    return bookmarks;
  }

  public void deleteBookmark(Translation bookmark) {
    // Only the id is used, so a Translation whose id has no row deletes nothing.
    getWritableDatabase().delete(TABLE_BOOKMARKS, "id = ?",
        new String[] { String.valueOf(bookmark.getId()) });
  }
}
