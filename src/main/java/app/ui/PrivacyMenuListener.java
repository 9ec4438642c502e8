/*
 * Handles the splash screen's popup menu. Only the privacy settings item is consumed, and it
 * starts the consent privacy options flow. Depending on the consent info, it posts a PostRunnable
 * with an outcome code to the main handler, retries a pending consent info update on the client's
 * executor, or shows the loaded consent form and queues a loader. Other items return false so the
 * menu can handle them elsewhere.
 */
package app.ui;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.andafancorp.djitanengtenribolo.R;
import com.andafancorp.djitanengtenribolo.offline.activities.SplashActivityAndre;

import consentmodel.ConsentRequest;
import consentmodel.ConsentStatus;

import runnables.ConsentRunnable;

import consent.ConsentClient;
import consent.ConsentForm;
import consent.ConsentHelper;
import consent.ConsentInfo;
import consent.ConsentLoader;
import consent.ConsentManager;
import consent.ConsentSdk;
import consent.PostRunnable;

import results.ResultCallback;
import results.SuccessCallback;

import helpers.ActionHolder;

public final class PrivacyMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SplashActivityAndre activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // These getClass calls fail fast with a NullPointerException if the activity, the dialog
        // host or the consent manager is null; their results are unused.
        activity.getClass();
        boolean handled = false;
        if (menuItem.getItemId() == R.id.privacy_settings) {
            activity.dialogHost.getClass();
            // The same holder is handed to every path below, so it receives whichever outcome the
            // click produces.
            final ActionHolder actionHolder = new ActionHolder(2, activity);
            ConsentManager consentManager = ConsentHelper.getInstance(activity).managerProvider.get();
            consentManager.getClass();
            ConsentSdk.init();
            ConsentInfo consentInfo = ConsentHelper.getInstance(activity).infoProvider.get();
            if (consentInfo == null) {
                // With no consent info, code 0 is posted and nothing else happens.
                ConsentSdk.mainHandler.post(new PostRunnable(actionHolder, 0));
            } else {
                boolean hasActivity = consentInfo.state.activityRef.get() != null;
                // 同意信息尚未就绪时，必要时重试更新请求
                if (!hasActivity && consentInfo.getStatus() != ConsentStatus.NOT_REQUIRED) {
                    ConsentSdk.mainHandler.post(new PostRunnable(actionHolder, 1));
                    boolean updateCalled;
                    // updateCalled is read under the info's lock.
                    synchronized (consentInfo.lock) {
                        updateCalled = consentInfo.updateCalled;
                    }
                    // A retry runs only if an update was requested earlier and no retry is in
                    // progress. The flag is set before submitting, so a second click meanwhile
                    // logs a warning instead of queuing another request.
                    if (updateCalled && !consentInfo.isRetryInProgress()) {
                        consentInfo.setRetryInProgress(true);
                        ConsentRequest request = consentInfo.request;
                        SuccessCallback successCallback = new SuccessCallback(29, consentInfo);
                        ResultCallback failureCallback = new ResultCallback(28, consentInfo);
                        ConsentClient client = consentInfo.client;
                        // The retry reuses the stored request on the client's executor, with
                        // success and failure callbacks bound to the same info object.
                        client.executor.execute(new ConsentRunnable(client, activity, request, successCallback, failureCallback, 3, 0));
                    } else {
                        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isConsentInfoUpdated() + ", retryRequestIsInProgress=" + consentInfo.isRetryInProgress());
                    }
                } else if (consentInfo.getStatus() == ConsentStatus.NOT_REQUIRED) {
                    // When consent is not required, code 2 is posted and no form is shown.
                    ConsentSdk.mainHandler.post(new PostRunnable(actionHolder, 2));
                } else {
                    ConsentForm consentForm = consentManager.formHolder.get();
                    // A ready form is shown, then a ConsentLoader is queued on the manager's
                    // executor. Without a ready form, code 3 is posted instead.
                    if (consentForm != null) {
                        consentForm.show(activity, actionHolder);
                        consentManager.executor.execute(new ConsentLoader(0, consentManager));
                    } else {
                        ConsentSdk.mainHandler.post(new PostRunnable(actionHolder, 3));
                    }
                }
            }
            // The item counts as handled on every path, even when only a status code was posted.
            handled = true;
        }
        return handled;
    }

    public PrivacyMenuListener(SplashActivityAndre activity) {
        super();
        this.activity = activity;
    }
}
