/*
 * Picks the action on the language settings screen from the id fixed at construction. The language
 * ids only pass a locale code to changeLangPrompt, and everything after that is left to the
 * fragment.
 */
package kz.fentabex.bizbirgemiz.ui.settings

import android.view.View
import kz.fentabex.bizbirgemiz.MainActivity

/**
 * Ids 1, 2 and 3 prompt for "kk", "ru" and "en". Id 0 goes back. Other ids throw
 * NullPointerException.
 */
public class ChangeLanguageClickListener(@JvmField val id: Int, @JvmField val fragment: ChangeLanguageFragment) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            3 -> {
                fragment.changeLangPrompt("en")
            }
            // Back is dispatched only when hosted by MainActivity. Otherwise the click does
            // nothing.
            0 -> {
                (fragment.activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
            2 -> {
                fragment.changeLangPrompt("ru")
            }
            1 -> {
                fragment.changeLangPrompt("kk")
            }
            else -> throw NullPointerException()
        }
    }
}
