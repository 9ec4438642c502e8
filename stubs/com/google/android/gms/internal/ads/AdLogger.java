// Stand-in for a class of the ad SDK, which no registry here serves: the SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdLogger {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
