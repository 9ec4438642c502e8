/*
 * Checks ActionRunnable's dispatch: each case builds one with a target, usually a value, and a
 * mode, runs it on the test thread and asserts the effect on the target. The cases cover
 * cancelling a notification, setting a slider, logging progress, fetching a signal with retries,
 * passing window visibility to a listener, handling audio focus codes and smooth-scrolling a month
 * list.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.*;
import androidx.work.impl.foreground.SystemForegroundService;
import app.ui.LoggingProgressListener;
import com.andafancorp.djitanengtenribolo.offline.activities.MP3MainActivity;
import com.andafancorp.djitanengtenribolo.online.lagiviral.widgets.Slider;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.datepicker.MaterialCalendar;
import java.time.Duration;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cancelsNotificationSetsSliderAndLogsProgress() {
        SystemForegroundService service = Robolectric.setupService(SystemForegroundService.class);
        // Two notifications show that mode 0 cancels only the id it is given, 7, and leaves 8.
        service.mNotificationManager.notify(7, new Notification());
        service.mNotificationManager.notify(8, new Notification());
        new ActionRunnable(service, 7, 0).run();
        assertNull(shadowOf(service.mNotificationManager).getNotification(7));
        assertNotNull(shadowOf(service.mNotificationManager).getNotification(8));

        Slider slider = new Slider(app);
        new ActionRunnable(slider, 40, 1).run();
        assertEquals(40, slider.getProgress());

        // Mode 2 passes 42 to the listener, which must log it as the text 42 under
        // MP3MainActivity's class name as tag.
        new ActionRunnable(new LoggingProgressListener(), 42, 2).run();
        assertEquals("42", ShadowLog.getLogsForTag(MP3MainActivity.class.getName()).get(0).msg);
    }

    @Test
    public void signalRequestKeepsResultAndRetriesWhileItFails() throws Exception {
        // A shut-down executor rejects any task submitted to it, so any fetch that reaches it
        // fails with RejectedExecutionException.
        ExecutorService closed = Executors.newSingleThreadExecutor();
        closed.shutdown();
        SignalFetcher owner = new SignalFetcher(app, closed, true);
        new ActionRunnable(owner, 0).run();
        // With the real package, run must not throw despite the closed executor, and the result's
        // digest must equal the fixed value.
        assertEquals("745da24abde624faa757f1a64fdb9129c3ce97096ac329f387c6b272dcf868bb", owner.result.getDigest());

        // Same context, but with a package name the package manager cannot find, to make the fetch
        // fail.
        ContextWrapper unknown = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.app";
            }
        };
        SignalFetcher failing = new SignalFetcher(unknown, closed, true);
        // While retry is on, the failure reaches the closed executor and the exception escapes
        // run, leaving result null.
        assertThrows(RejectedExecutionException.class, () -> new ActionRunnable(failing, 0).run());
        assertNull(failing.result);
        // With retry off, the same failure ends without an exception.
        failing.retryEnabled = false;
        new ActionRunnable(failing, 0).run();
        failing.retryEnabled = true;
        // An interrupted thread with mode 4 must also return without throwing.
        Thread.currentThread().interrupt();
        new ActionRunnable(failing, 4).run();
    }

    @Test
    public void visibilityReachesTheListenerIfAny() {
        AdContentView view = new AdContentView(app);
        AdContainer container = new AdContainer();
        // With no window listener yet, mode 4 must not fail even though there is nothing to tell.
        new ActionRunnable(container, View.INVISIBLE, 4).run();
        container.windowListener = view;
        new ActionRunnable(container, View.INVISIBLE, 4).run();
        assertTrue(view.paused);
        AdOverlay other = new AdOverlay();
        other.windowListener = view;
        // Mode 5 on an overlay with VISIBLE reaches the same listener and unpauses it.
        new ActionRunnable(other, View.VISIBLE, 5).run();
        assertFalse(view.paused);
    }

    @Test
    public void audioFocusCodesDriveThePlayer() {
        AudioFocusManager focus = new AudioFocusManager();
        AudioFocusListener listener = new AudioFocusListener(focus);
        // Focus codes follow AudioManager: -2 is a transient loss, -3 a loss that allows ducking,
        // 1 a gain and -1 a full loss.
        new ActionRunnable(listener, -2, 6).run();
        // The pair prints as command then state, so 02 means command 0 and state 2, and -10 means
        // command -1 and state 0.
        assertEquals("02", "" + focus.command + focus.state);
        new ActionRunnable(listener, 1, 6).run();
        new ActionRunnable(listener, -3, 6).run();
        assertEquals("13", "" + focus.command + focus.state);
        new ActionRunnable(listener, 1, 6).run();
        assertEquals("11", "" + focus.command + focus.state);
        new ActionRunnable(listener, -1, 6).run();
        assertEquals("-10", "" + focus.command + focus.state);
        // The unknown code 5 leaves both fields as they were and logs a message under the
        // AudioFocusManager tag.
        new ActionRunnable(listener, 5, 6).run();
        assertEquals("-10", "" + focus.command + focus.state);
        assertEquals("Unknown focus change type: 5", ShadowLog.getLogsForTag("AudioFocusManager").get(0).msg);
    }

    @Test
    public void otherModesSmoothScrollTheMonthList() {
        RecyclerView list = new RecyclerView(app);
        // With no layout manager the scroll does not happen and RecyclerView logs one message.
        new ActionRunnable(new MaterialCalendar(list), 3, 7).run();
        assertEquals(1, ShadowLog.getLogsForTag("RecyclerView").size());
        list.mLayout = new RecyclerView.LayoutManager(10);
        // A suppressed layout stops the smooth scroll, so nothing moves after a second of idle
        // time.
        list.mLayoutSuppressed = true;
        new ActionRunnable(new MaterialCalendar(list), 3, 7).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, list.getScrollY());
        list.mLayoutSuppressed = false;
        // Mode -1 is none of the named modes, yet it still reaches the scroll: position 3, with
        // the layout manager built from 10, ends at offset 30.
        new ActionRunnable(new MaterialCalendar(list), 3, -1).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(30, list.getScrollY());
    }
}
