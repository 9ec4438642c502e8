/*
 * Thin static wrappers around the activity's own permission calls, one for each media or storage
 * permission name. The check methods return PackageManager's code, 0 when granted and -1 when
 * denied. The shouldShow methods return true when Android advises explaining the request first,
 * typically after an earlier refusal.
 */
package permissions;

import android.app.Activity;

/**
 * Checks (0 = granted) and rationale questions for the media and storage permissions.
 */
public final class PermissionUtils {
    public static int checkImages(Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static int checkVideo(Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_VIDEO");
    }

    public static int checkReadStorage(Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkWriteStorage(Activity activity) {
        return activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * False both before any request and after a permanent refusal, so false alone cannot tell
     * those two cases apart.
     */
    public static boolean shouldShowImages(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
    }

    public static boolean shouldShowVideo(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
    }

    public static boolean shouldShowReadStorage(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static boolean shouldShowWriteStorage(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
