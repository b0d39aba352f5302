/*
 * A no-argument callback whose invoke does nothing for ids 0 and 1, shared as INSTANCE0 and
 * INSTANCE1. Any other id throws NullPointerException when invoked.
 */
package kz.fentabex.bizbirgemiz.util

import kotlin.jvm.internal.Lambda

class EmptyCallback(@JvmField val id: Int) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke(): Unit {
        when (id) {
            0, 1 -> return
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField val INSTANCE0 = EmptyCallback(0)

        @JvmField val INSTANCE1 = EmptyCallback(1)
    }
}
