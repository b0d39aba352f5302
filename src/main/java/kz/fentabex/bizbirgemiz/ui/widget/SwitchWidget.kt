/*
 * Extends the compat switch so code can change its checked state silently. The checkedValue setter
 * raises a private flag around the isChecked write, and each listener set through
 * setOnCheckedChangeListener is wrapped so that it drops callbacks while that flag is up.
 */
package kz.fentabex.bizbirgemiz.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

class SwitchWidget(context: Context, attrs: AttributeSet) : SwitchCompat(context, attrs) {
    // Setting this value changes the state without notifying the listener
    var checkedValue: Boolean
        get() = isChecked
        set(value) {
            offListener = true
            isChecked = value
            // Cleared right after the write, so later taps by the user reach the listener again.
            offListener = false
        }

    private var offListener = false

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
    }

    /**
     * The wrapper is what gives offListener its effect; a listener attached any other way would
     * still fire during checkedValue writes.
     */
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
                if (offListener) return
                listener?.onCheckedChanged(buttonView, checked)
            }
        })
    }
}
