// Stands in for Google Play services' exposure notification API (play-services-nearby), which no
// registry serves. Nearby.getExposureNotificationClient gives a working client that keeps its
// state in memory for the process.
package com.google.android.gms.nearby;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.exposurenotification.ExposureNotificationClient;
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class Nearby {

    private static StandInClient client;

    private Nearby() {
    }

    /**
     * The one client of the process. A new application instance (Robolectric makes one per test)
     * counts as a new process and gets a fresh client.
     */
    public static synchronized ExposureNotificationClient getExposureNotificationClient(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The state lives only in this object, so a new application starts with logging off, no
        // consent and no keys; Play services keeps that state on the device.
        if (client == null || client.context != applicationContext) {
            client = new StandInClient(applicationContext);
        }
        return client;
    }

    /**
     * Asks the user's consent once for starting and once for sharing the keys: the first call fails
     * with RESOLUTION_REQUIRED and a resolution that opens the consent screen
     * (action com.google.android.gms.nearby.exposurenotification.CONSENT in the app's package);
     * the app calls again once the user has accepted. While logging runs it makes one key a day.
     */
    private static final class StandInClient implements ExposureNotificationClient {

        static final String ACTION_CONSENT = "com.google.android.gms.nearby.exposurenotification.CONSENT";
        static final int REQUEST_CONSENT_START = 0;
        static final int REQUEST_CONSENT_KEY_HISTORY = 1;
        static final int ROLLING_PERIOD = 144;
        static final int KEY_LENGTH = 16;
        static final int RETENTION_DAYS = 14;
        static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

        final Context context;
        final SecureRandom random = new SecureRandom();
        /** Keys by day since the epoch. */
        final TreeMap<Long, TemporaryExposureKey> keys = new TreeMap<>();
        boolean enabled;
        boolean startConsentAsked;
        boolean keyHistoryConsentAsked;
        long rolledUntilDay;

        StandInClient(Context context) {
            this.context = context;
        }

        @Override
        public synchronized Task<Boolean> isEnabled() {
            rollKeys();
            return Tasks.forResult(enabled);
        }

        @Override
        public synchronized Task<Void> start() {
            // After one failure this client counts consent as given whatever the user chose; the
            // real API keeps failing until the user accepts.
            if (!startConsentAsked) {
                startConsentAsked = true;
                return Tasks.forException(consentRequired(REQUEST_CONSENT_START));
            }
            if (!enabled) {
                enabled = true;
                rolledUntilDay = today() - 1;
            }
            rollKeys();
            return Tasks.forResult(null);
        }

        @Override
        public synchronized Task<Void> stop() {
            rollKeys();
            enabled = false;
            return Tasks.forResult(null);
        }

        @Override
        public synchronized Task<List<TemporaryExposureKey>> getTemporaryExposureKeyHistory() {
            // Consent is asked only on the first call here; the real API asks the user on every
            // key-history call.
            if (!keyHistoryConsentAsked) {
                keyHistoryConsentAsked = true;
                return Tasks.forException(consentRequired(REQUEST_CONSENT_KEY_HISTORY));
            }
            rollKeys();
            return Tasks.forResult(new ArrayList<>(keys.values()));
        }

        private ApiException consentRequired(int requestCode) {
            Intent intent = new Intent(ACTION_CONSENT).setPackage(context.getPackageName());
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
            return new ApiException(
                    new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "consent", pendingIntent));
        }

        /** Makes the keys of the days passed while logging ran and drops those past retention. */
        private void rollKeys() {
            long today = today();
            if (enabled) {
                for (long day = Math.max(rolledUntilDay + 1, today - RETENTION_DAYS + 1); day <= today; day++) {
                    if (!keys.containsKey(day)) {
                        keys.put(day, newKey(day));
                    }
                }
                rolledUntilDay = today;
            }
            keys.headMap(today - RETENTION_DAYS + 1).clear();
        }

        private TemporaryExposureKey newKey(long day) {
            byte[] keyData = new byte[KEY_LENGTH];
            random.nextBytes(keyData);
            return new TemporaryExposureKey.Builder()
                    .setKeyData(keyData)
                    .setRollingStartIntervalNumber((int) (day * ROLLING_PERIOD))
                    .setRollingPeriod(ROLLING_PERIOD)
                    .build();
        }

        private static long today() {
            return System.currentTimeMillis() / DAY_MILLIS;
        }
    }
}
