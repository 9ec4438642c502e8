package dialogs;

import android.app.Activity;

/**
 * The activity that shows a screen's dialogs.
 */
public final class DialogHost {
    public final Activity activity;

    public DialogHost(Activity activity) {
        this.activity = activity;
    }
}
