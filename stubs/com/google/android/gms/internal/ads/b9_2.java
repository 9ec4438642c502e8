// Stand-in for an obfuscated class of the ad SDK, which no registry here serves: the owner of a signal request,
// with its context a, executor b, last result j, first request k and n, set while retries may run.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class b9_2 {
    public final Context a;
    public final ExecutorService b;
    public n7_2 j;
    public Future<?> k;
    public boolean n;

    public b9_2(Context a, ExecutorService b, boolean n) {
        this.a = a;
        this.b = b;
        this.n = n;
    }
}
