// Stand-in for the consent SDK, which no registry here serves: the SDK's main-thread handler.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class ConsentSdk {
    public static Handler mainHandler;

    public static void init() {
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
