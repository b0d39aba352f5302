/*
 * Sets up process-wide state when the app starts and tracks whether the app is in the foreground.
 * onCreate stores the instance in INSTANCE, which the companion's context and AppPreferences read,
 * then sets Res.context, initializes the singletons, creates the notification channel, installs
 * Conscrypt and registers the lifecycle hooks. Each resumed activity gets its own
 * ErrorReportReceiver for local "error-report" broadcasts, unregistered when it pauses. The
 * ON_START and ON_STOP process events flip isAppInForeground.
 */
package kz.fentabex.bizbirgemiz.core

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.security.Security

import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.storage.AppPreferences
import kz.fentabex.bizbirgemiz.exception.reporting.ErrorReportReceiver
import kz.fentabex.bizbirgemiz.notification.NotificationHelper
import kz.fentabex.bizbirgemiz.util.Res

import org.conscrypt.Conscrypt

import timber.log.Timber

class App : Application(), LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * Replaced on every resume, so the pause that follows unregisters the receiver of the activity
     * now leaving.
     */
    lateinit var errorReceiver: ErrorReportReceiver

    override fun attachBaseContext(base: Context) {
        // Wraps the context through setLocale before the framework attaches it; here "ru" is
        // passed to getPersistedData, while BaseActivity passes getLanguage(newBase).
        val newBase = setLocale(base, getPersistedData(base, "ru"))
        super.attachBaseContext(newBase)
    }

    companion object {
        /**
         * Assigned in onCreate; reading context before then throws because the property is not yet
         * initialized.
         */
        lateinit var INSTANCE: App

        val context: Context
            get() = INSTANCE.applicationContext

        /**
         * The private setter means only the two process lifecycle handlers below change it.
         */
        var isAppInForeground = false
            private set
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        errorReceiver = ErrorReportReceiver(activity)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            errorReceiver, IntentFilter("error-report")
        )
    }

    override fun onActivityPaused(activity: Activity) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(errorReceiver)
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP after the
     * last one stops, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isAppInForeground = true
        Timber.v("App foregrounded")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isAppInForeground = false
        Timber.v("App backgrounded")
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because touching AppPreferences reads its stored values at once through
        // App.context.
        INSTANCE = this
        Res.context = applicationContext
        // Initialize the singletons up front
        AppPreferences
        NotificationHelper
        // Runs after Res.context and NotificationHelper are ready, since it uses both.
        createNotificationChannel()
        // Position 1 gives Conscrypt the highest priority over the platform's own providers.
        Security.insertProviderAt(Conscrypt.newProvider(), 1)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.registerActivityLifecycleCallbacks(this)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = Res.context.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationChannel =
                NotificationChannel(NotificationHelper.channelId, name, importance)
            notificationChannel.description =
                INSTANCE.applicationContext.getString(R.string.notification_description)
            notificationChannel.setSound(defaultSound, NotificationHelper.audioAttributes)
            NotificationHelper.notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
