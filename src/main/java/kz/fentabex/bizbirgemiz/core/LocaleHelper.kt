/*
 * Keeps the chosen language code in a private preferences file and builds contexts configured for
 * it. setLocale writes the code first, then updates the JVM default locale and copies the
 * context's configuration with the new locale; getLanguage reads the code back, falling back to
 * ru.
 */
package kz.fentabex.bizbirgemiz.core

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The chosen language lives in its own plain preferences file, apart from AppPreferences, because
 * App.attachBaseContext reads it before App.onCreate has set App.INSTANCE. Only the given context
 * is used here.
 */
private const val LANGUAGE_PREFERENCES = "kz.fentabex.bizbirgemiz.core#language"
private const val SELECTED_LANGUAGE = "selectedLanguage"
private const val DEFAULT_LANGUAGE = "ru"

/**
 * Stores the language and returns a context whose configuration uses it. The JVM default locale
 * follows, so formatted dates and numbers match the texts.
 */
fun setLocale(context: Context, language: String): Context {
    persist(context, language)

    // Locale takes the code as given, so an unknown code still yields a Locale, and lookups then
    // fall back to the default resources.
    val locale = Locale(language)
    Locale.setDefault(locale)

    // Only the copy gets the new locale, so the passed context's own resources keep their
    // configuration; callers must use the returned context.
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration)
}

/**
 * The stored language, or defaultLanguage when none has been chosen yet.
 */
fun getPersistedData(context: Context, defaultLanguage: String): String {
    return preferences(context).getString(SELECTED_LANGUAGE, defaultLanguage) ?: defaultLanguage
}

/**
 * The stored language; Russian until the user picks another one.
 */
fun getLanguage(context: Context): String = getPersistedData(context, DEFAULT_LANGUAGE)

private fun persist(context: Context, language: String) {
    // commit() so that an activity restarted right after this call reads the new value.
    preferences(context).edit().putString(SELECTED_LANGUAGE, language).commit()
}

private fun preferences(context: Context) =
    context.getSharedPreferences(LANGUAGE_PREFERENCES, Context.MODE_PRIVATE)
