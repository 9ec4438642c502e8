/*
 * Exercises the main screen under Robolectric: each test builds a fresh MP3MainActivity, clicks
 * views or dialog buttons, and checks the started intent, the dialog or toast shown, the
 * permissions asked for and the shared static state. Ad behaviour depends on the AdConfig flags
 * and AdHelper.enabled, media access on the granted permissions, the rationale flags and SDK_INT,
 * and the back dialog on the PlayerHolder player.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.*;
import com.andafancorp.djitanengtenribolo.R;
import com.andafancorp.djitanengtenribolo.offline.activities.*;
import ads.AdHelper;
import config.AdConfig;
import player.PlayerHolder;
import java.time.Duration;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The pair the screen asks for on API 33 and up, the level these tests run at.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    /**
     * What getShortClassName returns for PlayActivity, which lies under the app package.
     */
    private static final String PLAY = ".offline.activities.PlayActivity";
    private MP3MainActivity activity;

    @Before
    public void setUp() {
        // Static state lives across tests, so each one starts with no ads loaded, the ad SDK
        // switched on and no player.
        AdConfig.adsLoaded = AdConfig.adsReady = false;
        AdHelper.enabled = true;
        PlayerHolder.musicPlayer = null;
        activity = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
    }

    /**
     * Idles the main looper so posted work finishes, then takes the next started intent, or null;
     * taking it removes it, so a second read sees the one after.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private String opened(Intent intent) {
        // Permission requests appear as intents without a component, so their action is what names
        // them.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    private AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null unless the latest dialog is still showing, so a dismissed dialog counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The permissions that action asked for, or null when it asked for none. */
    private String[] asked(Runnable action) {
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        action.run();
        ShadowActivity.PermissionsRequest after = shadowOf(activity).getLastRequestedPermission();
        // Compares by identity: the same request object before and after means nothing new was
        // asked for.
        return after == before ? null : after.requestedPermissions;
    }

    @Test
    public void playListsOpenPlayScreenThenAdOnceAdsLoaded() {
        shadowOf(activity.getApplication()).grantPermissions(MEDIA);
        // Waits out the ad delay so the banner can load into banner_ads before the clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfig.showDelay));
        assertSame(activity.findViewById(R.id.banner_ads), activity.bannerLayout);
        assertEquals(1, activity.bannerLayout.getChildCount());
        int[] buttons = {R.id.play_list_2, R.id.play_list_3, R.id.play_list_4};
        // Index i + 2 matches each button, from play_list_2 giving 2 to play_list_4 giving 4; each
        // click shows the ad dialog, which is dismissed so the next check sees only the new one.
        for (int i = 0; i < 3; i++) {
            assertEquals(PLAY, opened(click(buttons[i])));
            assertEquals(i + 2, MP3MainActivity.playListIndex);
            assertEquals("Ad", shadowOf(dialog()).getTitle());
            dialog().dismiss();
        }
        // The last click left the index at 4, so a new play screen titles itself Play List 4.
        assertEquals("Play List 4", Robolectric.buildActivity(PlayActivity.class).setup().get().getTitle());
    }

    @Test
    public void playWithoutAdsLoadedOrSdkEnabledAndRefusedLaunch() {
        // Without access, the click starts only the permission request and then shows the blocked
        // dialog.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", opened(click(R.id.play_list_3)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Membutuhkan Perizinan", shadowOf(dialog()).getTitle());
        // Cancel only closes the dialog and asks for nothing.
        assertNull(asked(() -> press(AlertDialog.BUTTON_NEGATIVE)));
        assertNull(dialog());
        assertArrayEquals(MEDIA, asked(() -> click(R.id.play_list_2)));
        // The retry button asks for the pair again, and nothing opens while access is still
        // refused.
        assertArrayEquals(MEDIA, asked(() -> press(AlertDialog.BUTTON_POSITIVE)));
        assertNull(dialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity.getApplication()).grantPermissions(MEDIA);
        // Once access is granted the play screen opens, with no ad dialog because no ad has
        // loaded.
        assertEquals(PLAY, opened(click(R.id.play_list_4)));
        assertNull(dialog());
        AdConfig.adsLoaded = AdConfig.adsReady = true;
        // Ads are marked loaded but the SDK is switched off, so a toast appears instead of the
        // dialog.
        AdHelper.enabled = false;
        click(R.id.play_list_2);
        assertNull(dialog());
        assertEquals("Ad not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mediaAccessAsksGrantsOrExplains() {
        // Both buttons behave alike, and each starts from a fresh screen through setUp.
        for (int button : new int[]{R.id.images, R.id.storage}) {
            setUp();
            assertArrayEquals(MEDIA, asked(() -> click(button)));
            // With the rationale on for video, the next click explains in a dialog instead of
            // asking.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA[1], true);
            assertNull(asked(() -> click(button)));
            assertEquals("Membutuhkan Perizinan", shadowOf(dialog()).getTitle());
            assertArrayEquals(MEDIA, asked(() -> press(AlertDialog.BUTTON_POSITIVE)));
            shadowOf(activity.getApplication()).grantPermissions(MEDIA);
            assertEquals(PLAY, opened(click(button)));
            assertEquals("Perizinan telah diberikan", ShadowToast.getTextOfLatestToast());
            // Undoes the grant and the rationale so the next button starts from the same state.
            shadowOf(activity.getApplication()).denyPermissions(MEDIA);
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA[1], false);
        }
        // Below API 33 the storage pair is asked for instead; the finally restores 35, the level
        // the other tests assume.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            assertEquals(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"), Arrays.asList(asked(() -> click(R.id.images))));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void shareSendsNameAndStoreAddress() {
        // Share leaves the app as a plain-text send that carries the app's store address.
        Intent share = click(R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Download Djitaneng Tenribolo for Whatsapp in : \nhttps://play.google.com/store/apps/details?id=com.andafancorp.djitanengtenribolo", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void defaultButtonOpensItsScreen() {
        assertEquals(PLAY, opened(click(R.id.all_songs)));
    }

    @Test
    public void menuOpensMusicMoreAppsAndPrivacy() {
        // With ads marked loaded, the music entry opens the play screen and then an ad dialog.
        AdConfig.adsLoaded = AdConfig.adsReady = true;
        assertEquals(PLAY, opened(click(R.id.music)));
        assertEquals("Ad", shadowOf(dialog()).getTitle());
        Intent more = click(R.id.more_apps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(activity.getString(R.string.MORE_APP), more.getDataString());
        Intent privacy = click(R.id.privacy);
        // The privacy intent carries the title that the new screen shows.
        assertEquals("Privacy Police", Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get().getTitle());
    }

    @Test
    public void refusedAccessOffersAppSettingsAndGrantedLaunches() {
        // Calls the result handler directly: one refusal in {0, -1} brings up the settings dialog,
        // whose positive button opens this app's details page.
        activity.onRequestPermissionsResult(100, MEDIA, new int[]{0, -1});
        Intent settings = press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.andafancorp.djitanengtenribolo", settings.getDataString());
        // With all granted, the handler launches the play screen.
        activity.onRequestPermissionsResult(100, MEDIA, new int[]{0, 0});
        assertEquals(PLAY, opened(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void backAsksToQuitStoppingWhatPlays() {
        MediaPlayer player = new MediaPlayer();
        PlayerHolder.musicPlayer = player;
        PlayerHolder.state.position = PlayerHolder.state.startPosition = 9;
        // A paused player at position 9 shows that only a playing player is stopped and reset.
        shadowOf(player).setState(ShadowMediaPlayer.State.PAUSED);
        activity.onBackPressed();
        // Nanti moves the task to the back without finishing the screen.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Keluar finishes the screen and leaves the paused player's position untouched.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(9, PlayerHolder.state.position);
        assertTrue(activity.isFinishing());

        shadowOf(player).setState(ShadowMediaPlayer.State.STARTED);
        activity.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        // A started player is stopped, and its two positions sum to 0.
        assertEquals(0, PlayerHolder.state.position + PlayerHolder.state.startPosition);
    }
}
