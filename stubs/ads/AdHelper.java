// Stand-in for the ad SDK, which no registry here serves: shows an interstitial as a plain dialog,
// or a toast when the SDK is not enabled.
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

public final class AdHelper {
    public static boolean enabled = true;

    public static void showAd(Activity activity, String unitId, boolean closable, boolean fullScreen, long timeoutMillis, long delayMillis) {
        new AlertDialog.Builder(activity).setTitle("Ad").setMessage(unitId).setCancelable(closable)
                .setPositiveButton("Close", null).show();
    }

    public static void showFallback(Activity activity) {
        Toast.makeText(activity, "Ad not available", Toast.LENGTH_SHORT).show();
    }
}
