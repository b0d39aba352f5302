/*
 * Drives MainActivity's submission screens under Robolectric as a user would. The helpers click
 * views of whichever fragment the nav host shows, idle the main looper, and read the
 * NavController's current destination to see where the app went. An AppServerStub on the default
 * port knows the two TANs in tans; tests stop it or swap in a fresh one to get refusals and
 * connection errors. The stubbed Nearby client supplies tracing and the keys, and failing a start
 * or key request once for consent, it shapes startTracing and the share step. Helpers read
 * activity, so each test sets it first.
 */
package kz.fentabex.bizbirgemiz.submission

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.gms.nearby.Nearby
import kz.fentabex.bizbirgemiz.AppHost
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.storage.SubmissionRepository
import kz.fentabex.bizbirgemiz.stubs.AppServerStub
import kz.fentabex.bizbirgemiz.ui.main.MainFragment
import kz.fentabex.bizbirgemiz.ui.submission.ApiRequestState
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel
import kz.fentabex.bizbirgemiz.util.DeviceUIState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * TAN entry, the positive test result and sharing the keys run from the main screen as a user
 * would, with the app's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SubmissionFlowTest {

    private val tans = listOf("ABCDE12345", "FGHIJ67890")
    /**
     * A var so sharingUploadsKeysOrShowsErrorForUnknownToken can swap in a fresh server and later
     * restore the one that issued the token; tearDown stops whichever is current.
     */
    private var server = AppServerStub(AppServerStub.DEFAULT_PORT, 1, tans)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        AppHost.setUp()
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun start() {
        activity = AppHost.launch(MainActivity::class.java)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Read anew on each use because every navigation changes it; the !! fails the test if the
     * controller has no destination.
     */
    private val destination get() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id

    /**
     * The nav host's primary navigation fragment is the screen on show; a navigation replaces it,
     * so a reference kept across clicks would go stale.
     */
    private val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks the id up in the screen now shown; if that screen lacks it, the null view fails the
     * test on the call below.
     */
    private fun click(id: Int) = click(fragment.requireView().findViewById<View>(id))

    private fun click(view: View) {
        // performClick gives false when no click listener is set, so a button the screen never
        // wired fails here rather than doing nothing.
        assertTrue(view.performClick())
        idle()
    }

    /** The main screen's TAN button. */
    private fun clickTanButton() = click((fragment as MainFragment).binding.fragmentMainTestNotify)

    /**
     * The message is built before the wait, so on a timeout it names the destination shown when
     * await began.
     */
    private fun await(id: Int) = assertTrue("at ${activity.resources.getResourceName(destination)}",
        AppHost.idleUntil { destination == id })

    private val viewModel get() = ViewModelProvider(activity as FragmentActivity).get(SubmissionViewModel::class.java)

    private fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog()
        // Only a dialog still showing counts, so a dismissed or cancelled one gives an empty list
        // instead of its old texts.
        return if (dialog?.isShowing == true) AppHost.visibleTexts(dialog.window!!.decorView) else emptyList()
    }

    private fun enterTan(tan: String) {
        fragment.requireView().findViewById<EditText>(R.id.fragment_tan_edittext).setText(tan)
        // click idles only the main looper, so the server's answer may still be pending when this
        // returns; callers wait with await or idleUntil.
        click(R.id.fragment_tan_send)
    }

    /** From the main screen: the TAN button, a TAN the server knows, the positive result. */
    private fun register(tan: String) {
        clickTanButton()
        assertEquals(R.id.tanFragment, destination)
        enterTan(tan)
        await(R.id.testResultPositiveFragment)
    }

    /** Tracing on through the exposure stand-in: the first start asks consent, the second runs. */
    private fun startTracing() {
        // Nearby keeps one client per application. The first start fails with the consent
        // resolution and only records the request. The second enables logging and, with
        // rolledUntilDay set to yesterday, makes exactly one key, today's.
        val client = Nearby.getExposureNotificationClient(RuntimeEnvironment.getApplication())
        client.start()
        client.start()
        idle()
    }

    @Test
    fun tanEntryRegistersDevice() {
        start()
        clickTanButton()
        assertEquals(R.id.tanFragment, destination)

        enterTan("ABCDE1234")
        assertEquals(activity.getString(R.string.check_tan), ShadowToast.getTextOfLatestToast())

        fragment.requireView().findViewById<EditText>(R.id.fragment_tan_edittext).setText(tans[0])
        // performClick without idle, so the progress view can be seen visible before the server's
        // answer is handled.
        fragment.requireView().findViewById<View>(R.id.fragment_tan_send).performClick()
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.fragment_tan_progress).visibility)
        await(R.id.testResultPositiveFragment)
        // single fails unless the server issued exactly one token, and it must be the one the
        // repository stored.
        assertEquals(server.allTokens().single(), SubmissionRepository.registrationToken)
        assertEquals(tans[0], SubmissionRepository.teletan)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.mainFragment, destination)
        assertEquals(DeviceUIState.PAIRED_POSITIVE_TELETAN, viewModel.deviceUiState.value)
        val main = fragment as MainFragment
        assertEquals(View.VISIBLE, main.binding.fragmentMainTestPositiveResult!!.root.visibility)
        assertEquals(View.GONE, main.binding.fragmentMainTestShared!!.root.visibility)

        // The same TAN again: refused by the server; the dialog's close goes back.
        clickTanButton()
        enterTan(tans[0])
        // The refusal comes from the server, so the test waits for the dialog instead of idling
        // once.
        assertTrue(AppHost.idleUntil { dialogTexts().contains(activity.getString(R.string.tan_already_enter_error)) })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await(R.id.mainFragment)

        // No server: the connection error, and the TAN screen stays.
        server.stop()
        clickTanButton()
        enterTan(tans[1])
        assertTrue(AppHost.idleUntil { dialogTexts().contains(activity.getString(R.string.connection_error)) })
        assertEquals(R.id.tanFragment, destination)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.fragment_tan_progress).visibility)
    }

    @Test
    fun positiveResultNeedsTracingToShare() {
        // Built through a controller, unlike start(), so the test can pause and resume the
        // activity later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        register(tans[0])

        click(R.id.fragment_test_result_details_share)
        assertTrue(dialogTexts().contains(activity.getString(R.string.submission_test_result_dialog_tracing_required_title)))
        assertEquals(R.id.testResultPositiveFragment, destination)
        ShadowDialog.getLatestDialog().dismiss()

        // Tracing turned on elsewhere; the app comes back to the front.
        startTracing()
        controller.pause().resume()
        idle()
        click(R.id.fragment_test_result_details_share)
        assertEquals(R.id.shareIdFragment, destination)

        click(R.id.fragment_share_identificator_close)
        assertEquals(R.id.testResultPositiveFragment, destination)
        click(R.id.fragment_test_result_details_positive_close)
        assertEquals(R.id.mainFragment, destination)
    }

    @Test
    fun sharingUploadsKeysOrShowsErrorForUnknownToken() {
        // Tracing is on before the activity starts, so the share step is not refused as in
        // positiveResultNeedsTracingToShare.
        startTracing()
        start()
        register(tans[0])
        click(R.id.fragment_test_result_details_share)
        click(R.id.fragment_share_identificator_share_button)
        assertEquals(R.id.shareIdInfoFragment, destination)

        // A server that never issued the token (a fresh one): the error dialog, the screen stays.
        val issuing = server
        // The issuing server is kept aside to restart later; the fresh one on the same port has no
        // TANs and never issued the stored token.
        issuing.stop()
        server = AppServerStub(AppServerStub.DEFAULT_PORT, 1, emptyList()).start()
        click(R.id.fragment_share_info_share_button)
        // The app's first key-history request fails with the consent resolution, which the app
        // starts for a result. Answering RESULT_OK plays the user's acceptance; the app then asks
        // again and gets the keys.
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        assertTrue(AppHost.idleUntil { viewModel.submissionState.value == ApiRequestState.FAILED })
        assertTrue(dialogTexts().contains(activity.getString(R.string.submission_error_dialog_web_paring_invalid_body)))
        assertEquals(R.id.shareIdInfoFragment, destination)
        ShadowDialog.getLatestDialog().cancel()

        // The issuing server again: the keys are uploaded and the dashboard shows them shared.
        server.stop()
        // start() returns the server, so the issuing one becomes current again; this share needs
        // no consent screen since the Nearby client asks only once.
        server = issuing.start()
        click(R.id.fragment_share_info_share_button)
        await(R.id.mainFragment)
        assertEquals(ApiRequestState.SUCCESS, viewModel.submissionState.value)
        // The history comes from a map sorted by day, so made is in day order and the pairwise
        // check below also requires the upload to keep that order.
        val made = Nearby.getExposureNotificationClient(activity).temporaryExposureKeyHistory.result
        val uploaded = server.keys(SubmissionRepository.registrationToken!!)
        assertTrue(made.isNotEmpty())
        assertEquals(made.size, uploaded.size)
        made.zip(uploaded).forEach { (key, got) ->
            assertArrayEquals(key.keyData, got.keyData)
            assertEquals(key.rollingStartIntervalNumber, got.rollingStartIntervalNumber)
        }
        assertEquals(DeviceUIState.SUBMITTED_FINAL, viewModel.deviceUiState.value)
        // Idles so the dashboard applies the final state before its views are read.
        idle()
        val main = fragment as MainFragment
        assertEquals(View.VISIBLE, main.binding.fragmentMainTestShared!!.root.visibility)
        assertEquals(View.GONE, main.binding.fragmentMainTestPositiveResult!!.root.visibility)

        // Another positive test later: its sharing screen waits for the user again.
        register(tans[1])
        click(R.id.fragment_test_result_details_share)
        click(R.id.fragment_share_identificator_share_button)
        assertEquals(R.id.shareIdInfoFragment, destination)
        // After a finished submission, the next test's share button must be enabled again.
        assertTrue(fragment.requireView().findViewById<View>(R.id.fragment_share_info_share_button).isEnabled)
    }
}
