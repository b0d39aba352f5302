/*
 * Reading context before anything assigns it throws UninitializedPropertyAccessException, because
 * it is lateinit.
 */
package kz.fentabex.bizbirgemiz.util

import android.content.Context

/**
 * The context that resources are read from. App sets the application context; each BaseActivity
 * replaces it with its localized one.
 */
object Res {
    lateinit var context: Context
}
