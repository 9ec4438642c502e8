/*
 * Drives the app headlessly under Robolectric: it opens the launcher, replays each name in the
 * press system property as a dialog button, back, permission answer, popup item or view click, and
 * prints what each screen then shows. A stack of activities follows the screens that start or
 * finish, and the last permission request is kept for later allow or deny answers. At the end the
 * top screen is drawn to target/screen.png.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import com.andafancorp.djitanengtenribolo.offline.activities.SplashActivityAndre;
import config.AdConfig;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/** The start command of the README: the launcher screen, then the presses that -Dpress names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    /**
     * The top is the current screen; a screen is pushed when an intent names a component and
     * popped when it finishes.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * Set only when a permission request is seen and read by allow or deny, so those presses must
     * follow the press that asked.
     */
    private Intent asked;
    /**
     * Limits the moved-to-back message to one print.
     */
    private boolean movedToBack;

    @Test
    public void start() throws Exception {
        screens.push(Robolectric.buildActivity(SplashActivityAndre.class).setup().get());
        show("start");
        // An unset property splits to one empty string, which the isEmpty check skips.
        for (String press : System.getProperty("press", "").trim().split("\\s+")) {
            if (!press.isEmpty()) {
                press(press);
                show(press);
            }
        }
        View view = screens.peek().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
    }

    private void press(String press) throws Exception {
        Activity screen = screens.peek();
        // Maps the word to the dialog button constant -1 - index: positive gives -1, negative -2
        // and neutral -3.
        int button = Arrays.asList("positive", "negative", "neutral").indexOf(press);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        int id = screen.getResources().getIdentifier(press, "id", screen.getPackageName());
        if (button >= 0) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(-1 - button).performClick();
        } else if (press.equals("back")) {
            screen.onBackPressed();
        } else if (press.equals("allow") || press.equals("deny")) {
            // Answers with every name the last request asked for: allow leaves each result at 0
            // (granted), while deny sets -1 and turns on the rationale, so later checks act as
            // after a refusal.
            String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                if (press.equals("allow")) {
                    shadowOf(screen.getApplication()).grantPermissions(names[i]);
                } else {
                    results[i] = -1;
                    shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(names[i], true);
                }
            }
            // Hands the answer back as the result of the stored request intent.
            shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        } else if (popup != null && shadowOf(popup).isShowing() && popup.getMenu().findItem(id) != null) {
            // The popup is dismissed first, then its listener is called directly with the item,
            // and the boolean it returns is printed.
            popup.dismiss();
            System.out.println("handled: " + shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id)));
        } else if (screen.findViewById(id) != null) {
            screen.findViewById(id).performClick();
        } else {
            throw new IllegalArgumentException("nothing to press as " + press + " on " + screen.getClass().getSimpleName());
        }
        // Runs posted work so that clicks which post their effects have finished before the checks
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        if (screen.isFinishing()) {
            screens.pop();
        } else if (!movedToBack && (movedToBack = shadowOf(screen).isTaskMovedToBack())) {
            System.out.println("task moved to back");
        }
        // Drains every intent started during the press: permission requests are remembered,
        // intents without a component leave the app, and the rest are built with their intent and
        // pushed as the new top.
        for (Intent next; (next = shadowOf(screen.getApplication()).getNextStartedActivity()) != null; ) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                asked = next;
                System.out.println("asks for: " + Arrays.toString(next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
            } else if (next.getComponent() == null) {
                System.out.println("leaves the app: " + next + " " + next.getExtras());
            } else {
                screens.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            }
        }
        // Lets delayed work, such as ads waiting AdConfig.showDelay, run before the next snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfig.showDelay));
    }

    private void show(String press) {
        Activity screen = screens.peek();
        // Printed after each press, so the output reads as a press followed by the screen it led
        // to.
        System.out.println("== " + press + " -> " + (screen == null ? "app closed" : screen.getClass().getSimpleName() + ": " + screen.getTitle()));
        if (screen != null) {
            texts(screen.findViewById(android.R.id.content));
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog is still returned after it closes, so it is printed only while
        // showing; buttons -1 to -3 are positive, negative and neutral.
        if (alert != null && alert.isShowing()) {
            System.out.println("  dialog: " + shadowOf(alert).getTitle() + " | " + shadowOf(alert).getMessage());
            for (int button = -1; button >= -3; button--) {
                if (alert.getButton(button).getVisibility() == View.VISIBLE) {
                    System.out.println("  dialog button: " + alert.getButton(button).getText());
                }
            }
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; popup != null && shadowOf(popup).isShowing() && i < popup.getMenu().size(); i++) {
            System.out.println("  menu item: " + popup.getMenu().getItem(i).getTitle());
        }
        // The latest toast is not cleared between presses, so one toast can repeat in later
        // output.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void texts(View view) {
        // Buttons are TextViews, so their labels print too; children of a hidden group are still
        // visited but not printed, because isShown also checks the ancestors.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
