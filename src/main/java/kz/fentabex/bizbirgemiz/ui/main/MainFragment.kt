/*
 * The main screen binds the tracing, settings and submission view models, and onResume refreshes
 * them each time the screen returns. Clicks go to MainClickListener with a numeric id for each
 * view. Switching tracing on goes through the permission helper; its consent result comes back
 * through onActivityResult. The helper's callback refreshes the tracing state, so the switch ends
 * at the API's real state. Switching off calls the view model directly. The helper must exist
 * before a forwarded result arrives, and the binding before onViewCreated and onResume read it.
 */
package kz.fentabex.bizbirgemiz.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey

import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentMainBinding
import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationPermissionHelper
import kz.fentabex.bizbirgemiz.ui.viewmodel.SettingsViewModel
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

import timber.log.Timber

/**
 * The main screen: tracing switch and status, the risk card or the test result panel, and the
 * ways to the other screens. MainClickListener reads binding and tracingViewModel.
 */
class MainFragment : Fragment() {

    /**
     * Public so MainClickListener can read it. It is set in onCreateView, and reading it earlier
     * throws.
     */
    lateinit var binding: FragmentMainBinding

    /**
     * activityViewModels shares one instance with the other screens of the same activity, so they
     * all see one tracing state.
     */
    val tracingViewModel: TracingViewModel by activityViewModels()

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private val submissionViewModel: SubmissionViewModel by activityViewModels()

    /**
     * Tied to this fragment, so resolutions start for a result on its activity and come back here.
     */
    private lateinit var internalExposureNotificationPermissionHelper: InternalExposureNotificationPermissionHelper

    /**
     * MainActivity passes the results of the permission dialog here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper returns at once for any code other than its own two.
        internalExposureNotificationPermissionHelper.onResolutionComplete(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any forwarded activity result can reach it.
        internalExposureNotificationPermissionHelper = InternalExposureNotificationPermissionHelper(
            this, ExposureNotificationHelperCallbackImpl()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater)
        binding.setSettingsViewModel(settingsViewModel)
        binding.setSubmissionViewModel(submissionViewModel)
        binding.setTracingViewModel(tracingViewModel)
        // With a lifecycle owner, LiveData in the view models updates the layout while the
        // fragment is at least started.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ids tell MainClickListener what was tapped. The positive result panel and its share
        // button both use 1, so both trigger the same action.
        binding.fragmentMainRiskContainer!!.root.setOnClickListener(MainClickListener(0, this))
        binding.fragmentMainTestPositiveResult!!.root.setOnClickListener(MainClickListener(1, this))
        // The share layout is a nullable include. When it is absent, the button simply gets no
        // listener.
        binding.fragmentMainTestPositiveResult!!.layoutPositiveTestShare?.layoutTestResultShareButton
            ?.setOnClickListener(MainClickListener(1, this))
        binding.fragmentMainTestNotify.setOnClickListener(MainClickListener(2, this))
        binding.fragmentMainBottomButtons!!.fragmentMainAboutApp.setOnClickListener(MainClickListener(3, this))
        binding.fragmentMainBottomButtons!!.fragmentMainSetting.setOnClickListener(MainClickListener(4, this))
        binding.fragmentMainAitu.setOnClickListener(MainClickListener(5, this))
        binding.fragmentMainSettingsMenuButton.setOnClickListener(MainClickListener(6, this))
        binding.fragmentMainShareApp.setOnClickListener(MainClickListener(7, this))
    }

    override fun onResume() {
        super.onResume()
        // Attached here, after any view state restore, and again after the TAN button cleared it.
        binding.fragmentMainBluetoothSwitch.setOnCheckedChangeListener { _, isChecked ->
            // The bindings change the switch through checkedValue, which skips this listener, so
            // only the user's taps arrive here.
            if (isChecked) {
                // The helper may open a consent dialog, which pauses this fragment. On return,
                // onResume runs again and attaches the listener anew.
                internalExposureNotificationPermissionHelper.requestPermissionToStartTracing()
            } else {
                // Stopping needs no consent, so it bypasses the helper.
                tracingViewModel.stopTracing()
            }
        }
        // Refreshed on every resume, because tracing and pairing can change while the screen is
        // away, for example in settings or in the consent dialog.
        tracingViewModel.refreshIsTracingEnabled()
        tracingViewModel.refreshRiskLevel()
        settingsViewModel.refresh()
        submissionViewModel.refreshDeviceUiState()
    }

    /**
     * The popup menu of the menu button: settings and about, through the same actions as the
     * bottom buttons.
     */
    fun showMenu(view: View) {
        // Anchored to the tapped view.
        val popup = PopupMenu(requireContext(), view)
        popup.inflate(R.menu.menu_main)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_settings -> {
                    findNavController().doNavigate(
                        ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)
                    )
                    // true marks the click as handled. Unknown items return false and get the
                    // menu's default handling.
                    true
                }
                R.id.menu_about -> {
                    findNavController().doNavigate(
                        ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutAppFragment)
                    )
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    /**
     * Opens the system share sheet with a text that carries the app's store link.
     */
    fun shareAppLink() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.main_share_app_message, getString(R.string.main_share_app_link))
            )
        }
        // createChooser shows the picker each time, even when the user has a default app for text.
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /**
     * inner, so the callbacks reach this fragment's tracingViewModel.
     */
    inner class ExposureNotificationHelperCallbackImpl :
        InternalExposureNotificationPermissionHelper.Callback {

        override fun onStartPermissionGranted() {
            // Re-reads the API state so the switch and the status follow what actually runs.
            tracingViewModel.refreshIsTracingEnabled()
        }

        override fun onKeySharePermissionGranted(keys: List<TemporaryExposureKey>) {
            // Keys are shared from the sharing screens, not from here.
        }

        /**
         * Tracing did not start: the refresh puts the switch back to the API's state.
         */
        override fun onFailure(exception: Exception?) {
            // The exception is only logged; the user sees the switch move back, not a message.
            Timber.e(exception)
            tracingViewModel.refreshIsTracingEnabled()
        }
    }
}
