/*
 * Drives BookmarkActivity against the bookmarks database. Rows are inserted straight into the
 * table, the activity is built, and its list adapter, delete confirmation dialog and empty-state
 * views are checked against getAllBookmarks. Deletes go through a row's delete button and an
 * AlertDialog. The main looper is idled after each button press so queued work finishes before the
 * database and adapter are compared.
 */
package com.raltevo.frenchgerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raltevo.frenchgerman.utils.BookmarkDatabaseHandler;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {

	/**
	 * Opens bookmarks.db under the test application; the assertions read it back after the
	 * activity acts.
	 */
	private final BookmarkDatabaseHandler databaseHandler = new BookmarkDatabaseHandler(RuntimeEnvironment.getApplication());

	/**
	 * Inserts one row with fixed languages and date. The id comes from AUTOINCREMENT, so
	 * successive calls get ascending ids, which is the order getAllBookmarks returns.
	 */
	private void store(String from_text, String to_text) {
		ContentValues values = new ContentValues();
		values.put("from_text", from_text);
		values.put("to_text", to_text);
		values.put("from_lang", "fr");
		values.put("to_lang", "de");
		values.put("date", "12.12.2026");
		databaseHandler.getWritableDatabase().insert("bookmarks", null, values);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Builds a fresh row view for the position, clicks its delete button, and takes the dialog
	 * Robolectric recorded last. It checks the dialog title is the confirm_delete string, and the
	 * caller then picks which button to press.
	 */
	private static AlertDialog confirmDelete(ListView listView, int position) {
		listView.getAdapter().getView(position, null, listView).findViewById(R.id.ib_delete).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(listView.getContext().getString(R.string.confirm_delete),
				((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
		return dialog;
	}

	@Test
	public void rowsShowBookmarksAndOnlyConfirmedDeleteRemovesOne() {
		store("Bonjour", "Hallo");
		store("Merci", "Danke");
		store("Chat", "Katze");
		BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
		ListView listView = activity.findViewById(R.id.lv_bookmarks);
		assertEquals(3, listView.getAdapter().getCount());
		View row = listView.getAdapter().getView(1, null, listView);
		assertEquals("Merci", text(row, R.id.tv_from_text));
		assertEquals("Danke", text(row, R.id.tv_to_text));
		assertEquals("fr", text(row, R.id.tv_from_lang));
		assertEquals("de", text(row, R.id.tv_to_lang));
		assertEquals("12.12.2026", text(row, R.id.tv_date));

		// Negative button: nothing may change, so all three rows stay in both the database and the
		// adapter.
		confirmDelete(listView, 1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, databaseHandler.getAllBookmarks().size());
		assertEquals(3, listView.getAdapter().getCount());

		// Confirming deletes the middle row (Merci), leaving ids 1 and 3, so Chat moves from
		// adapter position 2 to position 1.
		confirmDelete(listView, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		List<Translation> stored = databaseHandler.getAllBookmarks();
		assertEquals(2, stored.size());
		assertEquals("Bonjour", stored.get(0).getFrom_text());
		assertEquals("Chat", stored.get(1).getFrom_text());
		assertEquals(2, listView.getAdapter().getCount());
		assertEquals("Chat", ((Translation) listView.getAdapter().getItem(1)).getFrom_text());
	}

	@Test
	public void emptyDatabaseShowsEmptyViewAndUpFinishes() {
		BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.lv_bookmarks).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_bookmark).getVisibility());

		assertTrue(activity.onSupportNavigateUp());
		assertTrue(activity.isFinishing());
	}
}
