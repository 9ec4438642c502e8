// Stand-in for the consent SDK, which no registry here serves: the consent info update request. With no
// consent server here, it reports success when it has an activity and a request, else failure.
package runnables;

import android.app.Activity;

import consent.ConsentClient;
import consentmodel.ConsentRequest;

public final class ConsentRunnable implements Runnable {
    public final ConsentClient client;
    public final Activity activity;
    public final ConsentRequest request;
    public final Runnable success;
    public final Runnable failure;
    public final int mode;
    public final int flags;

    public ConsentRunnable(ConsentClient client, Activity activity, ConsentRequest request, Runnable success, Runnable failure, int mode, int flags) {
        this.client = client;
        this.activity = activity;
        this.request = request;
        this.success = success;
        this.failure = failure;
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public void run() {
        (activity != null && request != null ? success : failure).run();
    }
}
