/*
 * Decides at app start whether this build may run. checkForUpdate asks SubmissionRepository for
 * the minimum versionCode and compares it with the installed one. It then either shows the store
 * dialog or starts the next activity and finishes the hosting one. It must be called from a
 * coroutine on the main thread, because after the suspending call it touches the activity and
 * shows a dialog.
 */
package kz.fentabex.bizbirgemiz.update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.storage.AppPreferences
import kz.fentabex.bizbirgemiz.exception.http.CwaWebException
import kz.fentabex.bizbirgemiz.storage.SubmissionRepository
import kz.fentabex.bizbirgemiz.ui.onboarding.OnboardingActivity
import kz.fentabex.bizbirgemiz.util.DialogHelper
import timber.log.Timber

/**
 * Compares the app's versionCode with the lowest one the server still allows. Below it, a dialog
 * that cannot be dismissed sends the user to the store; otherwise (also when the server can't be
 * reached) the start goes on to onboarding or the main screen and the launcher finishes.
 */
class UpdateChecker(private val activity: Activity) {

    suspend fun checkForUpdate() {
        // Only CwaWebException is caught here. Any other exception leaves checkForUpdate and
        // reaches its caller.
        val minimumVersion: Long? = try {
            SubmissionRepository.asyncGetMinimumVersion()
        } catch (e: CwaWebException) {
            Timber.w(e, "Minimum version unknown, starting without update check")
            null
        }
        // The activity may have gone while the server was asked.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val currentVersion = currentVersionCode()
        Timber.d("versionCode $currentVersion, minimum $minimumVersion")
        // For example, versionCode 5 with minimum 7 shows the dialog. Versionode 7 with minimum 7,
        // or no minimum at all, goes on.
        if (minimumVersion != null && currentVersion < minimumVersion) {
            showUpdateNeededDialog()
        } else {
            goOn()
        }
    }

    private fun currentVersionCode(): Long {
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        // Reads the long versionCode, so the comparison with the server's Long needs no
        // conversion.
        return PackageInfoCompat.getLongVersionCode(packageInfo)
    }

    private fun showUpdateNeededDialog() {
        // The dialog is not cancelable and has no negative button, so the only way out is the
        // store. The activity is not finished and stays behind the dialog.
        DialogHelper.showDialog(
            DialogHelper.DialogInstance(
                activity,
                R.string.update_dialog_title,
                R.string.update_dialog_message,
                R.string.update_dialog_button,
                null,
                false,
                ::openStorePage
            )
        )
    }

    /**
     * The store app's page of this app, or the store's web page when no store app is there.
     */
    private fun openStorePage() {
        val packageName = activity.packageName
        try {
            // The market scheme needs a store app. Without one, startActivity throws
            // ActivityNotFoundException and the web page is tried instead.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "Neither a store nor a browser can open the app's page")
            }
        }
    }

    private fun goOn() {
        val next = if (AppPreferences.isOnboardingShowed) {
            MainActivity::class.java
        } else {
            OnboardingActivity::class.java
        }
        activity.startActivity(Intent(activity, next))
        // Finishing takes the starting activity off the back stack, so back from the next screen
        // does not return here.
        activity.finish()
    }
}
