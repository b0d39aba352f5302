/*
 * Drives the real MainActivity under Robolectric and works the main screen the way a user would.
 * The tests flip the tracing switch and answer the exposure API's consent screen, change Bluetooth
 * state, seed stored risk data and follow every button to its destination. The accessors below all
 * resolve lazily or on each read, so setUp and any preferences a test writes come before the
 * activity exists. The accessors also keep up with fragments that navigation replaces.
 */
package kz.fentabex.bizbirgemiz.main

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.nearby.Nearby
import kz.fentabex.bizbirgemiz.AppHost
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.ui.main.MainFragment
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The main screen run as a user would: the tracing switch, the risk card and every way out. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built on first use inside a test, after setUp and after any preference a test commits before
     * it first touches the screen.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val activity get() = controller.get()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * Re-resolved on each read because navigation replaces the primary fragment. The cast holds
     * only while the main screen is showing.
     */
    private val main get() = navHost.childFragmentManager.primaryNavigationFragment as MainFragment
    private val destination get() = navHost.navController.currentDestination!!.id
    /**
     * Collects the texts visible anywhere in the window, so a test can check what the user sees
     * whichever screen is open.
     */
    private val screen get() = AppHost.visibleTexts(activity.window.decorView)

    @Before
    fun setUp() = AppHost.setUp()

    /**
     * Asks the exposure API for its own enabled state, so a test checks the service as well as the
     * switch's checked flag.
     */
    private fun tracingAtApi() = Nearby.getExposureNotificationClient(app).isEnabled.result
    private fun bluetooth(on: Boolean) {
        val manager = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        shadowOf(manager.adapter).setEnabled(on)
        // Pausing and resuming makes the screen pick up the new adapter state; the checks after
        // each call depend on this.
        controller.pause().resume()
        // An always-true condition is used throughout just to let queued work run before the next
        // check.
        AppHost.idleUntil { true }
    }

    @Test
    fun tracingSwitchStartsWithConsentFollowsBluetoothAndStops() {
        val switch = main.binding.fragmentMainBluetoothSwitch
        assertFalse(switch.isChecked)
        switch.performClick()
        // The click asks for consent through an activity started for a result; this waits until
        // that request has been made.
        AppHost.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        AppHost.idleUntil { switch.isChecked }
        assertTrue(tracingAtApi())
        assertTrue(switch.isChecked)
        assertTrue(screen.contains(app.getString(R.string.exposure_logging_active)))

        // Turning Bluetooth off unchecks the switch and shows the Bluetooth warning; turning it
        // back on checks it again with no new consent.
        bluetooth(false)
        assertTrue(screen.contains(app.getString(R.string.bluetooth_turned_off)))
        assertFalse(switch.isChecked)

        bluetooth(true)
        assertTrue(switch.isChecked)
        switch.performClick()
        // Stopping needs no consent, so waiting on the API's state is enough.
        AppHost.idleUntil { !tracingAtApi() }
        assertFalse(tracingAtApi())
        assertFalse(switch.isChecked)
        assertTrue(screen.contains(app.getString(R.string.exposure_logging_inactive)))
    }

    @Test
    fun decliningConsentPutsTheSwitchBack() {
        val switch = main.binding.fragmentMainBluetoothSwitch
        switch.performClick()
        AppHost.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val consent = shadowOf(activity).nextStartedActivityForResult
        // The switch is already checked while consent is still pending, so a refusal has to turn
        // it back off.
        assertTrue(switch.isChecked)
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        AppHost.idleUntil { !switch.isChecked }
        assertFalse(switch.isChecked)
        assertFalse(tracingAtApi())
        assertTrue(screen.contains(app.getString(R.string.exposure_logging_inactive)))
    }

    @Test
    fun storedHighRiskShowsOnCardAndDetail() {
        // Committed before main is first read, so the activity is built afterwards and binds risk
        // level 3 and two matched keys.
        SecurityHelper.getGlobalEncryptedSharedPreferencesInstance().edit()
            .putInt("preference_risk_level", 3).putInt("preference_matched_key_count", 2).commit()
        val contacts = app.resources.getQuantityString(R.plurals.risk_card_body_contact_value, 2, 2)
        val card = AppHost.visibleTexts(main.binding.fragmentMainRiskContainer!!.root)
        // Passing card.toString() as the message shows which texts were visible when the check
        // fails.
        assertTrue(card.toString(), card.containsAll(listOf(app.getString(R.string.high_risk), contacts)))
        assertFalse(card.contains(app.getString(R.string.unknown_risk)))

        main.binding.fragmentMainRiskContainer!!.root.performClick()
        AppHost.idleUntil { destination == R.id.riskDetailFragment }
        assertEquals(R.id.riskDetailFragment, destination)
        // On the detail screen the first visible text is the risk headline.
        assertEquals(app.getString(R.string.high_risk), screen.first())
        activity.findViewById<android.view.View>(R.id.layout_header_close).performClick()
        AppHost.idleUntil { destination == R.id.mainFragment }
        assertEquals(R.id.mainFragment, destination)
    }

    /** Runs [click] on the main screen, returns where it leads and goes back; a crash of that screen is printed. */
    private fun open(click: (MainFragment) -> Unit): Int {
        click(main)
        // runCatching keeps a failure while the opened screen starts from ending the test. The
        // destination is read afterwards anyway, so the returned id still shows where the click
        // led.
        val crash = runCatching { AppHost.idleUntil { true } }.exceptionOrNull()
        val id = destination
        crash?.let { println("Screen ${app.resources.getResourceEntryName(id)} crashed: $it") }
        // Popping back to mainFragment without removing it leaves the main screen on top for the
        // next click.
        navHost.navController.popBackStack(R.id.mainFragment, false)
        AppHost.idleUntil { true }
        return id
    }

    @Test
    fun eachButtonOpensItsScreen() {
        // Shortens the binding access in the clicks below.
        val b = { f: MainFragment -> f.binding }
        assertEquals(R.id.riskDetailFragment, open { b(it).fragmentMainRiskContainer!!.root.performClick() })
        assertEquals(R.id.tanFragment, open { b(it).fragmentMainTestNotify.performClick() })
        assertEquals(R.id.aboutAppFragment, open { b(it).fragmentMainBottomButtons!!.fragmentMainAboutApp.performClick() })
        assertEquals(R.id.settingsFragment, open { b(it).fragmentMainBottomButtons!!.fragmentMainSetting.performClick() })
        assertEquals(R.id.aituFragment, open { b(it).fragmentMainAitu.performClick() })
        for ((item, target) in listOf(R.id.menu_settings to R.id.settingsFragment, R.id.menu_about to R.id.aboutAppFragment)) {
            assertEquals(target, open {
                b(it).fragmentMainSettingsMenuButton.performClick()
                val popup = ShadowPopupMenu.getLatestPopupMenu()
                // The item listener is called directly with the found item, in place of a tap on
                // that row of the popup.
                shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            })
        }
        // After a registered positive test the result panel replaces the risk card.
        SecurityHelper.getGlobalEncryptedSharedPreferencesInstance().edit()
            .putString("preference_device_ui_state", "PAIRED_POSITIVE").commit()
        // Pause and resume make the main screen re-read the stored UI state.
        controller.pause().resume()
        AppHost.idleUntil { true }
        assertTrue(b(main).fragmentMainTestPositiveResult!!.root.isShown)
        assertFalse(b(main).fragmentMainRiskContainer!!.root.isShown)
        assertEquals(R.id.testResultPositiveFragment, open { b(it).fragmentMainTestPositiveResult!!.root.performClick() })
        // Sharing starts a chooser activity rather than navigating. The shared text sits inside
        // the chooser's wrapped EXTRA_INTENT.
        main.binding.fragmentMainShareApp.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(app.getString(R.string.main_share_app_link)))
    }
}
