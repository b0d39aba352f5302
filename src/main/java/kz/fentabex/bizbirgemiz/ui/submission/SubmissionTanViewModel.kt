/*
 * A view model with no state; its companion only holds the class name for logging.
 */
package kz.fentabex.bizbirgemiz.ui.submission

import androidx.lifecycle.ViewModel

class SubmissionTanViewModel : ViewModel() {

    companion object {
        val TAG: String? = SubmissionTanViewModel::class.simpleName
    }

}
