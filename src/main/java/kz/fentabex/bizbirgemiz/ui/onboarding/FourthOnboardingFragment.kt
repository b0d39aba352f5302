/*
 * Final onboarding page, which asks for permission to start exposure tracing and then moves on to
 * the main screen. Each time the page resumes, tracing that is already on is stopped and its
 * stored activation time is reset. The button hands the request to a permission helper. The helper
 * reports back through the inner callback, and resolution results reach it through
 * onActivityResult. Success and failure both mark onboarding as shown and start MainActivity in a
 * cleared task, so the user always leaves onboarding.
 */
package kz.fentabex.bizbirgemiz.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey
import kotlinx.coroutines.launch
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.App
import kz.fentabex.bizbirgemiz.core.storage.AppPreferences
import kz.fentabex.bizbirgemiz.databinding.FragmentOnboardingLayoutBinding
import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationClient
import kz.fentabex.bizbirgemiz.nearby.InternalExposureNotificationPermissionHelper
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper
import timber.log.Timber

class FourthOnboardingFragment : Fragment() {

    /**
     * Assigned in onCreateView, so onResume, onViewCreated and the helper callbacks must only run
     * after the view exists.
     */
    lateinit var binding: FragmentOnboardingLayoutBinding

    /**
     * Built in onCreate with this fragment and the inner callback, so it exists before any click
     * or activity result reaches it.
     */
    lateinit var internalExposureNotificationPermissionHelper: InternalExposureNotificationPermissionHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // OnboardingActivity passes its activity results to the first fragment of its nav host,
        // and that is how a resolution result reaches the helper here.
        internalExposureNotificationPermissionHelper.onResolutionComplete(
            requestCode, resultCode
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        internalExposureNotificationPermissionHelper = InternalExposureNotificationPermissionHelper(
            this, ExposureNotificationHelperCallbackImpl()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Announces the page to accessibility services on every resume, not only the first time it
        // is shown.
        binding.fragmentOnboardingContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)

        // Stop tracing if it is already enabled and reset its activation time
        lifecycleScope.launch {
            try {
                if (!InternalExposureNotificationClient.asyncIsEnabled()) {
                    // When tracing is off, the stored activation time is left untouched.
                    return@launch
                }
                InternalExposureNotificationClient.asyncStop()

                val editor =
                    SecurityHelper.getGlobalEncryptedSharedPreferencesInstance().edit()

                // Zero is written into the global encrypted preferences, not into AppPreferences.
                editor.putLong(
                    "preference_initial_tracing_activation_time",
                    0
                )
                // commit writes synchronously, so the reset is saved before the coroutine
                // finishes.
                editor.commit()
            } catch (e: Exception) { // Catch exceptions if toggle fails
                // A failure from the client or the preferences is only logged, and tracing stays
                // in whatever state it reached.
                Timber.d(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentOnboardingTitle.text = getString(R.string.fragment_fourth_onboarding_title)
        binding.fragmentOnboardingDesc.text = getString(R.string.fragment_fourth_onboarding_desc)
        binding.fragmentOnboardingImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_frame_17))
        binding.fragmentOnboardingCounter.text =
            getString(R.string.fragment_fourth_onboarding_counter)
        binding.fragmentOnboardingNext.text = getString(R.string.allow)
        binding.fragmentOnboardingNext.setOnClickListener {
            // Disabling the button and showing the spinner blocks repeated requests while one is
            // pending, and both callbacks undo this.
            binding.fragmentOnboardingNext.isEnabled = false
            binding.fragmentOnboardingNextSpinner.visibility = View.VISIBLE
            internalExposureNotificationPermissionHelper.requestPermissionToStartTracing()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Declared as an inner class so the callbacks can reach binding and activity.
     */
    inner class ExposureNotificationHelperCallbackImpl :
        InternalExposureNotificationPermissionHelper.Callback {
        /**
         * The toast is shown, and onboarding still completes, so a device without Exposure
         * Notification is not trapped on this page.
         */
        override fun onFailure(exception: Exception?) {
            binding.fragmentOnboardingNext.isEnabled = true
            binding.fragmentOnboardingNextSpinner.visibility = View.GONE

            Toast.makeText(App.context,
                "Exposure Notification выключен на устройстве",
                Toast.LENGTH_SHORT).show()
            (activity as? OnboardingActivity)?.let {
                val intent = Intent(activity, MainActivity::class.java)
                // The in-memory field and the stored "isOnboardingShowed" flag are both set, so
                // they agree.
                AppPreferences.isOnboardingShowedField = true
                AppPreferences.preferences.edit()
                    .putBoolean("isOnboardingShowed", true).apply()
                // Clearing the task removes onboarding from the back stack, so Back from
                // MainActivity cannot return to it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                it.startActivity(intent)
            }
        }

        override fun onStartPermissionGranted() {
            // This follows the same path as onFailure, without the toast.
            binding.fragmentOnboardingNext.isEnabled = true
            binding.fragmentOnboardingNextSpinner.visibility = View.GONE
            (activity as? OnboardingActivity)?.let {
                val intent = Intent(activity, MainActivity::class.java)
                AppPreferences.isOnboardingShowedField = true
                AppPreferences.preferences.edit()
                    .putBoolean("isOnboardingShowed", true).apply()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                it.startActivity(intent)
            }
        }

        override fun onKeySharePermissionGranted(keys: MutableList<TemporaryExposureKey>) {
        }
    }
}
