/*
 * The object is initialised on first access to any of its members, and App.context is read at that
 * moment.
 */
package kz.fentabex.bizbirgemiz.notification

import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes

import kz.fentabex.bizbirgemiz.core.App

/**
 * What the app's notifications share: the one channel App.onCreate creates, the sound's audio
 * attributes and the system notification manager. App.INSTANCE must be set before first use.
 */
object NotificationHelper {

    /**
     * Id of the app's notification channel; it never changes, so the user's channel settings stay.
     */
    const val channelId = "kz.fentabex.bizbirgemiz.notification.ExposureChannel"

    /**
     * The channel's sound plays as a notification sound.
     */
    val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()

    /**
     * A stored value, fetched once at initialisation, so every caller shares one manager for the
     * life of the process.
     */
    val notificationManager: NotificationManager =
        App.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
