package helpers;

import android.content.Context;
import android.widget.Toast;

import java.util.function.Consumer;

/**
 * The app's callback for the consent form (mode 2): an error that it is given is shown to the
 * user; none, nothing to do.
 */
public final class ActionHolder implements Consumer<String> {
    public final int mode;
    public final Object target;

    @Override
    public void accept(String error) {
        if (error != null) {
            Toast.makeText((Context) target, error, Toast.LENGTH_LONG).show();
        }
    }

    public ActionHolder(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
