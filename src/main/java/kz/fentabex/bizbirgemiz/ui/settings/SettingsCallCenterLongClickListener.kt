package kz.fentabex.bizbirgemiz.ui.settings

import android.view.View

/**
 * Id 0 copies kzCallCenter and id 1 copies foreignCallCenter. Other ids throw
 * NullPointerException.
 */
public class SettingsCallCenterLongClickListener(@JvmField val id: Int, @JvmField val capture: Any) : View.OnLongClickListener {
    public override fun onLongClick(view: View?): Boolean {
        when (id) {
            1 -> {
                (capture as SettingsFragment).copyTextAndNotify((capture as SettingsFragment)!!.foreignCallCenter)
            }
            0 -> {
                (capture as SettingsFragment).copyTextAndNotify((capture as SettingsFragment)!!.kzCallCenter)
            }
            else -> throw NullPointerException()
        }
        // The long click is always reported as consumed.
        return true
    }
}
