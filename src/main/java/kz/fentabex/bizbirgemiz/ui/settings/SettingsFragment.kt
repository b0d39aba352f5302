/*
 * The settings screen wires its views to SettingsClickListener and
 * SettingsCallCenterLongClickListener, each with a numeric id. It offers public actions for
 * dialling, copying numbers and deleting all data. The notification switch writes AppPreferences
 * directly. The exposure switch goes through this screen's own permission helper, whose consent
 * result MainActivity forwards to onActivityResult; both callback outcomes refresh the tracing
 * state. Deleting stops the API, clears both preference stores and restarts the app in a new task,
 * so none of the old screens remain.
 */
package kz.fentabex.bizbirgemiz.ui.settings

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey

import kotlinx.coroutines.launch

import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.storage.AppPreferences
import kz.fentabex.bizbirgemiz.databinding.FragmentSettingsBinding
import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationClient
import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationPermissionHelper
import kz.fentabex.bizbirgemiz.ui.LauncherActivity
import kz.fentabex.bizbirgemiz.ui.viewmodel.SettingsViewModel
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper

import timber.log.Timber

/**
 * Settings screen: notifications, tracing, language, the call centres and deleting every stored
 * value of the app. The exposure switch shows the same state as the main screen's switch.
 */
class SettingsFragment : Fragment() {

    /**
     * Activity-scoped and shared with the main screen, so a change made here shows there after
     * that screen's resume refresh.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val tracingViewModel: TracingViewModel by activityViewModels()

    private lateinit var binding: FragmentSettingsBinding
    /**
     * Must be set before onActivityResult runs; it is created in onViewCreated.
     */
    private lateinit var exposurePermissionHelper: InternalExposureNotificationPermissionHelper

    /**
     * The call centre for calls within Kazakhstan, as the layout shows it.
     */
    val kzCallCenter: String
        get() = getString(R.string.settings_kz_call_center_number)

    /**
     * The call centre for calls from abroad, as the layout shows it.
     */
    val foreignCallCenter: String
        get() = getString(R.string.settings_foreign_call_center_number)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater)
        binding.setSettingsViewModel(settingsViewModel)
        binding.setTracingViewModel(tracingViewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new helper for each view, tied to this fragment so that resolutions return here.
        exposurePermissionHelper =
            InternalExposureNotificationPermissionHelper(this, ExposurePermissionCallback())

        binding.apply {
            // Ids as SettingsClickListener and SettingsCallCenterLongClickListener read them.
            fragmentSettingsClose.setOnClickListener(SettingsClickListener(0, this@SettingsFragment))
            // Each view gets its own id. The fragment is passed so the listener can call back into
            // it.
            fragmentSettingClear.setOnClickListener(SettingsClickListener(1, this@SettingsFragment))
            fragmentSettingLanguage.setOnClickListener(SettingsClickListener(2, this@SettingsFragment))
            // The whole row and the number itself react, so a tap on either dials or copies.
            listOf(fragmentSettingsKzCallCenter, fragmentSettingsKzCallCenterPhone).forEach {
                // Both kz views get click id 3 and long-click index 0, and both foreign views get
                // click id 4 and index 1, so the row and the number behave alike.
                it.setOnClickListener(SettingsClickListener(3, this@SettingsFragment))
                it.setOnLongClickListener(SettingsCallCenterLongClickListener(0, this@SettingsFragment))
            }
            listOf(fragmentSettingsForeignCallCenter, fragmentSettingsForeignCallCenterPhone).forEach {
                it.setOnClickListener(SettingsClickListener(4, this@SettingsFragment))
                it.setOnLongClickListener(SettingsCallCenterLongClickListener(1, this@SettingsFragment))
            }

            // checkedValue sets the stored state without reaching the listener below.
            fragmentSettingsNotificationSwitch.checkedValue = AppPreferences.notificationEnabled
            // Each user toggle is written straight to AppPreferences; nothing needs confirming.
            fragmentSettingsNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                AppPreferences.notificationEnabled = isChecked
            }

            // The binding sets this switch through checkedValue, so only the user's taps get here.
            fragmentSettingsExposureNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The switch shows on at once. The callback's refresh then sets it to what the
                    // API reports, back to off if consent fails.
                    exposurePermissionHelper.requestPermissionToStartTracing()
                } else {
                    tracingViewModel.stopTracing()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both are refreshed on every return, e.g. after the consent dialog closes or after the
        // main screen changed tracing.
        settingsViewModel.refresh()
        tracingViewModel.refreshIsTracingEnabled()
    }

    /**
     * Resolutions of the exposure notification API answer here (MainActivity forwards them).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper ignores codes that are not its own.
        exposurePermissionHelper.onResolutionComplete(requestCode, resultCode)
    }

    /**
     * Opens the dialer with the number filled in; the user still has to start the call.
     */
    fun callPhone(number: String) {
        // ACTION_DIAL needs no call permission. Uri.fromParts encodes the number, so spaces or a
        // leading + stay intact.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without a dialer the tap is only logged; a long press can still copy the number.
            Timber.w(e, "No dialer to open for the call centre")
        }
    }

    /**
     * Puts the number on the clipboard and tells the user so.
     */
    fun copyTextAndNotify(number: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label is the call centre title; the clip itself holds only the number.
        clipboard.setPrimaryClip(
            ClipData.newPlainText(getString(R.string.settings_call_center), number)
        )
        Toast.makeText(
            requireContext(),
            getString(R.string.settings_number_copied, number),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Asks first. On confirmation tracing stops, every stored value except the language is
     * cleared and the app starts again at onboarding.
     */
    fun deleteAllAppContent() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.settings_delete_all_title)
            setMessage(R.string.settings_delete_all_message)
            // Only the positive button deletes. Cancelling or dismissing the dialog leaves
            // everything as it was.
            setPositiveButton(R.string.settings_delete_all_confirm) { _, _ ->
                deleteAllAndRestart()
            }
            setNegativeButton(R.string.cancel, null)
        }.show()
    }

    private fun deleteAllAndRestart() {
        // Captured before the coroutine starts; requireActivity throws if the fragment is already
        // detached.
        val activity = requireActivity()
        // lifecycleScope ties the work to this fragment, and asyncStop suspends until the API
        // answers.
        lifecycleScope.launch {
            // A failure to stop must not keep the data: the API may be off or unavailable.
            try {
                InternalExposureNotificationClient.asyncStop()
            } catch (e: Exception) {
                Timber.e(e, "Stopping tracing before deleting all data failed")
            }
            // Resetting the cached value first and then clearing leaves the default in memory
            // and nothing on disk.
            AppPreferences.notificationEnabled = true
            // commit writes synchronously, so this store is empty on disk before the new task
            // starts.
            AppPreferences.preferences.edit().clear().commit()
            AppPreferences.isOnboardingShowedField = false
            // This second store holds the registration token, the pairing state and the tracing
            // activation time, and it is cleared the same way.
            SecurityHelper.getGlobalEncryptedSharedPreferencesInstance().edit().clear().commit()
            Timber.i("All app content deleted")
            // The language lives in its own preferences and stays; the new task starts over.
            val intent = Intent(activity, LauncherActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity of the old task, this one
            // included, so back cannot return to the deleted state.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }

    /**
     * Answers of the permission helper: the switch follows the real tracing state either way.
     */
    private inner class ExposurePermissionCallback :
        InternalExposureNotificationPermissionHelper.Callback {
        override fun onStartPermissionGranted() {
            tracingViewModel.refreshIsTracingEnabled()
        }

        override fun onKeySharePermissionGranted(keys: List<TemporaryExposureKey>) {
            // Keys are shared elsewhere; this screen only starts tracing.
        }

        override fun onFailure(exception: Exception?) {
            // Logged with a tag for this screen; the user gets no message beyond the switch's
            // refresh.
            Timber.e(exception, "Starting tracing from settings failed")
            tracingViewModel.refreshIsTracingEnabled()
        }
    }
}
