/*
 * Dialog click handler that opens the system app details settings screen for the fixed package.
 * The mode 0 branch and the default branch start the same intent, so mode never changes the
 * outcome, and the clicked button index is not used.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dialogs.DialogHost;

/**
 * 打开应用设置的Dialog监听类
 */
public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    public final DialogHost host;
    public final int mode;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                this.host.activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.andafancorp.djitanengtenribolo")));
                return;
            default:
                this.host.activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.andafancorp.djitanengtenribolo")));
                return;
        }
    }

    public AppSettingsDialogListener(DialogHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
