/*
 * Holds only a tag, the object's simple name, as a Java static field.
 */
package kz.fentabex.bizbirgemiz.util

object DataRetentionHelper {
    @JvmField
    val TAG = DataRetentionHelper::class.simpleName
}
