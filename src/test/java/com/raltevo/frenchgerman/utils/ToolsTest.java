/*
 * Exercises the static helpers in Tools under Robolectric: the language pair table, the network
 * check, the package signature digest and the custom toast. Before each call, the test stages
 * Robolectric's shadow connectivity manager, package manager or toast, so results depend only on
 * that staged state.
 */
package com.raltevo.frenchgerman.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevo.frenchgerman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void languagesAreTheConfiguredFrenchToGermanPair() {
    // getLanguages takes an Activity, so a bare one is built. Each returned row holds four strings
    // in the order asserted, French first and German second.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    String[][] pair = Tools.getLanguages(activity);
    assertArrayEquals(new String[] { "fr", "French", "fr_FR", "1" }, pair[0]);
    assertArrayEquals(new String[] { "de", "German", "de_DE", "1" }, pair[1]);
  }

  @Test
  public void connectionNeedsAConnectedActiveNetwork() {
    ConnectivityManager connMgr = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A connected Wi-Fi network counts as a connection. A disconnected one and no active network
    // at all (null) both return false, so checkConnection must handle a null network.
    shadowOf(connMgr).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    assertTrue(Tools.checkConnection(app));
    shadowOf(connMgr).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    assertFalse(Tools.checkConnection(app));
    shadowOf(connMgr).setActiveNetworkInfo(null);
    assertFalse(Tools.checkConnection(app));
  }

  @Test
  public void signatureIsHexSha1OfFirstSignatureOrNull() {
    PackageManager pm = app.getPackageManager();
    PackageInfo signed = new PackageInfo();
    signed.packageName = "com.example.signed";
    // Two signatures are installed so the test shows that only the first one is hashed. The
    // expected hex is fixed, so changing the digest algorithm or the hex letter case fails it.
    signed.signatures = new Signature[] { new Signature("cafebabe"), new Signature("00") };
    shadowOf(pm).installPackage(signed);
    PackageInfo unsigned = new PackageInfo();
    unsigned.packageName = "com.example.unsigned";
    shadowOf(pm).installPackage(unsigned);

    assertEquals("1465dad126d32bf7aa5d3b95a5c7c331cdff34df", Tools.getSignature(pm, "com.example.signed"));
    // Both a package without signatures and one never installed give null rather than an
    // exception.
    assertNull(Tools.getSignature(pm, "com.example.unsigned"));
    assertNull(Tools.getSignature(pm, "com.example.unknown"));
  }

  @Test
  public void toastShowsTextInLayoutNearTheBottom() {
    View layout = LayoutInflater.from(app).inflate(R.layout.toast, null);
    // showToast writes the text into the passed layout's tv_toast and shows a short toast using
    // that view, at the bottom with the y offset asserted below.
    Tools.showToast(layout, "Copié", app);
    assertEquals("Copié", ((TextView) layout.findViewById(R.id.tv_toast)).getText().toString());
    Toast toast = ShadowToast.getLatestToast();
    assertSame(layout, toast.getView());
    assertEquals(Gravity.BOTTOM, toast.getGravity());
    assertEquals(185, toast.getYOffset());
    assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
  }
}
