/*
 * Starts LauncherActivity under Robolectric against an AppServerStub on the default port and
 * judges the start-up gate by what the launcher does next. A server minimum above the app's
 * version holds it on an update dialog whose button opens the store. An equal minimum, or no
 * server at all, lets it finish and hand over to onboarding or, once onboarding is marked shown,
 * to MainActivity. Each test gets its own stub, started in setUp after AppHost.setUp and stopped
 * in tearDown.
 */
package kz.fentabex.bizbirgemiz.start

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import kz.fentabex.bizbirgemiz.AppHost
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.storage.AppPreferences
import kz.fentabex.bizbirgemiz.stubs.AppServerStub
import kz.fentabex.bizbirgemiz.ui.LauncherActivity
import kz.fentabex.bizbirgemiz.ui.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start asks the app's server for the lowest allowed version (the app is versionCode 1).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val server = AppServerStub(AppServerStub.DEFAULT_PORT, 1, emptyList())

    @Before
    fun setUp() {
        AppHost.setUp()
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun updateNeededShowsDialogThatOpensStoreAndGoesNoFurther() {
        // 2 is above versionCode 1, so the check must stop at the update dialog.
        server.minVersion = 2
        val launcher = AppHost.launch(LauncherActivity::class.java)
        // The check answers later, so the test idles until the dialog shows; idleUntil giving up
        // fails the assert.
        assertTrue(AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val texts = AppHost.visibleTexts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.contains(launcher.getString(R.string.update_dialog_title)))
        assertFalse(launcher.isFinishing)
        assertNull(shadowOf(launcher).nextStartedActivity)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(launcher).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.contains(launcher.packageName))
        // nextStartedActivity takes each started intent off Robolectric's queue, so null here
        // means the click started exactly one activity.
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertFalse(launcher.isFinishing)
    }

    @Test
    fun allowedVersionOrNoServerGoesToOnboardingThenMainScreen() {
        // Server's lowest version equals the app's, first run: onboarding.
        var launcher = AppHost.launch(LauncherActivity::class.java)
        assertTrue(AppHost.idleUntil { launcher.isFinishing })
        assertEquals(OnboardingActivity::class.java, AppHost.follow(launcher)!!.javaClass)
        assertNull(ShadowDialog.getLatestDialog())

        // Onboarding was shown and no server runs: the main screen.
        AppPreferences.isOnboardingShowedField = true
        // With nothing listening the check cannot reach the server, and the launcher still goes on
        // as if the version were allowed.
        server.stop()
        launcher = AppHost.launch(LauncherActivity::class.java)
        assertTrue(AppHost.idleUntil { launcher.isFinishing })
        assertEquals(MainActivity::class.java, AppHost.follow(launcher)!!.javaClass)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
