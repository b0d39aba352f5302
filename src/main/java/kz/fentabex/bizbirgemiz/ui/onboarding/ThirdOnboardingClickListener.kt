/*
 * Picks the action on the third onboarding screen from the id fixed at construction, not from the
 * clicked view, so one class serves several buttons. The clicked view is never read.
 */
package kz.fentabex.bizbirgemiz.ui.onboarding

import android.view.View
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

/**
 * Id 0 navigates on and id 1 only shows a short toast. Any other id throws NullPointerException.
 */
public class ThirdOnboardingClickListener(@JvmField val id: Int, @JvmField val fragment: ThirdOnboardingFragment) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            0 -> {
                fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_thirdOnboardingFragment_to_fourthOnboardingFragment))
            }
            1 -> {
                // The message is a literal, not a string resource, so it stays the same whatever
                // locale was chosen. The click stays on this screen.
                Toast.makeText(fragment.requireContext(), "\u0411\u0443\u0434\u0435\u0442 \u043f\u0435\u0440\u0435\u0445\u043e\u0434 \u043d\u0430 \u0441\u0430\u0439\u0442", Toast.LENGTH_SHORT).show()
            }
            else -> throw NullPointerException()
        }
    }
}
