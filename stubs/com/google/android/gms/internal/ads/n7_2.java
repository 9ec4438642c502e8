// Stand-in for an obfuscated class of the ad SDK, which no registry here serves: a signal result, a digest and a
// status; s0() is its status part.
package com.google.android.gms.internal.ads;

public final class n7_2 {
    public final String digest;
    public final int status;

    public n7_2(String digest, int status) {
        this.digest = digest;
        this.status = status;
    }

    public boolean f0() {
        return digest != null;
    }

    public String u0() {
        return digest;
    }

    /** The digest has 64 hex digits. */
    public boolean g0() {
        return digest.matches("[0-9a-f]{64}");
    }

    public n7_2 s0() {
        return this;
    }

    /** The status is known. */
    public boolean y() {
        return status >= 0;
    }

    public int v() {
        return status;
    }
}
