/*
 * Robolectric tests of the splash activity's start button and popup menu. Before each test, fresh
 * consent info and a fresh manager are put into the ConsentHelper singleton's providers. Each test
 * then changes those objects to reach one consent branch. Menu choices go through choose(), which
 * runs pending main-looper work before the checks.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.PopupMenu;
import com.andafancorp.djitanengtenribolo.R;
import com.andafancorp.djitanengtenribolo.offline.activities.SplashActivityAndre;
import consent.*;
import consentmodel.ConsentStatus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private SplashActivityAndre splash;
    private ConsentInfo info;
    private ConsentManager manager;

    @Before
    public void setUp() {
        // setup() drives the activity to resumed, so findViewById finds the inflated views.
        splash = Robolectric.buildActivity(SplashActivityAndre.class).setup().get();
        info = new ConsentInfo(splash);
        manager = new ConsentManager();
        // getInstance makes the singleton only once, so replacing what the providers hold is how
        // each test gets its own state.
        ConsentHelper.getInstance(splash).infoProvider.set(info);
        ConsentHelper.getInstance(splash).managerProvider.set(manager);
    }

    /** Opens the splash menu and chooses the item; returns whether the listener handled it. */
    private boolean choose(int item) {
        splash.findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // privacy_settings is taken from the real popup menu. Any other id gets a detached
        // RoboMenuItem, so an unknown item reaches the listener too.
        boolean handled = shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item == R.id.privacy_settings ? menu.getMenu().findItem(item) : new RoboMenuItem(item));
        // Posted work such as loading the next form or showing a toast runs only when the main
        // looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    @Test
    public void startLeadsToMainScreen() {
        splash.findViewById(R.id.start).performClick();
        assertEquals(".offline.activities.MP3MainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void privacySettingsShowsFormAndLoadsTheNext() {
        Object shown = manager.formHolder.get();
        // Choosing start through the menu is not handled and opens no dialog.
        assertFalse(choose(R.id.start));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(choose(R.id.privacy_settings));
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy options", shadowOf(form).getTitle());
        assertTrue(manager.formHolder.get() instanceof ConsentForm);
        // Showing the form puts a new ConsentForm into the holder, replacing the one shown.
        assertNotSame(shown, manager.formHolder.get());
        form.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The form reports a null error when it closes, so no toast appears.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void consentStatesTellTheListenerOrRetry() {
        ConsentHelper.getInstance(splash).infoProvider.set(null);
        assertTrue(choose(R.id.privacy_settings));
        assertEquals("No consent information", ShadowToast.getTextOfLatestToast());
        ConsentHelper.getInstance(splash).infoProvider.set(info);

        // A null activity reference gives "not ready". Without a retry in progress nothing is
        // logged under that tag.
        info.state.activityRef.set(null);
        assertTrue(choose(R.id.privacy_settings));
        assertEquals("Consent information is not ready", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("UserMessagingPlatform").isEmpty());
        assertFalse(info.isRetryInProgress());
        info.setRetryInProgress(true);
        choose(R.id.privacy_settings);
        assertTrue(ShadowLog.getLogsForTag("UserMessagingPlatform").get(0).msg.contains("retryRequestIsInProgress=true"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Under NOT_REQUIRED the toast count stays the same.
        info.status = ConsentStatus.NOT_REQUIRED;
        int toasts = ShadowToast.shownToastCount();
        choose(R.id.privacy_settings);
        assertEquals(toasts, ShadowToast.shownToastCount());

        info.status = ConsentStatus.REQUIRED;
        info.state.activityRef.set(splash);
        // With the activity restored but the form holder empty, the no-form error is shown and no
        // dialog opens.
        manager.formHolder.set(null);
        choose(R.id.privacy_settings);
        assertEquals("No privacy options form is available", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
