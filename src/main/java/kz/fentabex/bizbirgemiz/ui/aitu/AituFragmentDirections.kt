/*
 * Offers the single action from the Aitu page to the home screen. The private constructor leaves
 * the companion's factory as the only entry.
 */
package kz.fentabex.bizbirgemiz.ui.aitu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.fentabex.bizbirgemiz.R

/**
 * The actions of the Aitu page in the main graph, as navigation's safe-args would generate them.
 */
class AituFragmentDirections private constructor() {
    companion object {
        fun actionMainFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_homeFragment)
    }
}
