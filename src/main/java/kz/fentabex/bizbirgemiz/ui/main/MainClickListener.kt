/*
 * Routes each tap on the main screen to one action, chosen by the integer id fixed when the
 * listener is built. Ids 0 to 5 navigate from the main fragment to another destination through
 * doNavigate, 6 calls showMenu with the clicked view, and 7 shares the app link. Any other id
 * throws NullPointerException on click.
 */
package kz.fentabex.bizbirgemiz.ui.main

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

public class MainClickListener(@JvmField val id: Int, @JvmField val fragment: MainFragment) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            1 -> {
                fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_testResultPositiveFragment))
            }
            0 -> {
                // Only an explicit false opens risk details; while a refresh runs or isRefreshing
                // has no value yet, the tap is ignored.
                if (fragment.tracingViewModel.isRefreshing.value == false) {
                    fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_riskDetailFragment))
                }
            }
            3 -> {
                fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutAppFragment))
            }
            2 -> {
                // The Bluetooth switch listener is detached first, so switch changes after leaving
                // the screen no longer reach its old handler.
                fragment.binding.fragmentMainBluetoothSwitch.setOnCheckedChangeListener(null)
                fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_tanFragment))
            }
            5 -> {
                fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_aituFragment))
            }
            7 -> {
                fragment.shareAppLink()
            }
            4 -> {
                fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment))
            }
            6 -> {
                // The !! makes a null view throw, because showMenu takes a non-null view.
                fragment.showMenu(view!!)
            }
            else -> throw NullPointerException()
        }
    }
}
