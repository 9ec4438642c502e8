/*
 * Positive button handler for the rationale dialog built by MainClickListener mode 5. Mode 0
 * requests the image and video media permissions; any other mode requests the external storage
 * read and write pair. The mode must match the SDK branch that created the dialog.
 */
package app.ui;

import android.content.DialogInterface;

public final class ImagePermissionDialogListener implements DialogInterface.OnClickListener {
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
    public ImagePermissionDialogListener(MainClickListener parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }
}
