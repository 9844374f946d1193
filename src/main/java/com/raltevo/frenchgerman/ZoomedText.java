/*
 * Displays the text passed in the intent extra TEXT on a full-screen page, with a button that
 * closes the activity. Immersive mode is reapplied in onResume, so it is restored each time the
 * activity comes back to the foreground.
 */
package com.raltevo.frenchgerman;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ZoomedText
 extends AppCompatActivity {

	TextView zoomedTextView;

	Button closeButton;

	public void makeFullscreen() {
		// Sticky immersive mode lets a swipe reveal the system bars briefly before they hide
		// again.
		final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		getWindow().getDecorView()
			.setSystemUiVisibility(uiOptions);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zoomed_text);
		zoomedTextView = findViewById(R.id.tv_zoomed_text);
		closeButton = findViewById(R.id.but_close);
		final String inputText = getIntent().getStringExtra("TEXT");
		zoomedTextView.setText(inputText);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		makeFullscreen();
	}
}
