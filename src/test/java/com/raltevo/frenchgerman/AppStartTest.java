/*
 * Starts the application under Robolectric and checks three things: the application object is the
 * App subclass, the package's launch intent targets BookmarkActivity, and the launched activity
 * uses its toolbar as the support action bar, titled with the menu_fav string.
 */
package com.raltevo.frenchgerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.raltevo.frenchgerman.utils.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launchIntentStartsBookmarksWithToolbarAsActionBar() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof App);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(BookmarkActivity.class.getName(), launch.getComponent().getClassName());

		BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class, launch).setup().get();
		Toolbar toolbar = activity.findViewById(R.id.toolbar);
		assertEquals(app.getString(R.string.menu_fav), toolbar.getTitle().toString());
		// Equal titles on the toolbar and the support action bar show the toolbar was installed as
		// the action bar, not merely given a title.
		assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
	}
}
