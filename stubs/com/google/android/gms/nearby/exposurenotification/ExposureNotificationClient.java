// Stands in for Google Play services' exposure notification API (play-services-nearby), which no
// registry serves. Only the members the app calls exist; Nearby holds the working stand-in.
package com.google.android.gms.nearby.exposurenotification;

import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * The exposure notification client. A call that needs the user's consent fails with an
 * ApiException whose status is RESOLUTION_REQUIRED and carries the resolution to start.
 */
public interface ExposureNotificationClient {

    /** Whether exposure logging runs. */
    Task<Boolean> isEnabled();

    /** Starts exposure logging; asks the user's consent first. */
    Task<Void> start();

    /** Stops exposure logging; the keys made so far are kept. */
    Task<Void> stop();

    /** The daily keys made while logging ran; asks the user's consent first. */
    Task<List<TemporaryExposureKey>> getTemporaryExposureKeyHistory();
}
