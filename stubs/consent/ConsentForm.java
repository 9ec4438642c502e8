// Stand-in for the consent SDK, which no registry here serves: the privacy-options form, as a plain
// dialog that tells its listener, with no error, when it closes.
package consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.function.Consumer;

public final class ConsentForm {
    public void show(Activity activity, final Consumer<String> listener) {
        new AlertDialog.Builder(activity).setTitle("Privacy options")
                .setMessage("Choose how ads may use your data.")
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.accept(null);
                    }
                }).show();
    }
}
