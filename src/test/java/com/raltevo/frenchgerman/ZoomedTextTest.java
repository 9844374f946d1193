/*
 * Checks ZoomedText. It shows the TEXT extra in tv_zoomed_text, sets the decor view's system UI
 * visibility flags to the combined value asserted, and finishes when the close button is clicked.
 * Without the extra, the text view stays empty.
 */
package com.raltevo.frenchgerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomedTextTest {

	@Test
	public void showsTextFullscreenAndCloseFinishes() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomedText.class).putExtra("TEXT", "Hallo Welt");
		ZoomedText activity = Robolectric.buildActivity(ZoomedText.class, intent).setup().get();
		assertEquals("Hallo Welt", ((TextView) activity.findViewById(R.id.tv_zoomed_text)).getText().toString());
		assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());

		activity.findViewById(R.id.but_close).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingTextExtraLeavesTextEmpty() {
		// The activity is built with no intent extras, so it must cope with a missing TEXT value
		// and show empty text rather than fail.
		ZoomedText activity = Robolectric.buildActivity(ZoomedText.class).setup().get();
		assertEquals("", ((TextView) activity.findViewById(R.id.tv_zoomed_text)).getText().toString());
	}
}
