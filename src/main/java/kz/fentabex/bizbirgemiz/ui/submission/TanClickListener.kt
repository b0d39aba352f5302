package kz.fentabex.bizbirgemiz.ui.submission

import android.view.View
import android.widget.Toast
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.storage.SubmissionRepository
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper
import timber.log.Timber

/**
 * Dispatches by id: 0 goes back and 1 submits the entered TAN. Any other id throws
 * NullPointerException.
 */
class TanClickListener(@JvmField val id: Int, @JvmField val capture: Any) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            0 -> {
                (capture as TanFragment).goBack()
            }
            1 -> {
                // Get the tan string
                val tan = (capture as TanFragment).binding.fragmentTanEdittext.text.toString()

                // Only a TAN of exactly 10 characters is stored and registered. Any other length,
                // empty included, shows the check_tan toast instead.
                if (tan.length == 10) {
                    val tanViewModel = capture.submissionTanViewModel
                    Timber.d("Storing teletan")

                    // Save teletan in the encrypted preferences
                    val repository = SubmissionRepository
                    val editor = SecurityHelper.getGlobalEncryptedSharedPreferencesInstance().edit()
                    editor.putString("preference_teletan", tan)
                    // commit() writes synchronously, so the teletan is already persisted when the
                    // registration coroutine is launched.
                    editor.commit()

                    // Start the device registration in the view model's scope
                    val submissionViewModel = capture.submissionViewModel
                    submissionViewModel.doDeviceRegistration()
                } else {
                    Toast.makeText(capture.requireContext(), R.string.check_tan, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
