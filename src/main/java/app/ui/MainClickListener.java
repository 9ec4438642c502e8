/*
 * Routes clicks from the main screen's buttons by mode. Modes 2 to 4 select a playlist by setting
 * the activity's static index and key, then start the play screen only if LaunchHelper allows it.
 * After the play screen starts, an ad or a fallback is shown when all three ad flags hold. Modes 5
 * and 6 check media or storage permissions by Android version and show a rationale dialog or
 * request them directly; mode 28 shares a store link, and every other mode opens the activity's
 * default intent.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.andafancorp.djitanengtenribolo.R;
import com.andafancorp.djitanengtenribolo.offline.activities.MP3MainActivity;

import permissions.PermissionUtils;
import helpers.LaunchHelper;
import config.AdConfig;
import ads.AdHelper;

/**
 * 主页面各按钮的点击监听
 */
public final class MainClickListener implements View.OnClickListener {
    public final MP3MainActivity activity;
    /**
     * Fixed at construction; selects which button behaviour onClick runs.
     */
    public final int mode;

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 2: {
                // prepare runs before the playlist fields change and before canLaunch is checked.
                // The two logs print the index before and after the assignment, for example 3 then
                // 2 when coming from playlist 3.
                LaunchHelper.prepare(activity);
                Log.d("PlayList2", "onClick: Play List" + MP3MainActivity.playListIndex);
                MP3MainActivity.playListIndex = 2;
                // The key is assigned as is; modes 2, 3 and 4 store the same value and differ only
                // in the index.
                MP3MainActivity.playListKey = "jGafKFfZDGcB/R+/hWdw6vGW6yHfia1y44BDsTETuso=dk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQRIX/Svi6PGBKVAITOpZfm5l9juSxnXQm3vZDf/wOLQN";
                Log.d("PlayList2", "onClick: Play List" + MP3MainActivity.playListIndex);

                // When launching is refused, the activity is told through onPlayBlocked, and
                // neither the play screen nor an ad is shown.
                if (!LaunchHelper.canLaunch(activity)) {
                    activity.onPlayBlocked();
                    return;
                }
                activity.startActivity(activity.playIntent);
                // An ad is tried only after the play screen starts and only if adsOn, adsLoaded
                // and adsReady all hold. AdHelper.enabled then chooses showAd with the configured
                // unit and fixed arguments, or the fallback.
                if (AdConfig.adsOn && AdConfig.adsLoaded && AdConfig.adsReady) {
                    if (AdHelper.enabled) {
                        AdHelper.showAd(this.activity, AdConfig.adUnitId, true, true, 5000L, 0L);
                        return;
                    } else {
                        AdHelper.showFallback(activity);
                        return;
                    }
                } else {
                    return;
                }
            }

            case 3: {
                LaunchHelper.prepare(activity);
                Log.d("PlayList3", "onClick: Play List" + MP3MainActivity.playListIndex);
                MP3MainActivity.playListIndex = 3;
                MP3MainActivity.playListKey = "jGafKFfZDGcB/R+/hWdw6vGW6yHfia1y44BDsTETuso=dk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQRIX/Svi6PGBKVAITOpZfm5l9juSxnXQm3vZDf/wOLQN";
                Log.d("PlayList3", "onClick: Play List" + MP3MainActivity.playListIndex);

                // Same order as mode 2, written with the checks inverted: launch check, play
                // screen, ad flags, then ad or fallback.
                if (LaunchHelper.canLaunch(activity)) {
                    activity.startActivity(activity.playIntent);
                    if (!AdConfig.adsOn || !AdConfig.adsLoaded || !AdConfig.adsReady) {
                        return;
                    }
                    if (AdHelper.enabled) {
                        AdHelper.showAd(this.activity, AdConfig.adUnitId, true, true, 5000L, 0L);
                        return;
                    } else {
                        AdHelper.showFallback(activity);
                        return;
                    }
                } else {
                    activity.onPlayBlocked();
                    return;
                }
            }

            case 4: {
                LaunchHelper.prepare(activity);
                // Mode 4 drops the debug logs but otherwise matches modes 2 and 3.
                MP3MainActivity.playListIndex = 4;
                MP3MainActivity.playListKey = "jGafKFfZDGcB/R+/hWdw6vGW6yHfia1y44BDsTETuso=dk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQRIX/Svi6PGBKVAITOpZfm5l9juSxnXQm3vZDf/wOLQN";
                if (LaunchHelper.canLaunch(activity)) {
                    activity.startActivity(activity.playIntent);
                    if (!AdConfig.adsOn || !AdConfig.adsLoaded || !AdConfig.adsReady) {
                        return;
                    }
                    if (AdHelper.enabled) {
                        AdHelper.showAd(this.activity, AdConfig.adUnitId, true, true, 5000L, 0L);
                        return;
                    } else {
                        AdHelper.showFallback(activity);
                        return;
                    }
                } else {
                    activity.onPlayBlocked();
                    return;
                }
            }

            case 5:
                // Android 13 and later check the separate image and video permissions. Both must
                // be granted to proceed, and only this branch shows a confirmation toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.checkImages(activity) == PackageManager.PERMISSION_GRANTED && PermissionUtils.checkVideo(activity) == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(activity, "Perizinan telah diberikan", Toast.LENGTH_SHORT).show();
                        activity.onPermissionsGranted();
                    } else if (PermissionUtils.shouldShowImages(activity) || PermissionUtils.shouldShowVideo(activity)) {
                        activity.showPermissionDialog("Membutuhkan Perizinan", "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.", "ok", new ImagePermissionDialogListener(this, 0), "Cancel", null);
                    } else {
                        activity.permissionRequester.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.checkReadStorage(activity) == PackageManager.PERMISSION_GRANTED && PermissionUtils.checkWriteStorage(activity) == PackageManager.PERMISSION_GRANTED) {
                        activity.onPermissionsGranted();
                    } else if (PermissionUtils.shouldShowReadStorage(activity) || PermissionUtils.shouldShowWriteStorage(activity)) {
                        activity.showPermissionDialog("Membutuhkan Perizinan", "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.", "ok", new ImagePermissionDialogListener(this, 1), "Cancel", null);
                    } else {
                        activity.permissionRequester.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    }
                }
                return;

            case 6:
                // Mode 6 repeats mode 5, except that the rationale dialog uses
                // StoragePermissionDialogListener, which issues the same requests.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.checkImages(activity) == PackageManager.PERMISSION_GRANTED && PermissionUtils.checkVideo(activity) == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(activity, "Perizinan telah diberikan", Toast.LENGTH_SHORT).show();
                        activity.onPermissionsGranted();
                    } else if (PermissionUtils.shouldShowImages(activity) || PermissionUtils.shouldShowVideo(activity)) {
                        activity.showPermissionDialog("Membutuhkan Perizinan", "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.", "ok", new StoragePermissionDialogListener(this, 0), "Cancel", null);
                    } else {
                        activity.permissionRequester.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.checkReadStorage(activity) == PackageManager.PERMISSION_GRANTED && PermissionUtils.checkWriteStorage(activity) == PackageManager.PERMISSION_GRANTED) {
                        activity.onPermissionsGranted();
                    } else if (PermissionUtils.shouldShowReadStorage(activity) || PermissionUtils.shouldShowWriteStorage(activity)) {
                        activity.showPermissionDialog("Membutuhkan Perizinan", "Fitur ini membutuhkan perizinan untuk mengakses photo dan video.", "ok", new StoragePermissionDialogListener(this, 1), "Cancel", null);
                    } else {
                        activity.permissionRequester.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    }
                }
                return;

            case 28:
                shareApp();
                return;

            default:
                // Any mode not listed above, 0 and 1 included, opens defaultIntent.
                activity.startActivity(activity.defaultIntent);
                return;
        }
    }

    private void shareApp() {
        // The activity's shared intent is changed in place on every share. putExtra replaces the
        // earlier text, so repeated shares do not stack extras.
        activity.shareIntent.setAction("android.intent.action.SEND");
        activity.shareIntent.putExtra("android.intent.extra.TEXT", "Download " + activity.getString(R.string.app_name) + " for Whatsapp in : \nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.shareIntent.setType("text/plain");
        activity.startActivity(activity.shareIntent);
    }

    public MainClickListener(MP3MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
