/*
 * Runs onboarding end to end under Robolectric. The tests pick a language, move through the pages
 * and answer the exposure API's consent with Allow or a refusal, then check that the main screen
 * opens and stays the entry point. The small helpers locate the current page, click and let work
 * settle, start the app through LauncherActivity against a local server, and answer the consent
 * request. Separate tests call the permission helper, the locale functions and the encrypted
 * preferences directly, checking what each stores.
 */
package kz.fentabex.bizbirgemiz.onboarding

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey
import kz.fentabex.bizbirgemiz.AppHost
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.getLanguage
import kz.fentabex.bizbirgemiz.core.getPersistedData
import kz.fentabex.bizbirgemiz.core.setLocale
import kz.fentabex.bizbirgemiz.core.storage.AppPreferences
import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationPermissionHelper
import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationPermissionHelper.REQUEST_CODE_GET_TEMP_KEYS
import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationPermissionHelper.REQUEST_CODE_START_EXPOSURE_NOTIFICATION
import kz.fentabex.bizbirgemiz.ui.LauncherActivity
import kz.fentabex.bizbirgemiz.ui.onboarding.FourthOnboardingFragment
import kz.fentabex.bizbirgemiz.ui.onboarding.OnboardingActivity
import kz.fentabex.bizbirgemiz.ui.onboarding.SecondOnboardingFragment
import kz.fentabex.bizbirgemiz.ui.onboarding.SelectLangOnboardingFragment
import kz.fentabex.bizbirgemiz.ui.onboarding.ThirdOnboardingFragment
import kz.fentabex.bizbirgemiz.stubs.AppServerStub
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Onboarding (jobs 2-4) as a new user goes through it.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SecurityHelper.getGlobalEncryptedSharedPreferencesInstance()
    /**
     * The !! makes a check fail at once if the API returns no result.
     */
    private val tracing get() = Nearby.getExposureNotificationClient(app).isEnabled().result!!

    @Before
    fun setUp() = AppHost.setUp()

    /**
     * The onboarding nav host holds one child at a time, so its first child is the page on screen.
     */
    private fun page(activity: Activity): Fragment =
        (activity as OnboardingActivity).supportFragmentManager
            .findFragmentById(R.id.fragment_on_boarding_navhost_fragment)!!
            .childFragmentManager.fragments.first()

    private fun destination(activity: Activity) = ((activity as OnboardingActivity).supportFragmentManager
        .findFragmentById(R.id.fragment_on_boarding_navhost_fragment) as NavHostFragment)
        .navController.currentDestination!!.id

    private fun click(view: android.view.View) {
        view.performClick()
        // Each click is followed by an idle so navigation and callbacks finish before the next
        // assertion.
        AppHost.idleUntil { true }
    }

    /** Launches LauncherActivity as the user does, with the app's server running, and follows it. */
    private fun launchApp(): Activity {
        // The server runs before the launcher starts, so the launcher's requests are answered. It
        // is stopped in finally, even when an assertion fails.
        val server = AppServerStub(AppServerStub.DEFAULT_PORT, 1, emptyList()).start()
        try {
            val launcher = AppHost.launch(LauncherActivity::class.java)
            // The launcher must finish on its own; follow then returns the activity it started.
            assertTrue(AppHost.idleUntil { launcher.isFinishing })
            return AppHost.follow(launcher)!!
        } finally {
            server.stop()
        }
    }

    /**
     * The IS_LANG_SHOWED extra skips the language page, as the restart in the language test shows,
     * so the activity opens on page two.
     */
    private fun pageTwo(): ActivityController<OnboardingActivity> = Robolectric.buildActivity(
        OnboardingActivity::class.java,
        Intent(app, OnboardingActivity::class.java).putExtra("IS_LANG_SHOWED", true)
    ).setup()

    /** Pages 2 and 3 by their Next buttons, then Allow on page 4. */
    private fun allowOnPageFour(activity: OnboardingActivity): FourthOnboardingFragment {
        click((page(activity) as SecondOnboardingFragment).binding.fragmentOnboardingNext)
        click((page(activity) as ThirdOnboardingFragment).binding.fragmentThirdOnboardingNext)
        val fourth = page(activity) as FourthOnboardingFragment
        // On page four the Next button reads Allow.
        assertEquals(activity.getString(R.string.allow), fourth.binding.fragmentOnboardingNext.text)
        click(fourth.binding.fragmentOnboardingNext)
        // The button stays disabled while consent is pending; a refusal enables it again.
        assertFalse(fourth.binding.fragmentOnboardingNext.isEnabled)
        return fourth
    }

    /** Answers the consent screen that the exposure API opened for a result. */
    private fun answerConsent(activity: Activity, resultCode: Int) {
        val request = shadowOf(activity).nextStartedActivityForResult
        // The consent request must carry the start-tracing request code, not the key-sharing one.
        assertEquals(REQUEST_CODE_START_EXPOSURE_NOTIFICATION, request.requestCode)
        shadowOf(activity).receiveResult(request.intent, resultCode, null)
        // Waits until the activity starts its next activity, which is the main screen in both
        // outcomes.
        AppHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
    }

    private fun assertStartsMain(activity: Activity) {
        val intent = shadowOf(activity).peekNextStartedActivity()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // CLEAR_TASK means the main screen replaces onboarding, so Back cannot return to it.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The flag is stored before the main screen opens, which is what makes a later launch skip
        // onboarding.
        assertTrue(AppPreferences.preferences.getBoolean("isOnboardingShowed", false))
        assertTrue(AppHost.follow(activity) is MainActivity)
    }

    @Test
    fun languageChoiceMarksOneRowAndRestartsOnboardingInKazakh() {
        val first = launchApp() as OnboardingActivity
        val lang = page(first) as SelectLangOnboardingFragment
        val rows = lang.binding.run { listOf(russianLangSelectView, kzLangSelectView, enLangSelectView) }
        // Index 2 of compoundDrawables is the end drawable, the mark beside the chosen language.
        // Exactly one row should carry it.
        val marked = { rows.map { it.compoundDrawables[2] != null } }
        assertEquals(listOf(true, false, false), marked())
        click(rows[1])
        assertEquals(listOf(false, true, false), marked())
        click(rows[2])
        assertEquals(listOf(false, false, true), marked())
        click(rows[0])
        assertEquals(listOf(true, false, false), marked())
        // Keeping Russian moves straight to page two in the same activity, with no restart.
        click(lang.binding.fragmentOnboardingNext)
        assertEquals(R.id.second_onboarding, destination(first))
        assertFalse(first.isFinishing)

        // A fresh onboarding activity opens on the language page again, since it gets no
        // IS_LANG_SHOWED extra.
        val again = AppHost.launch(OnboardingActivity::class.java)
        val langAgain = page(again) as SelectLangOnboardingFragment
        click(langAgain.binding.kzLangSelectView)
        click(langAgain.binding.fragmentOnboardingNext)
        // Choosing Kazakh finishes the activity and starts it again with IS_LANG_SHOWED set, so
        // the new language applies from page two on.
        assertTrue(again.isFinishing)
        assertTrue(shadowOf(again).peekNextStartedActivity().getBooleanExtra("IS_LANG_SHOWED", false))
        val restarted = AppHost.follow(again)!!
        assertEquals(R.id.second_onboarding, destination(restarted))
        val second = page(restarted) as SecondOnboardingFragment
        assertEquals("Науқастармен байланыс туралы біліңіз", second.binding.fragmentOnboardingTitle.text)
        assertEquals("Келесі", second.binding.fragmentOnboardingNext.text)
        // The choice is also persisted.
        assertEquals("kk", getLanguage(app))
    }

    @Test
    fun pagesTwoAndThreeMoveOnAndMoreInfoShowsToast() {
        // The locale is set before the activity is built, so its pages bind Kazakh texts.
        setLocale(app, "kk")
        val activity = pageTwo().get()
        val second = page(activity) as SecondOnboardingFragment
        assertEquals("2/4", second.binding.fragmentOnboardingCounter.text)
        assertEquals("Науқастармен байланыс туралы біліңіз", second.binding.fragmentOnboardingTitle.text)
        click(second.binding.fragmentOnboardingNext)
        val third = page(activity) as ThirdOnboardingFragment
        assertEquals("3/4", third.binding.fragmentThirdOnboardingCounter.text)
        click(third.binding.fragmentThirdOnboardingMoreInfo)
        // More info only shows a toast and leaves the destination unchanged.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(R.id.thirdOnboardingFragment, destination(activity))
        click(third.binding.fragmentThirdOnboardingNext)
        assertEquals(R.id.fourthOnboardingFragment, destination(activity))
    }

    @Test
    fun allowAndAcceptStartsTracingAndOpensMainScreenForGood() {
        val controller = pageTwo()
        val activity = controller.get()
        allowOnPageFour(activity)
        // Taken before consent is answered, so the stored activation time must fall between this
        // and the moment of the check.
        val before = System.currentTimeMillis()
        answerConsent(activity, Activity.RESULT_OK)
        assertTrue(tracing)
        assertEquals(null, ShadowToast.getLatestToast())
        val activation = prefs.getLong("preference_initial_tracing_activation_time", 0)
        assertTrue(activation in before..System.currentTimeMillis())
        assertStartsMain(activity)

        // A later launch goes straight to the main screen.
        assertTrue(launchApp() is MainActivity)

        // Back on page 4 with tracing running: it is stopped and the activation time reset.
        controller.pause().resume()
        assertTrue(AppHost.idleUntil { !tracing })
        // Reading with a default of -1 shows the key holds an explicit 0 rather than being absent.
        assertTrue(AppHost.idleUntil { prefs.getLong("preference_initial_tracing_activation_time", -1) == 0L })
    }

    @Test
    fun refusingConsentShowsToastAndStillOpensMainScreen() {
        val activity = pageTwo().get()
        val fourth = allowOnPageFour(activity)
        answerConsent(activity, Activity.RESULT_CANCELED)
        // The refusal toast shows this exact text.
        assertEquals("Exposure Notification выключен на устройстве", ShadowToast.getTextOfLatestToast())
        assertTrue(fourth.binding.fragmentOnboardingNext.isEnabled)
        assertFalse(tracing)
        // A refusal writes no activation time at all.
        assertFalse(prefs.contains("preference_initial_tracing_activation_time"))
        assertStartsMain(activity)
    }

    @Test
    fun permissionHelperHandlesEachResolutionResult() {
        val activity = AppHost.launch(OnboardingActivity::class.java)
        val events = mutableListOf<String>()
        // Records each callback as a short string, so the order and count of outcomes can be
        // compared as one list.
        val helper = InternalExposureNotificationPermissionHelper(page(activity),
            object : InternalExposureNotificationPermissionHelper.Callback {
                override fun onStartPermissionGranted() { events += "granted" }
                override fun onKeySharePermissionGranted(keys: List<TemporaryExposureKey>) { events += "keys ${keys.size}" }
                override fun onFailure(exception: Exception) { events += "failure ${(exception as ApiException).statusCode}" }
            })
        // Calls onResolutionComplete directly, bypassing the activity-result path, and then lets
        // the work it starts finish.
        val resolve = { code: Int, result: Int -> helper.onResolutionComplete(code, result); AppHost.idleUntil { true } }
        // An unknown request code produces no callback.
        resolve(4242, Activity.RESULT_OK)
        resolve(REQUEST_CODE_START_EXPOSURE_NOTIFICATION, Activity.RESULT_CANCELED)
        resolve(REQUEST_CODE_GET_TEMP_KEYS, 7)
        // A refusal of start consent and a non-OK result for key sharing each report CANCELED,
        // giving two failures and nothing from the unknown code.
        assertEquals(List(2) { "failure ${CommonStatusCodes.CANCELED}" }, events)
        events.clear()

        // Start: the consent is asked first; accepted, tracing starts and its time is stored.
        helper.requestPermissionToStartTracing()
        AppHost.idleUntil { true }
        assertEquals(REQUEST_CODE_START_EXPOSURE_NOTIFICATION, shadowOf(activity).nextStartedActivityForResult.requestCode)
        resolve(REQUEST_CODE_START_EXPOSURE_NOTIFICATION, Activity.RESULT_OK)
        val activation = prefs.getLong("preference_initial_tracing_activation_time", 0)
        assertNotEquals(0L, activation)
        // Already running: granted at once, the first activation time is kept.
        Thread.sleep(5)
        // With tracing already on, the helper reports granted again without consent, and the
        // stored time stays the same.
        helper.requestPermissionToStartTracing()
        AppHost.idleUntil { true }
        assertEquals(activation, prefs.getLong("preference_initial_tracing_activation_time", 0))

        // Keys: consent asked with the other request code, then today's key is delivered.
        helper.requestPermissionToShareKeys()
        AppHost.idleUntil { true }
        assertEquals(REQUEST_CODE_GET_TEMP_KEYS, shadowOf(activity).nextStartedActivityForResult.requestCode)
        resolve(REQUEST_CODE_GET_TEMP_KEYS, Activity.RESULT_OK)
        // Two grants, one from each start request, then a single key from the key-sharing flow.
        assertEquals(listOf("granted", "granted", "keys 1"), events)
    }

    @Test
    fun localeHelpersStoreTheLanguageAndLocalizeTheContext() {
        // Russian is the language before any choice is made.
        assertEquals("ru", getLanguage(app))
        // setLocale returns a context whose resources use the new language.
        val kk = setLocale(app, "kk")
        assertEquals("Келесі", kk.getString(R.string.onboarding_next))
        assertEquals("kk", kk.resources.configuration.locales[0].language)
        // The stored choice is returned in place of the second argument.
        assertEquals("kk", getPersistedData(app, "en"))
        assertEquals("Next", setLocale(app, "en").getString(R.string.onboarding_next))
        assertEquals("en", getLanguage(app))
    }

    @Test
    fun encryptedPreferencesKeepValuesEncryptedAcrossInstances() {
        prefs.edit().putString("preference_teletan", "TAN-SECRET-42").commit()
        // The same instance is returned on each call.
        assertTrue(prefs === SecurityHelper.getGlobalEncryptedSharedPreferencesInstance())
        // Reads the backing preferences file directly, bypassing the wrapper.
        val raw = app.getSharedPreferences("kz.fentabex.bizbirgemiz.util.security#encrypted", 0).all
        assertTrue(raw.isNotEmpty())
        // Neither the key name nor the value appears in plain form in the stored data.
        assertFalse(raw.toString().contains("preference_teletan") || raw.toString().contains("TAN-SECRET-42"))
        // A new process builds a new instance from the stored keysets.
        SecurityHelper::class.java.getDeclaredField("globalEncryptedSharedPreferences")
            .apply { isAccessible = true }.set(SecurityHelper, null)
        // Reading the value back through the new instance shows the stored keysets still decrypt
        // the earlier write.
        assertEquals("TAN-SECRET-42", prefs.getString("preference_teletan", null))
    }
}
