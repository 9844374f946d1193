/*
 * Immutable holder for one bookmark row. The constructor takes all six columns in table order and
 * the getters only return them, so BookmarkDatabaseHandler builds one per cursor row and later
 * deletes that row by getId.
 */
package com.raltevo.frenchgerman;

/**
 * One bookmarked translation; the id is its row in the bookmarks database.
 */
public class Translation {

	private final long id;

	private final String from_text;

	private final String to_text;

	private final String from_lang;

	private final String to_lang;

	/**
	 * The date is kept as the stored text; nothing here parses or formats it.
	 */
	private final String date;

	public Translation(long id, String from_text, String to_text, String from_lang, String to_lang, String date) {
		this.id = id;
		this.from_text = from_text;
		this.to_text = to_text;
		this.from_lang = from_lang;
		this.to_lang = to_lang;
		this.date = date;
	}

	public long getId() {
		return id;
	}

	public String getFrom_text() {
		return from_text;
	}

	public String getTo_text() {
		return to_text;
	}

	public String getFrom_lang() {
		return from_lang;
	}

	public String getTo_lang() {
		return to_lang;
	}

	public String getDate() {
		return date;
	}
}
