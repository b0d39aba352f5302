/*
 * Handles the TAN entry screen: id 0 goes back, and id 1 reads the typed TAN. Only a TAN of
 * exactly ten characters is stored in the encrypted shared preferences under preference_teletan,
 * and then device registration starts through the submission view model. Any other length shows
 * the check_tan toast instead.
 */
package kz.fentabex.bizbirgemiz.ui.submission

import android.view.View
import android.widget.Toast
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper
import timber.log.Timber

class TanClickListener(@JvmField val id: Int, @JvmField val fragment: TanFragment) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            0 -> {
                fragment.goBack()
            }
            1 -> {
                // Get the tan string
                val tan = fragment.binding.fragmentTanEdittext.text.toString()

                // Only the length is checked. A 9-character entry is rejected, but any 10
                // characters pass, whatever their content.
                if (tan.length == 10) {
                    Timber.d("Storing teletan")

                    // Save teletan in the encrypted preferences
                    val editor = SecurityHelper.getGlobalEncryptedSharedPreferencesInstance().edit()
                    editor.putString("preference_teletan", tan)
                    // commit() writes synchronously, so the TAN is saved before
                    // doDeviceRegistration is called.
                    editor.commit()

                    // Start the device registration in the view model's scope
                    fragment.submissionViewModel.doDeviceRegistration()
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.check_tan, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
