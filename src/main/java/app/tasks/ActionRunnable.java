package app.tasks;

import progress.ProgressCallback;

import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.andafancorp.djitanengtenribolo.online.lagiviral.widgets.Slider;
import com.google.android.gms.internal.ads.b9_2;
import com.google.android.gms.internal.ads.bm0;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.co0;
import com.google.android.gms.internal.ads.eh1;
import com.google.android.gms.internal.ads.gh1;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.ws;
import com.google.android.gms.internal.ads.xs;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Runs one deferred action chosen by mode. The target must have the type that mode casts to, or
 * run() throws ClassCastException. The b9_2 constructor always sets mode 3.
 */
public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int value;

    /**
     * Argument order: the value comes second and the mode third.
     */
    public ActionRunnable(Object obj, int v, int i) {
        this.mode = i;
        this.target = obj;
        this.value = v;
    }

    public ActionRunnable(b9_2 target, int v) {
        this.mode = 3;
        this.target = target;
        this.value = v;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ((SystemForegroundService) this.target).mNotificationManager.cancel(this.value);
                return;
            case 1:
                ((Slider) this.target).setValue(this.value);
                return;
            case 2:
                ((ProgressCallback) this.target).update(this.value);
                return;
            case 3: {
                // 第 value 次尝试：先等待，再读取结果；结果无效时最多重试到第 4 次
                int attempt = this.value;
                n7_2 result = null;
                // Attempt n sleeps n seconds first, so attempts 1 to 4 add 1+2+3+4 = 10 s of
                // waiting. Attempt 0 runs at once. An interrupted sleep is swallowed and the
                // attempt goes ahead.
                if (attempt > 0) {
                    try {
                        Thread.sleep(attempt * 1000);
                    } catch (InterruptedException ignored) {
                    }
                }
                b9_2 owner = (b9_2) this.target;
                // Any failure in the package lookup, the client or the fallback is swallowed,
                // which leaves result null.
                try {
                    PackageInfo packageInfo = owner.a.getPackageManager().getPackageInfo(owner.a.getPackageName(), 0);
                    co0 client = new co0(owner.a, owner.a.getPackageName(), Integer.toString(packageInfo.versionCode));
                    try {
                        // Waits at most 5 s for the client's result. On timeout or interrupt, the
                        // static co0.a() value is used instead.
                        result = client.w.poll(5000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException ignored) {
                    }
                    if (result == null) {
                        result = co0.a();
                    }
                } catch (Throwable ignored) {
                }
                owner.j = result;
                // j is overwritten on every attempt, null included. A retry follows only when
                // value is below 4 and the result is null or fails any check, so a chain started
                // at 0 makes at most five attempts.
                if (this.value < 4 && (result == null || !result.f0() || result.u0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !result.g0() || !result.s0().y() || result.s0().v() == -2)) {
                    int nextAttempt = this.value + 1;
                    // Retries are scheduled only while n is set. Otherwise the chain stops and j
                    // keeps the last result.
                    if (owner.n) {
                        Future<?> submit = owner.b.submit(new ActionRunnable(owner, nextAttempt));
                        if (nextAttempt == 0) {
                            owner.k = submit;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // A null listener makes the visibility change a no-op.
                xs listener = ((ws) this.target).H;
                if (listener != null) {
                    ((bt) listener).onWindowVisibilityChanged(this.value);
                    return;
                }
                return;
            }
            case 5: {
                xs listener = ((qt) this.target).x;
                if (listener != null) {
                    ((bt) listener).onWindowVisibilityChanged(this.value);
                    return;
                }
                return;
            }
            case 6: {
                gh1 focusManager = ((eh1) this.target).t;
                int focusChange = this.value;
                // These are the AudioManager focus codes: -3 transient loss with ducking, -2
                // transient loss, -1 permanent loss, 1 gain.
                if (focusChange == -3 || focusChange == -2) {
                    int state;
                    if (focusChange == -2) {
                        focusManager.b(0);
                        state = 2;
                    } else {
                        state = 3;
                    }
                    focusManager.c(state);
                    return;
                } else if (focusChange != -1) {
                    // Any other code is logged and otherwise ignored.
                    if (focusChange != 1) {
                        bm0.e("AudioFocusManager", "Unknown focus change type: " + focusChange);
                        return;
                    }
                    focusManager.c(1);
                    focusManager.b(1);
                    return;
                } else {
                    focusManager.b(-1);
                    focusManager.a();
                    return;
                }
            }
            default: {
                // The default serves every mode not listed above, including values above 6 and
                // negative ones.
                RecyclerView recyclerView = ((MaterialCalendar) this.target).recyclerView;
                int position = this.value;
                // While scrolling is suppressed, the request is dropped.
                if (!recyclerView.mLayoutSuppressed) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
                    // With no layout manager it logs and returns instead of throwing.
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        return;
                    }
                    layoutManager.smoothScrollToPosition(recyclerView, position);
                    return;
                }
                return;
            }
        }
    }
}
