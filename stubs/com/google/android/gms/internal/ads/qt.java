// Stand-in for an obfuscated class of the ad SDK, which no registry here serves: an ad container whose window
// listener is x.
package com.google.android.gms.internal.ads;

public final class qt {
    public xs x;
}
