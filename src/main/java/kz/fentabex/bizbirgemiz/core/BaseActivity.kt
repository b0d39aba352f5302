/*
 * Base activity that gives each screen a localized configuration and points Res.context at that
 * localized context.
 */
package kz.fentabex.bizbirgemiz.core

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import kz.fentabex.bizbirgemiz.util.Res

open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val newBaseContext = setLocale(newBase, getPersistedData(newBase, getLanguage(newBase)))
        // The localized configuration is applied as an override, while super still receives the
        // original newBase.
        applyOverrideConfiguration(newBaseContext.resources.configuration)
        Res.context = newBaseContext
        super.attachBaseContext(newBase)
    }
}
