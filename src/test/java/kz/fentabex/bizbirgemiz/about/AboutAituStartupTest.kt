/*
 * Robolectric tests for the About screen, the AituFragment web page, the application's start-up
 * setup and Converters. Each test starts after AppHost.setUp. The screen tests begin with the
 * activity that openMain returns, click what a user would click, and check the fragment shown and
 * the activities started. WebView callbacks are called directly on the client the fragment
 * installed, so page loads, errors and links are simulated without any network.
 */
package kz.fentabex.bizbirgemiz.about

import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.reflect.Proxy
import java.security.Security
import kz.fentabex.bizbirgemiz.AppHost
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.storage.AppPreferences
import kz.fentabex.bizbirgemiz.notification.NotificationHelper
import kz.fentabex.bizbirgemiz.settings.openMain
import kz.fentabex.bizbirgemiz.settings.shown
import kz.fentabex.bizbirgemiz.settings.v
import kz.fentabex.bizbirgemiz.ui.about.AboutAppFragment
import kz.fentabex.bizbirgemiz.ui.aitu.AituFragment
import kz.fentabex.bizbirgemiz.ui.aitu.STARTING_URL
import kz.fentabex.bizbirgemiz.ui.main.MainFragment
import kz.fentabex.bizbirgemiz.ui.widget.WebPageView
import kz.fentabex.bizbirgemiz.util.Converters
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** About, Aitu page, App start-up, Converters. */
@RunWith(RobolectricTestRunner::class)
class AboutAituStartupTest {

    @Before
    fun setUp() = AppHost.setUp()

    @Test
    fun aboutShowsPolicyWithTappableLink() {
        val main = openMain()
        (shown(main) as MainFragment).binding.fragmentMainBottomButtons!!.fragmentMainAboutApp.performClick()
        val about = shown(main) as AboutAppFragment
        val policy = about.v(R.id.fragment_about_app_privacy_policy) as TextView
        assertTrue(policy.isShown)
        // LinkMovementMethod is what makes the URLSpans react to taps.
        assertTrue(policy.movementMethod is LinkMovementMethod)
        val links = (policy.text as Spanned).getSpans(0, policy.length(), URLSpan::class.java)
        // Calling onClick on the first span acts as a tap. It must start an activity whose data is
        // the span's URL.
        links[0].onClick(policy)
        assertEquals(links[0].url, shadowOf(main).nextStartedActivity.dataString)

        about.v(R.id.fragment_about_app_close).performClick()
        assertTrue(shown(main) is MainFragment)
    }

    @Test
    fun aituPageLoadsFailsOfflineRetriesAndGoesBack() {
        val main = openMain()
        (shown(main) as MainFragment).binding.fragmentMainAitu.performClick()
        val aitu = shown(main) as AituFragment
        val page = aitu.v(R.id.fragment_main_aitu) as WebPageView
        val progress = aitu.v(R.id.fragment_main_aitu_progress)
        val error = aitu.v(R.id.fragment_main_aitu_error_view)
        val w = page.webView!!
        val web = shadowOf(w)
        // The fragment loads its starting page as soon as it is created.
        assertEquals(STARTING_URL, web.lastLoadedUrl)
        val client = web.webViewClient

        // Loading shows the progress, then the page, though an image of it failed to load.
        client.onPageStarted(w, STARTING_URL, null)
        assertTrue(progress.isShown && !page.isShown && !error.isShown)
        // The dynamic proxy answers false to every call, so isForMainFrame() is false and the
        // error belongs to a subresource.
        val image = WebResourceRequest::class.java.let { // isForMainFrame() == false
            Proxy.newProxyInstance(it.classLoader, arrayOf(it)) { _, _, _ -> false } as WebResourceRequest
        }
        client.onReceivedError(w, image, null)
        client.onPageFinished(w, STARTING_URL)
        assertTrue(page.isShown && !progress.isShown && !error.isShown)

        // Offline, a failed load shows the connection message; retry loads again.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // setActiveNetworkInfo(null) above makes the ConnectivityManager report no active network
        // for this load.
        client.onPageStarted(w, STARTING_URL, null)
        client.onReceivedError(w, null, null)
        client.onPageFinished(w, STARTING_URL)
        assertTrue(error.isShown && !page.isShown && !progress.isShown)
        assertTrue(aitu.v(R.id.fragment_main_aitu_error_connection).isShown)
        aitu.v(R.id.fragment_main_aitu_retry_button).performClick()
        // Retry triggers exactly one reload.
        assertEquals(1, web.reloadInvocations)

        // Links of the trusted site stay; others (another scheme too) go to another app.
        assertFalse(client.shouldOverrideUrlLoading(w, STARTING_URL + "news"))
        assertNull(shadowOf(main).nextStartedActivity)
        for (url in listOf("https://example.com/", "http://aitubirge.kz/")) {
            assertTrue(client.shouldOverrideUrlLoading(w, url))
            assertEquals(url, shadowOf(main).nextStartedActivity.dataString)
        }

        // Fullscreen: enter; back leaves it.
        val chrome = web.webChromeClient
        // The callback routes onCustomViewHidden to onHideCustomView, so leaving fullscreen
        // through the callback restores the page.
        chrome.onShowCustomView(View(main), object : WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() = chrome.onHideCustomView()
        })
        assertTrue(page.hasEnteredFullScreen && w.visibility == View.INVISIBLE)
        // Fullscreen unlocks rotation; leaving it restores portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, main.requestedOrientation)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(!page.hasEnteredFullScreen && w.visibility == View.VISIBLE)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)

        // Back goes back in the page's history, then home.
        web.setCanGoBack(true)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertTrue(shown(main) is AituFragment)
        web.setCanGoBack(false)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(shown(main) is MainFragment)
    }

    @Test
    fun appStartSetsUpChannelConscryptAndErrorReports() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)
        val channel = notifications.getNotificationChannel(NotificationHelper.channelId)!!
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        // The first provider in the list is the preferred one, so Conscrypt must be at position 0.
        assertEquals("Conscrypt", Security.getProviders()[0].name)

        // Set before MainActivity is built, so it starts as it would for a user who has finished
        // onboarding.
        AppPreferences.isOnboardingShowedField = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A local broadcast with the action and message extra that MainActivity reacts to while
        // resumed.
        val report = Intent("error-report").putExtra("message", "Сервер недоступен")
        // Activities of earlier tests are never paused: count only the dialogs over main.
        fun dialogs() = ShadowDialog.getShownDialogs().filter { dialog ->
            generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.contains(main.get())
        }
        // LocalBroadcastManager delivers on the main looper, so idleUntil must run the looper
        // before the dialog can exist.
        LocalBroadcastManager.getInstance(app).sendBroadcast(report)
        AppHost.idleUntil { dialogs().isNotEmpty() }
        val texts = AppHost.visibleTexts(dialogs().single().window!!.decorView)
        // Passes only if both the title and the broadcast's message appear. The list is printed on
        // failure.
        assertTrue(texts.toString(), texts.containsAll(listOf("Ошибка", "Сервер недоступен")))
        // A paused activity gets no more reports.
        main.pause()
        LocalBroadcastManager.getInstance(app).sendBroadcast(report)
        // done() is true at once, so this is a single main-looper pass that delivers the second
        // broadcast.
        AppHost.idleUntil { true }
        assertEquals(1, dialogs().size)
    }

    @Test
    fun convertersReadJsonList() = assertEquals(listOf(1, 2), Converters().fromString("[1,2]"))
}
