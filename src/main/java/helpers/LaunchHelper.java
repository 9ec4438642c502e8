package helpers;

import android.content.pm.PackageManager;
import android.os.Build;

import com.andafancorp.djitanengtenribolo.offline.activities.MP3MainActivity;

/**
 * The gate before the play screen: the play lists need the media pair on API 33 and up, else the
 * storage pair.
 */
public final class LaunchHelper {
    public static String[] permissions;

    /** Chooses the pair that the running API level asks for. */
    public static void prepare(MP3MainActivity activity) {
        permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /** True when the pair is granted; else asks for it and returns false. */
    public static boolean canLaunch(MP3MainActivity activity) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.permissionRequester.requestPermissions(permissions);
                return false;
            }
        }
        return true;
    }
}
