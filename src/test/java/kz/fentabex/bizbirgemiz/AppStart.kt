/*
 * Runs the app's start once against a local server and prints where it ends up. The server starts
 * first and is stopped in finally, even when the launch fails. At most one activity start from
 * LauncherActivity is followed.
 */
package kz.fentabex.bizbirgemiz

import android.app.Activity
import android.widget.TextView
import kz.fentabex.bizbirgemiz.stubs.AppServerStub
import kz.fentabex.bizbirgemiz.ui.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app on the Robolectric host (the README's start command; not one of the tests):
 * the app's server stand-in runs on its default port (-DminVersion sets its lowest allowed
 * version, -Dtans its TANs), LauncherActivity is launched, and the activity and the texts that
 * show are printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // minVersion defaults to 1. tans is split on commas with blanks dropped, so an unset
        // property gives an empty list.
        val server = AppServerStub(
            AppServerStub.DEFAULT_PORT,
            Integer.getInteger("minVersion", 1),
            System.getProperty("tans", "").split(',').filter { it.isNotBlank() }
        ).start()
        try {
            AppHost.setUp()
            var activity: Activity = AppHost.launch(LauncherActivity::class.java)
            // Waits until the launcher either finishes after starting the next activity, or shows
            // the update dialog.
            AppHost.idleUntil { activity.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
            AppHost.follow(activity)?.let { activity = it }
            println("Activity: ${activity.javaClass.name}")
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog?.isShowing == true) {
                println("Dialog: " + AppHost.visibleTexts(dialog.window!!.decorView).joinToString(" | "))
            }
            println("Screen: " + AppHost.visibleTexts(activity.window.decorView).joinToString(" | "))
        } finally {
            server.stop()
        }
    }
}
