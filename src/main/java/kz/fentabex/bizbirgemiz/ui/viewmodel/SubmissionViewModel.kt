/*
 * Drives the two server calls of the submission flow: registering the device with the stored TAN,
 * and uploading diagnosis keys. It mirrors their progress into LiveData that the screens observe.
 * Both calls run in viewModelScope, write their results to SubmissionRepository first and only
 * then update the exposed state, so the repository and the screens agree. The registration state
 * and both errors are wrapped in Event so that each is acted on once, while the submission state
 * is a plain value that can be read repeatedly. The upload uses the token that registration
 * stores.
 */
package kz.fentabex.bizbirgemiz.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kz.fentabex.bizbirgemiz.exception.http.CwaWebException
import kz.fentabex.bizbirgemiz.storage.SubmissionRepository
import kz.fentabex.bizbirgemiz.ui.submission.ApiRequestState
import kz.fentabex.bizbirgemiz.util.DeviceUIState
import kz.fentabex.bizbirgemiz.util.Event
import timber.log.Timber

/**
 * Device registration with a TAN and the upload of the diagnosis keys, with the pairing state
 * the screens show.
 */
class SubmissionViewModel : ViewModel() {

    /**
     * Starts from the repository's stored pairing state, so a recreated view model shows the state
     * that was saved earlier.
     */
    private val _deviceUiState = MutableLiveData(SubmissionRepository.deviceUIState)
    val deviceUiState: LiveData<DeviceUIState> = _deviceUiState

    private val _registrationState = MutableLiveData<Event<ApiRequestState>>()
    val registrationState: LiveData<Event<ApiRequestState>> = _registrationState

    private val _registrationError = MutableLiveData<Event<CwaWebException>>()
    val registrationError: LiveData<Event<CwaWebException>> = _registrationError

    /**
     * IDLE until the first upload; the share button is enabled only while IDLE or FAILED.
     */
    private val _submissionState = MutableLiveData(ApiRequestState.IDLE)
    val submissionState: LiveData<ApiRequestState> = _submissionState

    private val _submissionError = MutableLiveData<Event<CwaWebException>>()
    val submissionError: LiveData<Event<CwaWebException>> = _submissionError

    /**
     * Re-reads the stored state, for changes the repository received outside this view model.
     */
    fun refreshDeviceUiState() {
        _deviceUiState.value = SubmissionRepository.deviceUIState
    }

    /**
     * Exchanges the stored TAN for a registration token. On success the token and the
     * PAIRED_POSITIVE_TELETAN state are stored and the submission state is reset to IDLE before
     * SUCCESS is posted.
     */
    fun doDeviceRegistration() {
        viewModelScope.launch {
            _registrationState.value = Event(ApiRequestState.STARTED)
            try {
                val tan = SubmissionRepository.teletan.orEmpty()
                // Suspends until the server answers. An exception jumps to the catch below and
                // leaves the stored token and state unchanged.
                val registrationToken = SubmissionRepository.asyncRegisterDevice(tan)
                SubmissionRepository.registrationToken = registrationToken
                SubmissionRepository.deviceUIState = DeviceUIState.PAIRED_POSITIVE_TELETAN
                _deviceUiState.value = DeviceUIState.PAIRED_POSITIVE_TELETAN
                // A new positive result is shared anew: an earlier upload's SUCCESS would skip it.
                _submissionState.value = ApiRequestState.IDLE
                _registrationState.value = Event(ApiRequestState.SUCCESS)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Device registration failed")
                _registrationError.value = Event(asWebException(e))
                _registrationState.value = Event(ApiRequestState.FAILED)
            }
        }
    }

    /**
     * Uploads the keys with the stored registration token. On success the SUBMITTED_FINAL state
     * is stored before SUCCESS is posted.
     */
    fun submitDiagnosisKeys(keys: List<TemporaryExposureKey>) {
        viewModelScope.launch {
            _submissionState.value = ApiRequestState.STARTED
            try {
                val registrationToken = SubmissionRepository.registrationToken.orEmpty()
                // If the upload throws, the device state stays as it was and the state becomes
                // FAILED, which enables the share button again for another try.
                SubmissionRepository.asyncSubmitKeys(registrationToken, keys)
                SubmissionRepository.deviceUIState = DeviceUIState.SUBMITTED_FINAL
                _deviceUiState.value = DeviceUIState.SUBMITTED_FINAL
                _submissionState.value = ApiRequestState.SUCCESS
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Key submission failed")
                // Any failure becomes a CwaWebException, so observers handle a single error type.
                _submissionError.value = Event(asWebException(e))
                _submissionState.value = ApiRequestState.FAILED
            }
        }
    }

    /**
     * Failures outside the HTTP call (e.g. the encrypted storage) count as a call without answer.
     */
    private fun asWebException(e: Exception): CwaWebException =
        e as? CwaWebException ?: CwaWebException(0, e)
}
