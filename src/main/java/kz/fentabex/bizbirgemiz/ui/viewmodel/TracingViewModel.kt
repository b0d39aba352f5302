/*
 * Keeps tracing state in LiveData for several screens. It holds whether the exposure notification
 * API reports tracing on, plus the risk values, key count, fetch time and active days stored in
 * the encrypted preferences. The API state is read asynchronously in viewModelScope.
 * refreshRiskLevel reads the preferences synchronously and sets values directly, so it must be
 * called on the main thread. Nothing refreshes by itself: screens call the refresh methods, for
 * example on resume.
 */
package kz.fentabex.bizbirgemiz.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationClient
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper

import timber.log.Timber

/**
 * Tracing state for the main, risk detail, settings and sharing screens, shared through the
 * activity. The LiveData are fields (@JvmField) because the Java bindings read them as fields, and
 * MutableLiveData because the bindings cast observed values to it.
 */
class TracingViewModel : ViewModel() {

    /**
     * The exposure notification API's answer; null until the first refresh.
     */
    @JvmField
    val isTracingEnabled = MutableLiveData<Boolean>()

    /**
     * Stored risk level: 2 low, 3 high, anything else unknown (0 when nothing is stored).
     */
    @JvmField
    val riskLevel = MutableLiveData(RISK_LEVEL_UNKNOWN)

    /**
     * The risk level of the last successful calculation, in the same encoding as riskLevel.
     */
    @JvmField
    val riskLevelScoreLastSuccessfulCalculated = MutableLiveData(RISK_LEVEL_UNKNOWN)

    @JvmField
    val matchedKeyCount = MutableLiveData(0)

    /**
     * Null while the diagnosis keys were never fetched.
     */
    @JvmField
    val lastTimeDiagnosisKeysFetched = MutableLiveData<Date>()

    /**
     * Whole days of tracing, from 0 to RETENTION_PERIOD_DAYS, computed by activeTracingDays.
     */
    @JvmField
    val activeTracingDaysInRetentionPeriod = MutableLiveData(0L)

    /**
     * Reading the stored state is synchronous, so nothing is ever in flight and this stays false.
     */
    @JvmField
    val isRefreshing = MutableLiveData(false)

    fun refreshIsTracingEnabled() {
        viewModelScope.launch {
            try {
                isTracingEnabled.value = InternalExposureNotificationClient.asyncIsEnabled()
            } catch (e: Exception) {
                // An API that cannot answer counts as tracing off.
                Timber.e(e)
                isTracingEnabled.value = false
            }
        }
    }

    /**
     * Stops tracing at the exposure notification API; isTracingEnabled then follows its answer.
     */
    fun stopTracing() {
        viewModelScope.launch {
            try {
                InternalExposureNotificationClient.asyncStop()
            } catch (e: Exception) {
                Timber.e(e, "Stopping tracing failed")
            }
            // Re-reads the state even when stopping failed, so the switch shows what the API
            // reports rather than what was requested.
            refreshIsTracingEnabled()
        }
    }

    /**
     * Reads the stored risk state and the tracing activation time.
     */
    fun refreshRiskLevel() {
        val preferences = SecurityHelper.getGlobalEncryptedSharedPreferencesInstance()
        // Missing keys read as their defaults. Risk and score give 0 (unknown), the count gives 0,
        // the fetch time 0 becomes null, and the activation time 0 gives 0 days.
        riskLevel.value = preferences.getInt(PREFERENCE_RISK_LEVEL, RISK_LEVEL_UNKNOWN)
        riskLevelScoreLastSuccessfulCalculated.value =
            preferences.getInt(PREFERENCE_RISK_LEVEL_SCORE_SUCCESSFUL, RISK_LEVEL_UNKNOWN)
        matchedKeyCount.value = preferences.getInt(PREFERENCE_MATCHED_KEY_COUNT, 0)
        val fetched = preferences.getLong(PREFERENCE_LAST_TIME_DIAGNOSIS_KEYS_FETCHED, 0L)
        // A stored time of 0 or below means the keys were never fetched.
        lastTimeDiagnosisKeysFetched.value = if (fetched > 0L) Date(fetched) else null
        activeTracingDaysInRetentionPeriod.value =
            activeTracingDays(preferences.getLong(PREFERENCE_INITIAL_TRACING_ACTIVATION_TIME, 0L))
    }

    /**
     * Whole days since the activation time (ms), 0 when it is unset, at most the retention period.
     */
    private fun activeTracingDays(activationTime: Long): Long {
        if (activationTime <= 0L) {
            return 0L
        }
        // toDays truncates, so an activation 36 hours ago gives 1. A clock set before the
        // activation time gives a negative count.
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - activationTime)
        // Clamped: 20 days become 14, and -1 becomes 0.
        return days.coerceIn(0L, RETENTION_PERIOD_DAYS)
    }

    companion object {
        const val RISK_LEVEL_UNKNOWN = 0
        /**
         * The upper bound for activeTracingDaysInRetentionPeriod.
         */
        const val RETENTION_PERIOD_DAYS = 14L

        /**
         * Key names in the encrypted preferences. Any other code that writes these values must use
         * the same names.
         */
        const val PREFERENCE_RISK_LEVEL = "preference_risk_level"
        const val PREFERENCE_RISK_LEVEL_SCORE_SUCCESSFUL = "preference_risk_level_score_successful"
        const val PREFERENCE_MATCHED_KEY_COUNT = "preference_matched_key_count"
        const val PREFERENCE_LAST_TIME_DIAGNOSIS_KEYS_FETCHED =
            "preference_last_time_diagnosis_keys_fetched"
        const val PREFERENCE_INITIAL_TRACING_ACTIVATION_TIME =
            "preference_initial_tracing_activation_time"
    }
}
