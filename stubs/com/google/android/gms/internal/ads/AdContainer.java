// Stand-in for a class of the ad SDK, which no registry here serves: an ad container with a window listener.
package com.google.android.gms.internal.ads;

public final class AdContainer {
    public WindowListener windowListener;
}
