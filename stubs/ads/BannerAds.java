// Stand-in for the ad SDK, which no registry here serves: puts a plain banner into the container
// once the delay has passed, then tells the listener.
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BannerAds {
    public void loadBanner(final Activity activity, final AdListener listener, final LinearLayout container, final String unitId, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView banner = new TextView(activity);
                banner.setText("Ad: " + unitId);
                banner.setBackgroundColor(Color.YELLOW);
                container.addView(banner);
                listener.onAdLoaded();
            }
        }, delay);
    }
}
