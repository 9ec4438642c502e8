/*
 * Positive button handler for the rationale dialog built by MainClickListener mode 6. Mode 0
 * requests READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; any other mode requests the legacy external
 * storage read and write pair. The mode must match the SDK branch that created the dialog, and the
 * behaviour matches ImagePermissionDialogListener.
 */
package app.ui;

import android.content.DialogInterface;

public final class StoragePermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainClickListener parent;
    public final int mode;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                parent.activity.permissionRequester.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                break;
            default:
                parent.activity.permissionRequester.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                break;
        }
    }

    public StoragePermissionDialogListener(MainClickListener parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }
}
