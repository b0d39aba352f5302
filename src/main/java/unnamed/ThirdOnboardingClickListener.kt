package unnamed

import android.support.v4.media.MediaDescriptionCompatApi21.Builder
import android.view.View
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import kotlin.comparisons.ComparisonsKt___ComparisonsJvmKt
import kz.fentabex.bizbirgemiz.ui.onboarding.ThirdOnboardingFragment

/**
 * Id 0 navigates on and id 1 only shows a short toast. Any other id throws NullPointerException.
 */
public class ThirdOnboardingClickListener(@JvmField val id: Int, @JvmField val capture: Any) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            0 -> {
                ComparisonsKt___ComparisonsJvmKt.doNavigate(Builder.findNavController(capture as ThirdOnboardingFragment), ActionOnlyNavDirections(2131230801))
            }
            1 -> {
                Toast.makeText((capture as ThirdOnboardingFragment).requireContext(), "\u0411\u0443\u0434\u0435\u0442 \u043f\u0435\u0440\u0435\u0445\u043e\u0434 \u043d\u0430 \u0441\u0430\u0439\u0442", Toast.LENGTH_SHORT).show()
            }
            else -> throw NullPointerException()
        }
    }
}
