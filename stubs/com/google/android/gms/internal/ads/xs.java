// Stand-in for an obfuscated class of the ad SDK, which no registry here serves: a listener of an ad's window.
package com.google.android.gms.internal.ads;

public interface xs {
}
