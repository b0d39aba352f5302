/*
 * Looks up the action id in the current destination. With no destination, or no such action,
 * nothing happens and nothing is reported.
 */
package kz.fentabex.bizbirgemiz.util.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination has the action, so a second quick tap after the
 * first one already left the screen is ignored instead of throwing.
 */
fun NavController.doNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
}
