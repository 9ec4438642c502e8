// Stand-in for the consent SDK, which no registry here serves: the app's one consent state, made on
// first use with the consent info updated for the given activity and a privacy-options form loaded.
// Tests reach the other branches by setting what the providers hold.
package consent;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentHelper {
    private static ConsentHelper instance;
    public final AtomicReference<ConsentManager> managerProvider = new AtomicReference<ConsentManager>(new ConsentManager());
    public final AtomicReference<ConsentInfo> infoProvider;

    private ConsentHelper(Context context) {
        infoProvider = new AtomicReference<ConsentInfo>(new ConsentInfo((Activity) context));
    }

    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentHelper(context);
        }
        return instance;
    }
}
