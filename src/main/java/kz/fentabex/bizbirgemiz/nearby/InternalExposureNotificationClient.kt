/*
 * Turns the exposure notification client's Task results into suspend calls. Each public function
 * gets a client for App.context and calls one API method. It then suspends in the private await
 * extension until the Task's success or failure listener resumes the coroutine. Nothing is kept
 * between calls, so they may run in any order, and a failure reaches the caller as the Task's own
 * exception.
 */
package kz.fentabex.bizbirgemiz.nearby

import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.exposurenotification.ExposureNotificationClient
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kz.fentabex.bizbirgemiz.core.App

/**
 * Suspend wrappers over the exposure notification client. A failed task throws its exception,
 * for instance an ApiException whose status asks for the user's consent.
 */
object InternalExposureNotificationClient {

    /**
     * A getter, not a stored value: every access calls Nearby again for a client bound to the
     * application context.
     */
    private val exposureNotificationClient: ExposureNotificationClient
        get() = Nearby.getExposureNotificationClient(App.context)

    /**
     * Whether exposure logging runs.
     */
    suspend fun asyncIsEnabled(): Boolean = exposureNotificationClient.isEnabled().await()

    /**
     * Starts exposure logging. Throws when the user's consent is needed first.
     */
    suspend fun asyncStart() {
        exposureNotificationClient.start().await()
    }

    /**
     * Stops exposure logging.
     */
    suspend fun asyncStop() {
        exposureNotificationClient.stop().await()
    }

    /**
     * The daily keys of the retention period. Throws when the user's consent is needed first.
     */
    suspend fun asyncTemporaryExposureKeyHistory(): List<TemporaryExposureKey> =
        exposureNotificationClient.getTemporaryExposureKeyHistory().await()

    // The listeners run on the main looper.
    private suspend fun <T> Task<T>.await(): T = suspendCoroutine { cont ->
        addOnSuccessListener { cont.resume(it) }
            .addOnFailureListener { cont.resumeWithException(it) }
    }
}
