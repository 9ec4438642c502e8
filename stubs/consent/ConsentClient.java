// Stand-in for the consent SDK, which no registry here serves: the consent client, whose executor
// runs requests on the main thread.
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentClient {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
}
