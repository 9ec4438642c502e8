// Stand-in for the consent SDK, which no registry here serves: holds the loaded privacy-options form
// and the executor that loads the next one.
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentManager {
    public final AtomicReference<ConsentForm> formHolder = new AtomicReference<ConsentForm>(new ConsentForm());
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
}
