/*
 * Bundles several unrelated deferred actions into one Runnable so callers can post them to a
 * handler or executor and run them later. run() picks a case by mode, casts target to the type
 * that case expects, and applies value to it. The cases cancel a notification, set a slider,
 * report progress, fetch a signal result with delay and retry, forward window visibility, react to
 * an audio focus change, or smooth-scroll a calendar list. A mode 3 retry submits a new
 * ActionRunnable to the owner's executor, so one retry chain is a series of separate tasks that
 * all write the owner's result field.
 */
package app.tasks;

import progress.ProgressCallback;

import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.andafancorp.djitanengtenribolo.online.lagiviral.widgets.Slider;
import com.google.android.gms.internal.ads.AdContainer;
import com.google.android.gms.internal.ads.AdContentView;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.AdOverlay;
import com.google.android.gms.internal.ads.AudioFocusListener;
import com.google.android.gms.internal.ads.AudioFocusManager;
import com.google.android.gms.internal.ads.SignalClient;
import com.google.android.gms.internal.ads.SignalFetcher;
import com.google.android.gms.internal.ads.SignalResult;
import com.google.android.gms.internal.ads.WindowListener;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Runs one deferred action chosen by mode. The target must have the type that mode casts to, or
 * run() throws ClassCastException. The SignalFetcher constructor always sets mode 3.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Read once per run(). Values 0 to 6 select a case, and every other value, negatives included,
     * falls through to the calendar scroll.
     */
    public final int mode;
    public final Object target;
    /**
     * Meaning depends on mode: notification id, slider value, progress amount, attempt number,
     * visibility code, focus change code, or list position.
     */
    public final int value;

    public ActionRunnable(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    public ActionRunnable(SignalFetcher target, int value) {
        this.mode = 3;
        this.target = target;
        this.value = value;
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
                SignalResult result = null;
                // Attempt n sleeps n seconds before fetching, so the delay grows linearly: attempt
                // 1 waits 1000 ms and attempt 4 waits 4000 ms. Attempt 0 and negative values fetch
                // at once.
                if (attempt > 0) {
                    try {
                        Thread.sleep(attempt * 1000);
                    } catch (InterruptedException ignored) {
                    }
                }
                SignalFetcher owner = (SignalFetcher) this.target;
                try {
                    // The app's own version code is passed to the client as a decimal string. If
                    // this lookup or any later step throws, the catch below swallows it and result
                    // keeps what it held, which is null if nothing was assigned.
                    PackageInfo packageInfo = owner.context.getPackageManager().getPackageInfo(owner.context.getPackageName(), 0);
                    SignalClient client = new SignalClient(owner.context, owner.context.getPackageName(), Integer.toString(packageInfo.versionCode));
                    try {
                        // Waits at most 5 s for the client's result. On timeout or interrupt, the
                        // static SignalClient.fallback() value is used instead.
                        result = client.queue.poll(5000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException ignored) {
                    }
                    if (result == null) {
                        result = SignalClient.fallback();
                    }
                } catch (Throwable ignored) {
                }
                owner.result = result;
                // The result is overwritten on every attempt, null included. A retry follows only when
                // value is below 4 and the result is null or fails any check, so a chain started
                // at 0 makes at most five attempts.
                if (this.value < 4 && (result == null || !result.hasDigest() || result.getDigest().equals("0000000000000000000000000000000000000000000000000000000000000000") || !result.isHexDigest() || !result.getStatus().isKnown() || result.getStatus().getCode() == -2)) {
                    int nextAttempt = this.value + 1;
                    // Retries are scheduled only while enabled. Otherwise the chain stops and the
                    // last result is kept.
                    if (owner.retryEnabled) {
                        // The retry goes through the owner's executor, and the new task's own
                        // sleep provides the delay before its fetch.
                        Future<?> submit = owner.executor.submit(new ActionRunnable(owner, nextAttempt));
                        if (nextAttempt == 0) {
                            owner.firstAttempt = submit;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // Cases 4 and 5 differ only in the holder type. A null listener means nothing is
                // attached, and the visibility change is dropped.
                WindowListener listener = ((AdContainer) this.target).windowListener;
                if (listener != null) {
                    ((AdContentView) listener).onWindowVisibilityChanged(this.value);
                    return;
                }
                return;
            }
            case 5: {
                WindowListener listener = ((AdOverlay) this.target).windowListener;
                if (listener != null) {
                    ((AdContentView) listener).onWindowVisibilityChanged(this.value);
                    return;
                }
                return;
            }
            case 6: {
                AudioFocusManager focusManager = ((AudioFocusListener) this.target).manager;
                int focusChange = this.value;
                // Transient loss sends player command 0 and sets state 2. Ducking only sets state
                // 3 and leaves the player command unchanged.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    int state;
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        focusManager.setPlayerCommand(0);
                        state = 2;
                    } else {
                        state = 3;
                    }
                    focusManager.setFocusState(state);
                    return;
                } else if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                    if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                        AdLogger.e("AudioFocusManager", "Unknown focus change type: " + focusChange);
                        return;
                    }
                    focusManager.setFocusState(1);
                    focusManager.setPlayerCommand(1);
                    return;
                } else {
                    focusManager.setPlayerCommand(-1);
                    focusManager.abandonFocus();
                    return;
                }
            }
            default: {
                // value is the adapter position to scroll to. The layout manager performs the
                // smooth scroll; if none is set, the request is logged and dropped.
                RecyclerView recyclerView = ((MaterialCalendar) this.target).recyclerView;
                int position = this.value;
                // While scrolling is suppressed, the request is dropped.
                if (!recyclerView.mLayoutSuppressed) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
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
