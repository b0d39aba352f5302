/*
 * Shows the third onboarding page. onViewCreated fills the title, description, image and counter
 * from resources. It wires the next and more-info buttons to ThirdOnboardingClickListener with
 * indices 0 and 1, so the listener's branches must use the same numbers. onResume asks the
 * container to send an accessibility announcement. This means screen-reader users hear the page
 * each time it becomes active.
 */
package kz.fentabex.bizbirgemiz.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentThirdOnboardingLayoutBinding

class ThirdOnboardingFragment : Fragment() {

    lateinit var binding: FragmentThirdOnboardingLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThirdOnboardingLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back to this page announces it
        // again.
        binding.fragmentThirdOnboardingContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The text is set in code from string resources, so it always follows the locale the
            // context currently resolves.
            fragmentThirdOnboardingTitle.text = getString(R.string.fragment_third_onboarding_title)
            fragmentThirdOnboardingDesc.text = getString(R.string.fragment_third_onboarding_desc)
            fragmentThirdOnboardingImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_frame_16
                )
            )
            fragmentThirdOnboardingCounter.text = getString(R.string.fragment_third_onboarding_counter)

            // Inside apply, this refers to the binding, so the fragment has to be named with
            // this@ThirdOnboardingFragment. Index 0 is next and 1 is more info.
            fragmentThirdOnboardingNext.setOnClickListener(ThirdOnboardingClickListener(0, this@ThirdOnboardingFragment))
            fragmentThirdOnboardingMoreInfo.setOnClickListener(ThirdOnboardingClickListener(1, this@ThirdOnboardingFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
