/*
 * Gives the key sharing screen one navigation action, to the dashboard. ActionOnlyNavDirections
 * carries only the action id and no arguments.
 */
package kz.fentabex.bizbirgemiz.ui.shareresult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.fentabex.bizbirgemiz.R

/**
 * The actions of the key sharing screen in the main graph, as navigation's safe-args would
 * generate them.
 */
class ShareIdentificatorInfoFragmentDirections private constructor() {
    companion object {
        fun actionOpenDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_open_dashboard)
    }
}
