package permissions;

import android.app.Activity;

import com.andafancorp.djitanengtenribolo.offline.activities.SplashActivityAndre;

/**
 * Asks Android for permissions; the answer comes back to the activity's
 * onRequestPermissionsResult.
 */
public final class PermissionRequester {
    public final Activity activity;

    public void requestPermissions(String[] permissions) {
        activity.requestPermissions(permissions, SplashActivityAndre.REQUEST_CODE);
    }

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }
}
