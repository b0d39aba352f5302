package kz.fentabex.bizbirgemiz.ui.main

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

/**
 * Routes MainFragment clicks by id to navigation, sharing or the menu. Ids outside 0 to 7 throw
 * NullPointerException.
 */
public class MainClickListener(@JvmField val id: Int, @JvmField val capture: Any) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            1 -> {
                (capture as MainFragment).findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_testResultPositiveFragment))
            }
            0 -> {
                // Navigation is skipped while refreshing and while isRefreshing is still null.
                // Only an explicit false lets it through.
                if ((capture as MainFragment).tracingViewModel.isRefreshing.value == false) {
                    capture.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_riskDetailFragment))
                }
            }
            3 -> {
                (capture as MainFragment).findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutAppFragment))
            }
            2 -> {
                (capture as MainFragment).binding.fragmentMainBluetoothSwitch.setOnCheckedChangeListener(null)
                capture.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_tanFragment))
            }
            5 -> {
                (capture as MainFragment).findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_aituFragment))
            }
            7 -> {
                (capture as MainFragment).shareAppLink()
            }
            4 -> {
                (capture as MainFragment).findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment))
            }
            // showMenu needs the clicked view, so a null view throws here.
            6 -> {
                (capture as MainFragment).showMenu(view!!)
            }
            else -> throw NullPointerException()
        }
    }
}
