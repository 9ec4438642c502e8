// Stand-in for a class of the ad SDK, which no registry here serves: a signal client whose queue
// receives the SHA-256 digest of the package name and version; fallback() holds no digest and code -2.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

public final class SignalClient {
    public final LinkedBlockingQueue<SignalResult> queue = new LinkedBlockingQueue<SignalResult>();

    public SignalClient(Context context, String packageName, String version) throws Exception {
        StringBuilder digest = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest((packageName + ":" + version).getBytes("UTF-8"))) {
            digest.append(String.format("%02x", b));
        }
        queue.offer(new SignalResult(digest.toString(), 0));
    }

    public static SignalResult fallback() {
        return new SignalResult("0000000000000000000000000000000000000000000000000000000000000000", -2);
    }
}
