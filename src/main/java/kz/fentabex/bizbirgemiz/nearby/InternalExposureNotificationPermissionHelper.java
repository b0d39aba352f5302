/*
 * Drives consent for two requests, starting tracing and reading the key history, and reports each
 * outcome through Callback. A failure with a resolvable ApiException opens the system consent
 * screen under one of the two request codes. The owning fragment must forward its onActivityResult
 * to onResolutionComplete, which repeats the same request when the result is RESULT_OK. The helper
 * holds only the fragment and the callback, so each screen creates its own. The screen's other
 * requests must use different codes, or their results would be routed here.
 */
package kz.fentabex.bizbirgemiz.nearby;

import android.app.Activity;
import android.content.IntentSender;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.exposurenotification.ExposureNotificationClient;
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey;

import java.util.List;

import kz.fentabex.bizbirgemiz.core.App;
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper;
import timber.log.Timber;

/**
 * Asks the exposure notification API for permission to start tracing or to share the keys. Where
 * the API must ask the user first, its resolution is started for a result on the fragment's
 * activity; the activity passes that result back through onResolutionComplete. The Task listeners
 * run on the main looper.
 */
public class InternalExposureNotificationPermissionHelper {

    /**
     * onResolutionComplete uses these codes both to recognise its own results and to choose which
     * request to repeat.
     */
    public static final int REQUEST_CODE_START_EXPOSURE_NOTIFICATION = 1111;
    public static final int REQUEST_CODE_GET_TEMP_KEYS = 2222;

    /**
     * A Java interface, so that Kotlin implementations may take the keys as List or MutableList
     * and the exception as Exception or Exception?. The exception is never null.
     */
    public interface Callback {
        void onStartPermissionGranted();

        void onKeySharePermissionGranted(List<TemporaryExposureKey> keys);

        void onFailure(Exception exception);
    }

    private final Fragment fragment;
    private final Callback callback;

    public InternalExposureNotificationPermissionHelper(Fragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /**
     * Starts tracing unless it already runs; onStartPermissionGranted follows either way.
     */
    public void requestPermissionToStartTracing() {
        // The check comes first so that a running API is not started again. A failure of this
        // check goes straight to onFailure and never opens a resolution, unlike the failures of
        // start and of the key history.
        client().isEnabled()
                .addOnSuccessListener(enabled -> {
                    // Boolean.TRUE.equals also treats a null result as not enabled, so start()
                    // runs in that case.
                    if (Boolean.TRUE.equals(enabled)) {
                        callback.onStartPermissionGranted();
                    } else {
                        start();
                    }
                })
                .addOnFailureListener(callback::onFailure);
    }

    /**
     * Gets the key history; onKeySharePermissionGranted receives the keys.
     */
    public void requestPermissionToShareKeys() {
        // After an accepted resolution, onResolutionComplete calls this method again, so the keys
        // arrive from a second request.
        client().getTemporaryExposureKeyHistory()
                .addOnSuccessListener(callback::onKeySharePermissionGranted)
                .addOnFailureListener(exception ->
                        handleException(exception, REQUEST_CODE_GET_TEMP_KEYS));
    }

    /**
     * The result of a resolution started here. Accepted repeats the request; anything else ends
     * in onFailure. Results of other requests are ignored.
     */
    public void onResolutionComplete(int requestCode, int resultCode) {
        // The fragment receives the results of every request it started, so any other code is left
        // for its other handlers.
        if (requestCode != REQUEST_CODE_START_EXPOSURE_NOTIFICATION
                && requestCode != REQUEST_CODE_GET_TEMP_KEYS) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_START_EXPOSURE_NOTIFICATION) {
                requestPermissionToStartTracing();
            } else {
                requestPermissionToShareKeys();
            }
        } else {
            // A declined or dismissed dialog becomes an ApiException with status CANCELED, so
            // callers get the same exception type as for API failures.
            callback.onFailure(new ApiException(
                    new Status(CommonStatusCodes.CANCELED, "The user did not give consent")));
        }
    }

    private void start() {
        // Every successful start overwrites the activation time with the current time. commit()
        // writes synchronously, so the value is saved before onStartPermissionGranted runs.
        client().start()
                .addOnSuccessListener(unused -> {
                    // Stored before the callback, which may leave the screen.
                    SecurityHelper.INSTANCE.getGlobalEncryptedSharedPreferencesInstance().edit()
                            .putLong(TracingViewModel.PREFERENCE_INITIAL_TRACING_ACTIVATION_TIME,
                                    System.currentTimeMillis())
                            .commit();
                    callback.onStartPermissionGranted();
                })
                .addOnFailureListener(exception ->
                        handleException(exception, REQUEST_CODE_START_EXPOSURE_NOTIFICATION));
    }

    /**
     * Starts the resolution when the API asks the user first; any other failure goes to onFailure.
     */
    private void handleException(Exception exception, int requestCode) {
        // The consent screen opens only for an ApiException with RESOLUTION_REQUIRED and a
        // resolution, while an activity is attached. For example, a detached fragment whose
        // getActivity() is null turns a resolvable error into an onFailure call.
        if (exception instanceof ApiException) {
            Status status = ((ApiException) exception).getStatus();
            Activity activity = fragment.getActivity();
            if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED
                    && status.hasResolution() && activity != null) {
                try {
                    // The answer goes to the activity under this requestCode and reaches
                    // onResolutionComplete only through the fragment's forwarding. The callback
                    // hears nothing until then.
                    status.startResolutionForResult(activity, requestCode);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    Timber.e(e, "Error calling startResolutionForResult()");
                    // The callback receives the send failure, not the original ApiException.
                    callback.onFailure(e);
                    return;
                }
            }
        }
        Timber.e(exception);
        callback.onFailure(exception);
    }

    /**
     * The client is looked up on each use, so the helper keeps no client between calls.
     */
    private static ExposureNotificationClient client() {
        return Nearby.getExposureNotificationClient(App.Companion.getContext());
    }
}
