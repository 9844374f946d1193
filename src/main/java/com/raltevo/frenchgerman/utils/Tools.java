/*
 * Static helpers for the app. checkConnection reports network connectivity. getLanguages resolves
 * the configured source and target languages against a built-in table. getSignature hashes the
 * app's first signing certificate into lowercase hex through signatureDigest. showToast shows a
 * short toast built from a supplied layout.
 */
package com.raltevo.frenchgerman.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.common.io.BaseEncoding;
import com.raltevo.frenchgerman.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tools {
  /**
   * Returns false when there is no active network, and true only when one exists and reports
   * itself connected.
   */
  public static boolean checkConnection(Context context) {
    ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return (connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected());
  }

  /**
   * Looks up the configured source and target languages.
   * @param context context
   * @return the entries for lang_from and lang_to, in that order
   */
  public static String[][] getLanguages(Activity context) {
    // Each row starts with a language code and its localized name. Some rows add a locale tag such
    // as "en_US", and some also add "1". Rows are two, three or four entries long, so a caller
    // must check a row's length before reading index 2 or 3. The "**" row stands for auto-detect.
    String[][] languages = {
        { "**", context.getString(R.string.auto_detect),"", "1" },
        { "af", context.getString(R.string.Afrikaans) },
        { "sq", context.getString(R.string.Albanian) },
        { "am", context.getString(R.string.Amharic) },
        { "ar", context.getString(R.string.Arabic) },
        { "hy", context.getString(R.string.Armenian) },
        { "az", context.getString(R.string.Azerbaijani) },
        { "ba", context.getString(R.string.Bashkir) },
        { "eu", context.getString(R.string.Basque) },
        { "be", context.getString(R.string.Belarusian) },
        { "bn", context.getString(R.string.Bengali), "bn_IN" },
        { "bs", context.getString(R.string.Bosnian) },
        { "bg", context.getString(R.string.Bulgarian) },
        { "my", context.getString(R.string.Burmese) },
        { "ca", context.getString(R.string.Catalan) },
        { "ceb", context.getString(R.string.Cebuano) },
        { "zh", context.getString(R.string.Chinese), "zh_CN","1" },
        { "hr", context.getString(R.string.Croatian) },
        { "cs", context.getString(R.string.Czech), "cs_CZ","1" },
        { "da", context.getString(R.string.Danish), "da_DK","1" },
        { "nl", context.getString(R.string.Dutch), "nl_NL","1" },
        { "en", context.getString(R.string.English), "en_US","1" },
        { "eo", context.getString(R.string.Esperanto) },
        { "et", context.getString(R.string.Estonian) },
        { "fi", context.getString(R.string.Finnish), "fi_FI","1" },
        { "fr", context.getString(R.string.French), "fr_FR","1" },
        { "gl", context.getString(R.string.Galician) },
        { "ka", context.getString(R.string.Georgian) },
        { "de", context.getString(R.string.German), "de_DE","1" },
        { "el", context.getString(R.string.Greek) },
        { "gu", context.getString(R.string.Gujarati) },
        { "ht", context.getString(R.string.Haitian) },
        { "he", context.getString(R.string.Hebrew) },
        { "mrj", context.getString(R.string.Hill_Mari) },
        { "hi", context.getString(R.string.Hindi), "hi_IN","1" },
        { "hu", context.getString(R.string.Hungarian), "hu_HU","1" },
        { "is", context.getString(R.string.Icelandic) },
        { "id", context.getString(R.string.Indonesian), "in_ID","1" },
        { "ga", context.getString(R.string.Irish) },
        { "it", context.getString(R.string.Italian), "it_IT","1" },
        { "ja", context.getString(R.string.Japanese), "ja_JP","1" },
        { "jv", context.getString(R.string.Javanese) },
        { "kn", context.getString(R.string.Kannada) },
        { "kk", context.getString(R.string.Kazakh) },
        { "km", context.getString(R.string.Khmer),"km_KH" },
        { "ko", context.getString(R.string.Korean), "ko_KR","1" },
        { "ky", context.getString(R.string.Kyrgyz) },
        { "lo", context.getString(R.string.Lao) },
        { "la", context.getString(R.string.Latin) },
        { "lv", context.getString(R.string.Latvian) },
        { "lt", context.getString(R.string.Lithuanian) },
        { "lb", context.getString(R.string.Luxembourgish) },
        { "mk", context.getString(R.string.Macedonian) },
        { "mg", context.getString(R.string.Malagasy) },
        { "ms", context.getString(R.string.Malay) },
        { "ml", context.getString(R.string.Malayalam) },
        { "mt", context.getString(R.string.Maltese) },
        { "mi", context.getString(R.string.Maori) },
        { "mr", context.getString(R.string.Marathi) },
        { "mhr", context.getString(R.string.Mari) },
        { "mn", context.getString(R.string.Mongolian) },
        { "ne", context.getString(R.string.Nepali), "ne_NP" },
        { "no", context.getString(R.string.Norwegian), "nn_NO" },
        { "pap", context.getString(R.string.Papiamento) },
        { "fa", context.getString(R.string.Persian) },
        { "pl", context.getString(R.string.Polish), "pl_PL","1" },
        { "pt", context.getString(R.string.Portuguese), "pt_BR","1" },
        { "pa", context.getString(R.string.Punjabi) },
        { "ro", context.getString(R.string.Romanian) },
        { "ru", context.getString(R.string.Russian), "ru_RU","1" },
        { "gd", context.getString(R.string.Scottish_Gaelic) },
        { "sr", context.getString(R.string.Serbian) },
        { "si", context.getString(R.string.Sinhala), "si_LK" },
        { "sk", context.getString(R.string.Slovak) },
        { "sl", context.getString(R.string.Slovenian) },
        { "es", context.getString(R.string.Spanish), "es_ES","1" },
        { "su", context.getString(R.string.Sundanese) },
        { "sw", context.getString(R.string.Swahili) },
        { "sv", context.getString(R.string.Swedish), "sv_SE","1" },
        { "tl", context.getString(R.string.Tagalog) },
        { "tg", context.getString(R.string.Tajik) },
        { "ta", context.getString(R.string.Tamil) },
        { "tt", context.getString(R.string.Tatar) },
        { "te", context.getString(R.string.Telugu) },
        { "th", context.getString(R.string.Thai), "th_TH","1" },
        { "tr", context.getString(R.string.Turkish), "tr_TR","1" },
        { "udm", context.getString(R.string.Udmurt) },
        { "uk", context.getString(R.string.Ukrainian), "uk_UA","1" },
        { "ur", context.getString(R.string.Urdu) },
        { "uz", context.getString(R.string.Uzbek) },
        { "vi", context.getString(R.string.Vietnamese), "vi_VN","1" },
        { "cy", context.getString(R.string.Welsh) },
        { "xh", context.getString(R.string.Xhosa) },
        { "yi", context.getString(R.string.Yiddish) }
    };

    // An entry stays null when its configured code matches no row, so callers get a two-slot array
    // that may hold nulls.
    String[][] pairs = new String[2][];
    String lang_from=context.getString(R.string.lang_from);
    String lang_to=context.getString(R.string.lang_to);
    // The match ignores case, so a configured "FR" picks the "fr" row. The scan never stops early,
    // and both slots may point to the same row when lang_from and lang_to are equal.
    for (int i = 0; i < languages.length; i++) {
      if (languages[i][0].equalsIgnoreCase(lang_from)) {
        pairs[0] = languages[i];
      }
      if (languages[i][0].equalsIgnoreCase(lang_to)) {
        pairs[1] = languages[i];
      }
    }

    return pairs;
  }

  /**
   * Returns null when the package is not found or reports no usable signature. Otherwise only
   * signatures[0] is hashed, and any further signers are ignored.
   */
  public static String getSignature(@NonNull PackageManager pm, @NonNull String packageName) {
    try {
      PackageInfo packageInfo = pm.getPackageInfo(
          packageName,
          PackageManager.GET_SIGNATURES); //Note: Throw it to a helper function then to sha1
      // Each null or empty check guards the index and the dereference that follow, so an unusual
      // PackageInfo yields null instead of an exception.
      if (packageInfo == null
          || packageInfo.signatures == null
          || packageInfo.signatures.length == 0
          || packageInfo.signatures[0] == null) {
        return null;
      }
      return signatureDigest(packageInfo.signatures[0]);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  /**
   * The layout must contain a TextView with id tv_toast, since the text is set there before the
   * toast is built.
   */
  public static void showToast(View layout, String text, Context context){
    ((TextView)layout.findViewById(R.id.tv_toast)).setText(text);

    Toast toast = new Toast(context);
    // Anchors the toast at the bottom, lifted 185 pixels with no horizontal shift.
    toast.setGravity(Gravity.BOTTOM, 0, 185);
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setView(layout);
    toast.show();
  }

  /**
   * Hashes the raw certificate bytes with SHA-1 and hex-encodes them. The 20-byte digest becomes a
   * 40-character lowercase string. If the algorithm is unavailable, the method returns null, which
   * getSignature passes on to its caller.
   */
  private static String signatureDigest(Signature sig) {
    byte[] signature = sig.toByteArray();
    try {
      MessageDigest md = MessageDigest.getInstance("SHA1");
      byte[] digest = md.digest(signature);
      return BaseEncoding.base16().lowerCase().encode(digest);
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }

}
