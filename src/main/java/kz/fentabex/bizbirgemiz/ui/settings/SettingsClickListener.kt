/*
 * Dispatches settings-screen taps by the id fixed at construction. Ids 3 and 4 dial kzCallCenter
 * and foreignCallCenter, 1 deletes all app content, 2 opens language selection and 0 acts as Back.
 * Any other id throws NullPointerException.
 */
package kz.fentabex.bizbirgemiz.ui.settings

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

public class SettingsClickListener(@JvmField val id: Int, @JvmField val fragment: SettingsFragment) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            3 -> {
                fragment.callPhone(fragment.kzCallCenter)
            }
            1 -> {
                fragment.deleteAllAppContent()
            }
            2 -> {
                fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_changeLanguageFragment))
            }
            // Back goes through the activity's dispatcher, so registered back callbacks run. If
            // the host is not MainActivity, the tap does nothing.
            0 -> {
                (fragment.activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
            4 -> {
                fragment.callPhone(fragment.foreignCallCenter)
            }
            else -> throw NullPointerException()
        }
    }
}
