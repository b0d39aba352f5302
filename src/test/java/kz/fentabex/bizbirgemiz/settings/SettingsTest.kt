/*
 * Tests the settings screens from the main screen under Robolectric: the call-centre rows, the
 * notification and tracing switches, delete-all and the language change. The top-level helpers
 * find the fragment on screen, open the main activity with onboarding marked done, answer consent,
 * press dialog buttons and follow an app restart through LauncherActivity. Each test starts a
 * local app server before setUp and stops it afterwards, so launches that reach the server get
 * answers.
 */
package kz.fentabex.bizbirgemiz.settings

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.nearby.Nearby
import kz.fentabex.bizbirgemiz.AppHost
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.getLanguage
import kz.fentabex.bizbirgemiz.core.storage.AppPreferences
import kz.fentabex.bizbirgemiz.databinding.LayoutHeaderBinding
import kz.fentabex.bizbirgemiz.stubs.AppServerStub
import kz.fentabex.bizbirgemiz.ui.LauncherActivity
import kz.fentabex.bizbirgemiz.ui.main.MainFragment
import kz.fentabex.bizbirgemiz.ui.onboarding.OnboardingActivity
import kz.fentabex.bizbirgemiz.ui.settings.ChangeLanguageFragment
import kz.fentabex.bizbirgemiz.ui.settings.SettingsFragment
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The fragment the main nav host shows. */
fun shown(activity: MainActivity): Fragment {
    // Idles first so any pending navigation completes before the primary fragment is read.
    AppHost.idleUntil { true }
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    // The !! makes the helper fail at once if the nav host has no primary fragment.
    return host.childFragmentManager.primaryNavigationFragment!!
}

/** Opens the main screen, as after onboarding. */
fun openMain(): MainActivity {
    // The flag is set before launch, so the main activity starts as it would after onboarding.
    AppPreferences.isOnboardingShowedField = true
    return AppHost.launch(MainActivity::class.java)
}

/** A view of the fragment's screen. */
fun Fragment.v(id: Int): View = requireView().findViewById(id)

/** Answers the exposure notification API's consent screen. */
fun consent(main: MainActivity, result: Int) {
    // Waits until the consent screen has been requested, then answers it as if the user had chosen
    // the given result.
    AppHost.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
    shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, result, null)
}

/** Follows [from]'s restart through LauncherActivity to the next activity. */
fun restart(from: Activity): Activity {
    assertTrue(AppHost.idleUntil { shadowOf(from).peekNextStartedActivity() != null })
    val intent = shadowOf(from).peekNextStartedActivity()
    assertEquals(LauncherActivity::class.java.name, intent.component!!.className)
    // The restart clears the task, so the old activities are not kept behind the new one.
    assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    val launcher = AppHost.follow(from)!!
    // The launcher must finish on its own before the activity it started can be followed.
    assertTrue(AppHost.idleUntil { launcher.isFinishing })
    return AppHost.follow(launcher)!!
}

/** Presses a button of the latest dialog. */
fun pressDialog(which: Int) {
    // The which value is a DialogInterface button constant such as BUTTON_POSITIVE.
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    dialog.getButton(which).performClick()
    AppHost.idleUntil { true }
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var server: AppServerStub

    @Before
    fun setUp() {
        // Started before AppHost.setUp, so the server is up before anything the setup triggers.
        server = AppServerStub(AppServerStub.DEFAULT_PORT, 1, listOf()).start()
        AppHost.setUp()
    }

    @After
    fun tearDown() {
        // Runs even after a failed test, so the port is free for the next test.
        server.stop()
    }

    private fun openSettings(main: MainActivity): SettingsFragment {
        (shown(main) as MainFragment).binding.fragmentMainBottomButtons!!.fragmentMainSetting.performClick()
        // Clicking the settings button navigates, and shown idles before returning the new
        // fragment.
        return shown(main) as SettingsFragment
    }

    @Test
    fun callCentresSwitchesAndDeleteAll() {
        val main = openMain()
        val settings = openSettings(main)
        // Long press copies, tap dials.
        settings.v(R.id.fragment_settings_kz_call_center_phone).performLongClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A long press puts the number on the clipboard and shows a toast that mentions it.
        assertEquals("1406", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1406"))
        settings.v(R.id.fragment_settings_foreign_call_center).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tel: URI is percent-encoded, so it is decoded before the spaces are compared.
        assertEquals("tel:+7 7172 76 80 43", Uri.decode(dial.dataString))

        // Notifications off is stored.
        (settings.v(R.id.fragment_settings_notification_switch) as CompoundButton).performClick()
        // The default of true means the read shows an explicitly stored false.
        assertFalse(AppPreferences.preferences.getBoolean("notificationEnabled", true))

        // Tracing: consent declined, off; then (the stand-in asks once) on, off, on.
        val switch = settings.v(R.id.fragment_settings_exposure_notification_switch) as CompoundButton
        switch.performClick()
        consent(main, Activity.RESULT_CANCELED)
        // Declining consent turns the switch back off.
        assertTrue(AppHost.idleUntil { !switch.isChecked })
        for (on in listOf(true, false, true)) {
            switch.performClick()
            // No consent is answered inside the loop; each click must bring both the API state and
            // the switch to the expected value.
            assertTrue(AppHost.idleUntil { tracingEnabled() == on && switch.isChecked == on })
        }
        val prefs = SecurityHelper.getGlobalEncryptedSharedPreferencesInstance()
        // Turning tracing on has stored an activation time, which delete-all must later remove.
        assertTrue(prefs.contains("preference_initial_tracing_activation_time"))
        // A stored value the test can check is gone after deletion.
        prefs.edit().putString("preference_teletan", "ABCDE12345").commit()

        // Delete all, confirmed: cleared, and onboarding again.
        settings.v(R.id.fragment_setting_clear).performClick()
        pressDialog(DialogInterface.BUTTON_POSITIVE)
        // Confirming delete-all restarts the app, and the restart lands in onboarding.
        assertTrue(restart(main) is OnboardingActivity)
        assertFalse(prefs.contains("preference_teletan"))
        assertFalse(prefs.contains("preference_initial_tracing_activation_time"))
        // The stored false no longer reads back.
        assertTrue(AppPreferences.preferences.getBoolean("notificationEnabled", true))
        assertFalse(tracingEnabled())
    }

    /**
     * Asks the exposure API itself, not the switch, whether tracing runs.
     */
    private fun tracingEnabled() = Nearby.getExposureNotificationClient(RuntimeEnvironment.getApplication()).isEnabled.result!!

    @Test
    fun changeLanguageToEnglish() {
        val main = openMain()
        val settings = openSettings(main)
        settings.v(R.id.fragment_setting_language).performClick()
        val lang = shown(main) as ChangeLanguageFragment
        // Russian is marked; tapping it does nothing.
        assertTrue(lang.binding.fragmentChangeLangRu.compoundDrawables[2] != null)
        assertNull(lang.binding.fragmentChangeLangEn.compoundDrawables[2])
        lang.binding.fragmentChangeLangRu.performClick()
        // Tapping the language already in use opens no confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog())
        // Cancel keeps Russian.
        lang.binding.fragmentChangeLangEn.performClick()
        pressDialog(DialogInterface.BUTTON_NEGATIVE)
        // Cancelling the dialog keeps the stored language.
        assertEquals("ru", getLanguage(main))
        // Close goes back to settings, then to the main screen.
        lang.binding.fragmentChangeLangHeader.layoutHeaderClose.performClick()
        shown(main).v(R.id.fragment_settings_close).performClick()
        // Two closes lead back to the main screen.
        assertTrue(shown(main) is MainFragment)

        openSettings(main).v(R.id.fragment_setting_language).performClick()
        (shown(main) as ChangeLanguageFragment).binding.fragmentChangeLangEn.performClick()
        // Confirming English restarts the app through LauncherActivity, and the main screen then
        // shows English labels.
        pressDialog(DialogInterface.BUTTON_POSITIVE)
        val texts = AppHost.visibleTexts((restart(main) as MainActivity).window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "About the app")))
    }

    @Test
    fun headerBindsBeforeItsColoursAreSet() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val header = DataBindingUtil.inflate<LayoutHeaderBinding>(inflater, R.layout.layout_header, null, false)
        // No variables are set before binding, so this checks that the header binds with its
        // colours unset.
        header.executePendingBindings()
        assertEquals(0, (header.root.background as ColorDrawable).color)
        // Unset colours bind as 0, a fully transparent value, for both the background and the
        // close icon's tint.
        assertEquals(0, header.layoutHeaderClose.imageTintList!!.defaultColor)
    }
}
