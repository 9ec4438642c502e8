// Stand-in for an obfuscated class of the ad SDK, which no registry here serves: a signal client whose queue w
// receives the SHA-256 digest of the package name and version; a() is the fallback, which holds no
// digest and status -2.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

public final class co0 {
    public final LinkedBlockingQueue<n7_2> w = new LinkedBlockingQueue<n7_2>();

    public co0(Context context, String packageName, String version) throws Exception {
        StringBuilder digest = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest((packageName + ":" + version).getBytes("UTF-8"))) {
            digest.append(String.format("%02x", b));
        }
        w.offer(new n7_2(digest.toString(), 0));
    }

    public static n7_2 a() {
        return new n7_2("0000000000000000000000000000000000000000000000000000000000000000", -2);
    }
}
