/*
 * Shows the screen where the user agrees to share their temporary exposure keys and then submits
 * them. The share button first checks the tracing flag from TracingViewModel. If tracing is off,
 * it shows a dialog. Otherwise it asks the permission helper. The helper's answer comes back
 * through onActivityResult and then onKeySharePermissionGranted, which passes the keys to
 * SubmissionViewModel. Two LiveData observers react to the outcome: SUCCESS opens the dashboard,
 * and an error shows a dialog that goes back. The binding and the helper are created in
 * onCreateView, so both must exist before a click or an activity result arrives.
 */
package kz.fentabex.bizbirgemiz.ui.shareresult

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentShareIdentificatorInfoBinding
import kz.fentabex.bizbirgemiz.exception.http.BadRequestException
import kz.fentabex.bizbirgemiz.exception.http.CwaServerError
import kz.fentabex.bizbirgemiz.exception.http.CwaWebException
import kz.fentabex.bizbirgemiz.exception.http.ForbiddenException
import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationPermissionHelper
import kz.fentabex.bizbirgemiz.ui.submission.ApiRequestState
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel
import kz.fentabex.bizbirgemiz.util.DialogHelper
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

/**
 * Implements the helper's Callback so that the permission helper reports key-sharing results
 * straight to this fragment.
 */
class ShareIdentificatorInfoFragment : Fragment(),
    InternalExposureNotificationPermissionHelper.Callback {
    private lateinit var binding: FragmentShareIdentificatorInfoBinding

    /**
     * Assigned in onCreateView, so onActivityResult and the share button depend on the view having
     * been created first.
     */
    private lateinit var internalExposureNotificationPermissionHelper: InternalExposureNotificationPermissionHelper

    /**
     * Scoped to the activity, so submission state and errors are shared with other fragments
     * hosted by the same activity.
     */
    private val submissionViewModel: SubmissionViewModel by activityViewModels()

    private val tracingViewModel by activityViewModels<TracingViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass result of the permissions dialog which has been shown by
        // internalExposureNotificationPermissionHelper to this helper
        internalExposureNotificationPermissionHelper.onResolutionComplete(
            requestCode,
            resultCode
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentShareIdentificatorInfoBinding.inflate(inflater)

        // The fragment is passed twice: once as the host that launches the permission dialog and
        // once as the callback that receives its result.
        internalExposureNotificationPermissionHelper =
            InternalExposureNotificationPermissionHelper(this, this)
        binding.submissionViewModel = submissionViewModel
        // Without a lifecycle owner, LiveData expressions in the layout binding would not update.
        binding.lifecycleOwner = this@ShareIdentificatorInfoFragment
        return binding.root
    }

    /**
     * An empty key list skips the server call and goes straight to the dashboard.
     */
    override fun onKeySharePermissionGranted(keys: List<TemporaryExposureKey>) {
        // Got all required diagnosis keys
        // call #submitDiagnosisKeys with the provided keys
        if (keys.isNotEmpty()) {
            submissionViewModel.submitDiagnosisKeys(keys)
        } else {
            navigateToMainFragment()
        }
    }

    override fun onStartPermissionGranted() {
        // Don't handle start permission in this fragment
    }

    /**
     * Failures from the helper are ignored, so the screen stays as it is and the user can tap
     * share again.
     */
    override fun onFailure(exception: Exception) {
        // nop
    }

    override fun onResume() {
        super.onResume()

        // Refreshed on every resume, so returning from system settings updates the tracing flag
        // before the share button reads it.
        tracingViewModel.refreshIsTracingEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentShareIdentificatorInfoClose.setOnClickListener {
            (activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
        }

        // Bound to viewLifecycleOwner so the observer is removed with the view. A null event or
        // null content shows no dialog.
        submissionViewModel.submissionError.observe(
            viewLifecycleOwner,
            Observer { event ->
                event?.getContent()?.let {
                    DialogHelper.showDialog(buildErrorDialog(it))
                }
            }
        )

        // Only SUCCESS leads anywhere; loading and error states are left to the error observer and
        // the layout binding.
        submissionViewModel.submissionState.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    ApiRequestState.SUCCESS -> {
                        navigateToMainFragment()
                    }
                    else -> {}
                }
            }
        )

        binding.fragmentShareInfoShareButton.setOnClickListener {
            // Written as != true so that a null value, such as a flag not yet loaded, is treated
            // as tracing disabled and shows the dialog.
            if (tracingViewModel.isTracingEnabled.value != true) {
                // Show alert dialog regarding turn the tracing ON
                DialogHelper.showDialog(
                    DialogHelper.DialogInstance(
                        requireActivity(),
                        R.string.submission_test_result_dialog_tracing_required_title, //title
                        R.string.submission_test_result_dialog_tracing_required_message,
                        R.string.submission_test_result_dialog_tracing_required_button
                    )
                )
            } else {
                // Start asking for permissions. If they are granted, then diagnosis keys will be
                // submitted.
                internalExposureNotificationPermissionHelper.requestPermissionToShareKeys()
            }
        }
    }

    /**
     * Maps a submission error to a dialog. In every branch, the dialog's close action goes back.
     * Bad request and forbidden pass a resource id, a server error passes the already resolved
     * string, and any other CwaWebException shows the no-connection message.
     */
    private fun buildErrorDialog(error: CwaWebException): DialogHelper.DialogInstance {
        return when (error) {
            is BadRequestException -> {
                DialogHelper.DialogInstance(
                    requireActivity(),
                    R.string.error,
                    R.string.submission_error_dialog_web_paring_invalid_body,
                    R.string.close,
                    null,
                    true,
                    ::goBack
                )
            }
            is ForbiddenException -> {
                DialogHelper.DialogInstance(
                    requireActivity(),
                    R.string.error,
                    R.string.submission_error_dialog_web_paring_invalid_body,
                    R.string.close,
                    null,
                    true,
                    ::goBack
                )
            }
            is CwaServerError -> {
                DialogHelper.DialogInstance(
                    requireActivity(),
                    R.string.error,
                    getString(R.string.submission_error_dialog_web_paring_invalid_body),
                    R.string.close,
                    null,
                    true,
                    ::goBack
                )
            }
            else -> {
                DialogHelper.DialogInstance(
                    requireActivity(),
                    R.string.error,
                    getString(R.string.no_connection_error_message),
                    R.string.close,
                    null,
                    true,
                    ::goBack
                )
            }
        }
    }

    /**
     * Does the same as the close button: it hands a back press to the activity's dispatcher if the
     * host is a MainActivity, and does nothing otherwise.
     */
    private fun goBack() {
        (activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun navigateToMainFragment() {
        // Uses the generated directions action to open the dashboard. It is reached either after a
        // successful submission or when no keys were returned.
        findNavController().doNavigate(
            ShareIdentificatorInfoFragmentDirections.actionOpenDashboard()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
