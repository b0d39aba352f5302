package kz.fentabex.bizbirgemiz.ui.settings

import android.view.View
import kz.fentabex.bizbirgemiz.MainActivity

/**
 * Ids 1, 2 and 3 prompt for "kk", "ru" and "en". Id 0 goes back. Other ids throw
 * NullPointerException.
 */
public class ChangeLanguageClickListener(@JvmField val id: Int, @JvmField val capture: Any) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            3 -> {
                (capture as ChangeLanguageFragment).changeLangPrompt("en")
            }
            0 -> {
                ((capture as ChangeLanguageFragment).activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
            2 -> {
                (capture as ChangeLanguageFragment).changeLangPrompt("ru")
            }
            1 -> {
                (capture as ChangeLanguageFragment).changeLangPrompt("kk")
            }
            else -> throw NullPointerException()
        }
    }
}
