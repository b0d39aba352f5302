/*
 * Long-pressing a call-center entry copies its number with copyTextAndNotify: id 0 copies
 * kzCallCenter, id 1 copies foreignCallCenter. Any other id throws NullPointerException.
 */
package kz.fentabex.bizbirgemiz.ui.settings

import android.view.View

public class SettingsCallCenterLongClickListener(@JvmField val id: Int, @JvmField val fragment: SettingsFragment) : View.OnLongClickListener {
    public override fun onLongClick(view: View?): Boolean {
        when (id) {
            1 -> {
                fragment.copyTextAndNotify(fragment.foreignCallCenter)
            }
            0 -> {
                fragment.copyTextAndNotify(fragment.kzCallCenter)
            }
            else -> throw NullPointerException()
        }
        // Returning true marks the long press as consumed.
        return true
    }
}
