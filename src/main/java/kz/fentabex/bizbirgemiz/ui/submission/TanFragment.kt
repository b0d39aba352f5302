/*
 * Runs the TAN entry screen: it inflates the layout, hooks the close and send buttons to
 * TanClickListener with codes 0 and 1, and follows the registration results of the
 * SubmissionViewModel it shares with the activity. While registration is STARTED a progress
 * indicator shows. On SUCCESS the screen moves to submission start if the device is
 * PAIRED_POSITIVE or PAIRED_POSITIVE_TELETAN, and goes back otherwise. Registration errors open a
 * dialog chosen by error type. The binding is set in onCreateView and must exist before
 * onViewCreated adds listeners and observers, which are tied to the view lifecycle.
 */
package kz.fentabex.bizbirgemiz.ui.submission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentTanBinding
import kz.fentabex.bizbirgemiz.exception.http.BadRequestException
import kz.fentabex.bizbirgemiz.exception.http.CwaWebException
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel
import kz.fentabex.bizbirgemiz.util.DeviceUIState
import kz.fentabex.bizbirgemiz.util.DialogHelper
import kz.fentabex.bizbirgemiz.util.ui.doNavigate
import timber.log.Timber

class TanFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTanBinding
    /**
     * Scoped to the activity, so this fragment reads the same registration state and error
     * LiveData that other fragments of that activity use.
     */
    val submissionViewModel: SubmissionViewModel by activityViewModels()
    val submissionTanViewModel: SubmissionTanViewModel by viewModels()

    /**
     * Hands a back press to the activity's dispatcher; if the activity is not a MainActivity, the
     * call does nothing, but the log line still runs.
     */
    fun goBack() {
        (activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
        Timber.i("ASSA goback()")
    }

    /**
     * Builds one of two error dialogs, differing only in the message and the lambda passed last,
     * and shows it.
     */
    private fun processError(error: CwaWebException) {
        // A BadRequestException gets the already-entered TAN message and is passed goBack.
        val instance = if (error is BadRequestException) {
            DialogHelper.DialogInstance(
                requireActivity(),
                R.string.error,
                R.string.tan_already_enter_error,
                R.string.close,
                null,
                true,
                ::goBack
            )
        } else {
            // Every other CwaWebException gets the connection error message and an empty lambda.
            DialogHelper.DialogInstance(
                requireActivity(),
                R.string.error,
                R.string.connection_error,
                R.string.close,
                null,
                true,
                {}
            )
        }

        DialogHelper.showDialog(instance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("TanFragment onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTanBinding.inflate(inflater)
        // Lets LiveData expressions in the layout observe through this fragment's lifecycle.
        binding.lifecycleOwner = this
        Timber.i("TanFragment onCreateView")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("TanFragment onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.i("TanFragment onDestroyView")
    }

    override fun onPause() {
        super.onPause()
        Timber.i("TanFragment onPause")
    }

    override fun onResume() {
        super.onResume()
        Timber.i("TanFragment onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing
        binding.fragmentTanClose.setOnClickListener(TanClickListener(0, this))
        // Submitting
        binding.fragmentTanSend.setOnClickListener(TanClickListener(1, this))

        // once the device has been registered, close tan enter and start new submission
        submissionViewModel.registrationState.observe(viewLifecycleOwner, { event ->
            event?.getContent()?.let { status ->
                binding.fragmentTanProgress.visibility =
                    when(status) {
                    // IDLE, FAILED and SUCCESS all hide the progress indicator.
                    ApiRequestState.STARTED -> View.VISIBLE
                    else -> View.GONE
                }
                // Only SUCCESS leads to navigation.
                if (status == ApiRequestState.SUCCESS) {
                    // A null device state matches neither paired state and so ends in goBack.
                    val uiState = submissionViewModel.deviceUiState.value
                    if ((uiState == DeviceUIState.PAIRED_POSITIVE) || (uiState == DeviceUIState.PAIRED_POSITIVE_TELETAN))
                        findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_navigation_submission_start))
                    else
                        goBack()
                }
            }
        })

        // A null event or null content is skipped; otherwise the error goes to processError.
        submissionViewModel.registrationError.observe(viewLifecycleOwner, { event ->
            event?.getContent()?.let { error ->
                processError(error)
            }
        })

        Timber.i("TanFragment onViewCreated")
    }

}
