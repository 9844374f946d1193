/*
 * Shows the saved bookmarks in a list screen whose toolbar up arrow acts like Back. onCreate loads
 * every bookmark once from the database handler. It wraps them in an adapter held in a static
 * field, shared beyond this instance. An empty-state view is shown when there are none.
 */
package com.raltevo.frenchgerman;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.raltevo.frenchgerman.utils.BookmarkAdapter;
import com.raltevo.frenchgerman.utils.BookmarkDatabaseHandler;

import java.util.List;

public class BookmarkActivity
 extends AppCompatActivity {

	ListView listView;

	BookmarkDatabaseHandler databaseHandler;

	List<Translation> bookmarks;

	public static BookmarkAdapter bookmarkAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_bookmark);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar returns this toolbar only because setSupportActionBar ran just
		// above.
		getSupportActionBar()
			.setDisplayHomeAsUpEnabled(true);
		getSupportActionBar()
			.setDisplayShowHomeEnabled(true);
		getSupportActionBar()
			.setTitle(getString(R.string.menu_fav));
		listView = findViewById(R.id.lv_bookmarks);
		databaseHandler = new BookmarkDatabaseHandler(this);
		bookmarks = databaseHandler.getAllBookmarks();
		bookmarkAdapter = new BookmarkAdapter(this, android.R.layout.activity_list_item, bookmarks);
		listView.setAdapter(bookmarkAdapter);
		listView.setEmptyView(findViewById(R.id.empty_bookmark));
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Returning true reports the up navigation as handled.
		onBackPressed();
		return true;
	}
}
