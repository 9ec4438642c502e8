// Stand-in for a class of the ad SDK, which no registry here serves: an ad overlay with a window listener.
package com.google.android.gms.internal.ads;

public final class AdOverlay {
    public WindowListener windowListener;
}
