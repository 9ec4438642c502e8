// Stand-in for the consent SDK, which no registry here serves (an obfuscated class of it): the consent
// client, whose executor d runs requests on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class te {
    public final Executor d = new Handler(Looper.getMainLooper())::post;
}
