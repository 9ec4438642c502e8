// Stand-in for an obfuscated class of the ad SDK, which no registry here serves: an ad container whose window
// listener is H.
package com.google.android.gms.internal.ads;

public final class ws {
    public xs H;
}
