/*
 * Click handler for menu entries of the main activity. Mode 0 opens the music screen, then shows
 * an ad or the fallback under the same three flags that MainClickListener checks. Mode 1 opens the
 * link from a string resource, and any other mode opens the privacy screen with a TITLE extra.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.andafancorp.djitanengtenribolo.R;
import com.andafancorp.djitanengtenribolo.offline.activities.MP3MainActivity;

import config.AdConfig;
import ads.AdHelper;

/**
 * 应用menu菜单中一些按钮的点击监听
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MP3MainActivity activity;
    public final int mode;

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.startActivity(activity.musicIntent);
                if (AdConfig.adsOn && AdConfig.adsLoaded && AdConfig.adsReady) {
                    if (AdHelper.enabled) {
                        AdHelper.showAd(activity, AdConfig.adUnitId, true, true, 5000L, 0L);
                        return;
                    } else {
                        AdHelper.showFallback(activity);
                        return;
                    }
                } else {
                    return;
                }

            case 1:
                // The resource must hold a URI that an installed app can view, or startActivity
                // throws ActivityNotFoundException.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.MORE_APP))));
                return;

            default:
                activity.privacyIntent.putExtra("TITLE", "Privacy Police");
                activity.startActivity(activity.privacyIntent);
        }
    }

    public MenuClickListener(MP3MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
