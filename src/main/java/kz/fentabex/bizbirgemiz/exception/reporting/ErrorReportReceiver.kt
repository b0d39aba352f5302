/*
 * Logs each reported message through Timber and, while the bound activity can still show windows,
 * opens a dialog with that message and title, each falling back to a string resource when its
 * extra is absent. The log line is written even when the dialog is skipped.
 */
package kz.fentabex.bizbirgemiz.exception.reporting

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import kz.fentabex.bizbirgemiz.R

import timber.log.Timber

/**
 * Shows an "error-report" broadcast (sent through LocalBroadcastManager) in a dialog over the
 * activity it was made for. App registers one for each resumed activity.
 *
 * Extras: [EXTRA_MESSAGE] (String) the text to show; [EXTRA_TITLE] (String, optional) the dialog's
 * title, "Error" when absent.
 */
class ErrorReportReceiver(private val activity: Activity) : BroadcastReceiver() {

    /**
     * Senders use ACTION_ERROR_REPORT as the intent action; onReceive never checks the action, so
     * the registration's filter decides which broadcasts arrive.
     */
    companion object {
        const val ACTION_ERROR_REPORT = "error-report"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_TITLE = "title"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val message = intent.getStringExtra(EXTRA_MESSAGE)
            ?: activity.getString(R.string.error_report_unknown)
        val title = intent.getStringExtra(EXTRA_TITLE) ?: activity.getString(R.string.error)
        Timber.e("Error reported: %s", message)
        // A finishing activity can no longer show a window.
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
