// Stand-in for the ad SDK, which no registry here serves: loads an interstitial (shown later by
// AdHelper) and tells its listener once the delay has passed.
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAds {
    public final AdListener listener;

    public InterstitialAds(AdListener listener) {
        this.listener = listener;
    }

    public void loadInterstitial(Activity activity, String unitId, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        }, delay);
    }
}
