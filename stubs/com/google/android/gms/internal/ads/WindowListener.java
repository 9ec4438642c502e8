// Stand-in for a class of the ad SDK, which no registry here serves: a listener of an ad's window.
package com.google.android.gms.internal.ads;

public interface WindowListener {
}
