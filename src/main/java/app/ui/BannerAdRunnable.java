/*
 * Deferred ad loading task for the main activity. Mode 0 loads an interstitial with the configured
 * id and delay; any other mode finds the banner container, stores it on the activity, and loads a
 * banner into it.
 */
package app.ui;

import com.andafancorp.djitanengtenribolo.R;
import com.andafancorp.djitanengtenribolo.offline.activities.MP3MainActivity;

import config.AdConfig;

/**
 * 加载插页广告或banner广告的任务
 */
public final class BannerAdRunnable  implements Runnable {
    public final MP3MainActivity activity;
    public final int mode;

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                activity.interstitialAds.loadInterstitial(activity, AdConfig.interstitialAdId, AdConfig.showDelay);
                return;
            default:
                // The container is looked up only when the task runs, so it must run after the
                // activity's layout is set, or findViewById returns null.
                activity.bannerLayout = activity.findViewById(R.id.banner_ads);
                activity.bannerAds.loadBanner(activity, activity.bannerListener, activity.bannerLayout, AdConfig.bannerAdId, AdConfig.showDelay);
                return;
        }
    }

    public BannerAdRunnable(MP3MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
