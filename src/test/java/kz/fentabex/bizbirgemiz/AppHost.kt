/*
 * Test-side helpers for running the app under Robolectric. setUp prepares the environment, launch
 * and follow start activities through Robolectric's controller, idleUntil drives the main looper
 * while waiting, and visibleTexts collects what a screen shows. setUp must run before the first
 * activity is launched.
 */
package kz.fentabex.bizbirgemiz

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import kz.fentabex.bizbirgemiz.core.storage.AppPreferences
import kz.fentabex.bizbirgemiz.stubs.AndroidKeyStoreStub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of running the app under Robolectric, shared by the start class and the tests:
 * what Robolectric lacks is installed, and activities that the app starts are started as the
 * system would start them.
 */
object AppHost {

    /**
     * Installs the keystore stand-in, starts the lifecycle provider, turns Bluetooth on and makes
     * it a first run: AppPreferences outlives each test's application under Robolectric.
     */
    fun setUp() {
        // Installed first, before anything can create the encrypted preferences, which need a
        // keystore.
        AndroidKeyStoreStub.install()
        // commit() writes synchronously, so the cleared state holds before the next line runs.
        AppPreferences.preferences.edit().clear().commit()
        AppPreferences.isOnboardingShowedField = false
        AppPreferences.notificationEnabled = true
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val context = RuntimeEnvironment.getApplication()
        val bluetooth = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // With Bluetooth on, SettingsViewModel reports it enabled, so the tracing status does not
        // read as Bluetooth off.
        shadowOf(bluetooth.adapter).setEnabled(true)
    }

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(activityClass)
        else Robolectric.buildActivity(activityClass, intent)
        // setup() takes the activity through create, start, resume and visible before returning
        // it.
        return controller.setup().get()
    }

    /**
     * Lets the main looper and the app's background work run until [done] holds, at most
     * [timeoutMs].
     */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // Background threads run in real time, so the loop sleeps between looper passes. A
            // final check after the timeout catches work that finished during the last sleep.
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Starts the activity that [from] started last, or null when it started none. */
    fun follow(from: Activity): Activity? {
        // nextStartedActivity removes the intent it returns, so each started activity is followed
        // only once. The intent must name its class explicitly.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val target = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(target, intent)
    }

    /** The texts a user sees below [view], in layout order. */
    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        // Blank texts are dropped. The isShown check above already excludes views under a hidden
        // parent.
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    }
}
