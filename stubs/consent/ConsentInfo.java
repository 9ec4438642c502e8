// Stand-in for the consent SDK, which no registry here serves: the consent information of the app,
// updated for one activity.
package consent;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

import consentmodel.ConsentRequest;
import consentmodel.ConsentStatus;

public final class ConsentInfo {
    public final State state = new State();
    public final Object lock = new Object();
    /** True once the update request has been made. */
    public boolean updateCalled = true;
    public final ConsentRequest request = new ConsentRequest();
    public final ConsentClient client = new ConsentClient();
    public ConsentStatus status = ConsentStatus.REQUIRED;
    private boolean retryInProgress;

    public ConsentInfo(Activity activity) {
        state.activityRef.set(activity);
    }

    public ConsentStatus getStatus() {
        return status;
    }

    public synchronized boolean isRetryInProgress() {
        return retryInProgress;
    }

    public synchronized void setRetryInProgress(boolean retryInProgress) {
        this.retryInProgress = retryInProgress;
    }

    public boolean isConsentInfoUpdated() {
        synchronized (lock) {
            return updateCalled;
        }
    }

    public static final class State {
        public final AtomicReference<Activity> activityRef = new AtomicReference<Activity>();
    }
}
