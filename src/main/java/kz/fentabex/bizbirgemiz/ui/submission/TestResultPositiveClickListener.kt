/*
 * Handles taps on the positive test result screen. Id 1 continues to the share-ID screen when
 * tracing is on; otherwise it shows a dialog built from the tracing_required title, message and
 * button strings. Id 0 acts as Back through MainActivity's dispatcher, and any other id throws
 * NullPointerException.
 */
package kz.fentabex.bizbirgemiz.ui.submission

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.util.DialogHelper
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

public class TestResultPositiveClickListener(@JvmField val id: Int, @JvmField val fragment: TestResultPositiveFragment) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            1 -> {
                // Only an explicit true continues. A null isTracingEnabled value counts as
                // disabled and shows the dialog.
                if (fragment.tracingViewModel.isTracingEnabled.value == true) {
                    fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_testResultPositiveFragment_to_shareIdFragment))
                } else {
                    // requireActivity throws if the fragment is not attached to an activity when
                    // the tap arrives.
                    DialogHelper.showDialog(DialogHelper.DialogInstance(fragment.requireActivity(), R.string.submission_test_result_dialog_tracing_required_title, R.string.submission_test_result_dialog_tracing_required_message, R.string.submission_test_result_dialog_tracing_required_button))
                }
            }
            // If the host is not MainActivity, the as? cast gives null and the tap does nothing.
            0 -> {
                (fragment.activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> throw NullPointerException()
        }
    }
}
