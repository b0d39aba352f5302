/*
 * Stores app settings in a private SharedPreferences file. It keeps each value in a field filled
 * when the object first loads.
 */
package kz.fentabex.bizbirgemiz.core.storage

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import kz.fentabex.bizbirgemiz.core.App

object AppPreferences {

    /**
     * Lazy, but the field initializers below force it as soon as the object is touched.
     */
    val preferences: SharedPreferences by lazy {
        App.context.getSharedPreferences("kz.fentabex.bizbirgemiz.core.storage#app", Context.MODE_PRIVATE)
    }

    // Values are read once and cached in memory
    var isOnboardingShowedField = preferences.getBoolean("isOnboardingShowed", false)
    private var notificationEnabledField = preferences.getBoolean("notificationEnabled", true)

    val isOnboardingShowed: Boolean
        get() = isOnboardingShowedField

    /**
     * The setter updates the cached field first, then writes the value through edit, which applies
     * it asynchronously.
     */
    var notificationEnabled: Boolean
        get() = notificationEnabledField
        set(value) {
            notificationEnabledField = value
            preferences.edit {
                putBoolean("notificationEnabled", value)
            }
        }
}
