/*
 * Shows saved translation bookmarks in a list and lets the user delete them. getView fills each
 * row from a Translation and wires its delete button to a confirmation dialog. If the user
 * confirms, the dialog deletes the bookmark from the database. It then rebuilds the list held by
 * BookmarkActivity.bookmarkAdapter from the database's full bookmark list. That static adapter
 * must already be set before any delete is confirmed, because the dialog's handler reads it
 * directly.
 */
package com.raltevo.frenchgerman.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.raltevo.frenchgerman.BookmarkActivity;
import com.raltevo.frenchgerman.R;
import com.raltevo.frenchgerman.Translation;

import java.util.List;

public class BookmarkAdapter extends ArrayAdapter<Translation> {
  public BookmarkAdapter(@NonNull Context context, @LayoutRes int resource,
      @NonNull List<Translation> objects) {
    super(context, resource, objects);
  }

  /**
   * Builds and shows a yes/cancel dialog; only the positive button changes data, and cancel just
   * closes the dialog.
   */
  private void showConfirmDelete(final int position) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(getContext().getString(R.string.confirm_delete));

    // Set up the buttons
    builder.setPositiveButton(R.string.confirm_yes, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // A fresh handler is created on each confirmation from the adapter's context.
        BookmarkDatabaseHandler databaseHandler = new BookmarkDatabaseHandler(getContext());
        // The row is looked up by the position captured when the row was bound, so it must still
        // point at the same item when the user confirms.
        databaseHandler.deleteBookmark(BookmarkActivity.bookmarkAdapter.getItem(position));

        // The list is cleared and refilled from the database rather than removing one entry, so
        // the view matches the stored bookmarks after the delete.
        BookmarkActivity.bookmarkAdapter.clear();
        BookmarkActivity.bookmarkAdapter.addAll(databaseHandler.getAllBookmarks());
      }
    });

    builder.setNegativeButton(R.string.confirm_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

      }
    });

    builder.show();
  }

  @NonNull
  @Override
  public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    if (convertView == null) {
      // The context must be an Activity; any other Context makes this cast throw
      // ClassCastException.
      convertView =
          ((Activity) getContext()).getLayoutInflater()
              .inflate(R.layout.item_history, parent, false);
    }

    TextView tv_from_text = convertView.findViewById(R.id.tv_from_text);
    TextView tv_to_text = convertView.findViewById(R.id.tv_to_text);
    TextView tv_from_lang = convertView.findViewById(R.id.tv_from_lang);
    TextView tv_to_lang = convertView.findViewById(R.id.tv_to_lang);
    TextView tv_date = convertView.findViewById(R.id.tv_date);
    ImageButton ib_delete = convertView.findViewById(R.id.ib_delete);

    // The item is read by position on every bind, so a recycled view always shows the current
    // row's bookmark.
    Translation bookmark = getItem(position);
    tv_from_text.setText(bookmark.getFrom_text());
    tv_to_text.setText(bookmark.getTo_text());
    tv_from_lang.setText(bookmark.getFrom_lang());
    tv_to_lang.setText(bookmark.getTo_lang());
    tv_date.setText(bookmark.getDate());

    // A new listener is set on every bind, which replaces the one left by the view's previous
    // position.
    ib_delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showConfirmDelete(position);
      }
    });

    return convertView;
  }
}
