/*
 * Parses a translation service's JSON reply into a three-element array ordered as code, language
 * and translated text.
 */
package com.raltevo.frenchgerman;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class ParseJsonTranslate {
	private Context mContext;
	ParseJsonTranslate(Context context) {
		mContext = context;
	}
	String[] parseTranslation(String result) {
		String translated_word = "";
		String lang = "";
		String code = "";
		try {
			final JSONObject js = new JSONObject(result);
			// Only the first entry of the text array is taken.
			translated_word = js.getJSONArray("text").get(0).toString();
			Log.i("Result -", translated_word);
			lang = js.getString("lang");
			Log.i("Lang", lang);
			code = js.getString("code");
		} catch (final JSONException ignored) {
			// Fields read before a JSONException keep their values, and later ones stay empty
			// strings. The runnable posted to the main thread has an empty body.
			new Handler(Looper.getMainLooper())
				.post(new Runnable() {
					@Override
					public void run() {
					}
				});
		}
		return new String[]{ code, lang, translated_word };
	}
}
