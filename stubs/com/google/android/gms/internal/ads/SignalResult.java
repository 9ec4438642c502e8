// Stand-in for a class of the ad SDK, which no registry here serves: a signal result, a digest and a
// status code; getStatus() is its status part.
package com.google.android.gms.internal.ads;

public final class SignalResult {
    public final String digest;
    public final int code;

    public SignalResult(String digest, int code) {
        this.digest = digest;
        this.code = code;
    }

    public boolean hasDigest() {
        return digest != null;
    }

    public String getDigest() {
        return digest;
    }

    public boolean isHexDigest() {
        return digest.matches("[0-9a-f]{64}");
    }

    public SignalResult getStatus() {
        return this;
    }

    public boolean isKnown() {
        return code >= 0;
    }

    public int getCode() {
        return code;
    }
}
