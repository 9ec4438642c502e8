// Stand-in for an obfuscated class of the ad SDK, which no registry here serves: the audio-focus listener of a
// player, whose focus manager is t.
package com.google.android.gms.internal.ads;

public final class eh1 {
    public final gh1 t;

    public eh1(gh1 t) {
        this.t = t;
    }
}
