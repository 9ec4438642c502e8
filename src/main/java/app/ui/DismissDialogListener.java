/*
 * Dialog button handler for the main activity that always dismisses the dialog. In mode 0 it then
 * calls LaunchHelper.canLaunch on the activity and ignores the returned flag; any other mode only
 * dismisses.
 */
package app.ui;

import android.content.DialogInterface;

import com.andafancorp.djitanengtenribolo.offline.activities.MP3MainActivity;

import helpers.LaunchHelper;

/**
 * 对话框按钮的监听处理
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final MP3MainActivity activity;
    public final int mode;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                LaunchHelper.canLaunch(activity);
                return;

            default:
                dialog.dismiss();
                return;
        }
    }

    public DismissDialogListener(MP3MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
