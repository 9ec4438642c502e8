/*
 * Runs the main screen: onCreate gives each button a MainClickListener or MenuClickListener with a
 * mode number and starts two banner runnables, while the ad listeners set the shared AdConfig
 * flags when their ads load. Launches that need media access end in onRequestPermissionsResult,
 * which either opens the play screen through onPermissionsGranted or offers the app settings.
 * PlayActivity reads the static play-list fields, so they must be set before it starts.
 */
package com.andafancorp.djitanengtenribolo.offline.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentHostCallback;

import com.andafancorp.djitanengtenribolo.R;

import ads.AdListener;
import ads.BannerAds;
import ads.InterstitialAds;
import app.ui.AppSettingsDialogListener;
import app.ui.BannerAdRunnable;
import app.ui.DismissDialogListener;
import app.ui.ExitDialogListener;
import app.ui.MainClickListener;
import app.ui.MenuClickListener;
import config.AdConfig;
import dialogs.DialogHost;
import permissions.PermissionRequester;

/**
 * The main screen: play lists, media access, share and the menu, with a banner at the bottom.
 */
public class MP3MainActivity extends Activity {
    /**
     * PlayActivity reads this for its title, but only when playListKey is non-null.
     */
    public static int playListIndex;
    /**
     * A null key makes PlayActivity show its empty-list text instead of the index.
     */
    public static String playListKey;

    /**
     * Built in onCreate, so null before it; onPermissionsGranted launches this one once access is
     * granted.
     */
    public Intent playIntent;
    public Intent musicIntent;
    public Intent defaultIntent;
    public Intent privacyIntent;
    public Intent shareIntent;
    public LinearLayout bannerLayout;
    /**
     * Only stores the activity; each request it sends carries SplashActivityAndre.REQUEST_CODE and
     * is answered in onRequestPermissionsResult.
     */
    public final PermissionRequester permissionRequester = new PermissionRequester(this);
    public final DialogHost dialogHost = new DialogHost(this);
    /**
     * Marks the interstitial as ready in static state, so the flag outlives this activity and
     * nothing in this class clears it.
     */
    public final InterstitialAds interstitialAds = new InterstitialAds(new AdListener() {
        @Override
        public void onAdLoaded() {
            AdConfig.adsReady = true;
        }
    });
    public final BannerAds bannerAds = new BannerAds();
    /**
     * A banner load sets adsLoaded, which is kept apart from the interstitial's adsReady.
     */
    public final AdListener bannerListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            AdConfig.adsLoaded = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        playIntent = new Intent(this, PlayActivity.class);
        musicIntent = new Intent(this, PlayActivity.class);
        defaultIntent = new Intent(this, PlayActivity.class);
        privacyIntent = new Intent(this, PrivacyActivity.class);
        shareIntent = new Intent();
        // Parallel to modes: the view at index i gets mode modes[i], so share gets 28 and
        // all_songs gets 1; both arrays must keep the same order and length.
        int[] buttons = {R.id.play_list_2, R.id.play_list_3, R.id.play_list_4, R.id.images, R.id.storage, R.id.share, R.id.all_songs};
        int[] modes = {2, 3, 4, 5, 6, 28, 1};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new MainClickListener(this, modes[i]));
        }
        int[] menu = {R.id.music, R.id.more_apps, R.id.privacy};
        // The menu position doubles as the mode: music gets 0, more_apps 1 and privacy 2.
        for (int i = 0; i < menu.length; i++) {
            findViewById(menu[i]).setOnClickListener(new MenuClickListener(this, i));
        }
        // Called from onCreate on the UI thread, so each runnable runs at once, 0 before 1.
        runOnUiThread(new BannerAdRunnable(this, 0));
        runOnUiThread(new BannerAdRunnable(this, 1));
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so back never finishes the activity by itself; the dialog's two
        // listener modes, 0 and 1, decide what happens.
        FragmentHostCallback host = new FragmentHostCallback(this);
        showPermissionDialog("Keluar", "Keluar dari aplikasi?", "Keluar", new ExitDialogListener(host, 0), "Nanti", new ExitDialogListener(host, 1));
    }

    /** Tells the user why the play screen did not open. */
    public void onPlayBlocked() {
        showPermissionDialog("Membutuhkan Perizinan", "Daftar putar membutuhkan perizinan untuk mengakses photo dan video.", "Coba lagi", new DismissDialogListener(this, 0), "Cancel", new DismissDialogListener(this, 1));
    }

    /** The launch that waited for the access. */
    public void onPermissionsGranted() {
        startActivity(playIntent);
    }

    /**
     * requestCode is not checked, so every permission answer this activity gets is handled the
     * same way.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            // The request was cancelled.
            return;
        }
        // One refusal is enough: results {0, -1} show the settings dialog and return before
        // launching, while {0, 0} falls through to the launch.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog("Perizinan ditolak", "Izinkan akses di pengaturan aplikasi.", "Pengaturan", new AppSettingsDialogListener(dialogHost, 0), "Cancel", new DismissDialogListener(this, 1));
                return;
            }
        }
        onPermissionsGranted();
    }

    /**
     * The exit, blocked-play and refusal dialogs all come through here; each dialog is shown at
     * once and no reference to it is kept.
     */
    public void showPermissionDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).show();
    }
}
