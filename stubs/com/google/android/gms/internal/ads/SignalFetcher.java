// Stand-in for a class of the ad SDK, which no registry here serves: the owner of a signal request,
// with the last result and the first attempt, and retryEnabled, set while retries may run.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class SignalFetcher {
    public final Context context;
    public final ExecutorService executor;
    public SignalResult result;
    public Future<?> firstAttempt;
    public boolean retryEnabled;

    public SignalFetcher(Context context, ExecutorService executor, boolean retryEnabled) {
        this.context = context;
        this.executor = executor;
        this.retryEnabled = retryEnabled;
    }
}
