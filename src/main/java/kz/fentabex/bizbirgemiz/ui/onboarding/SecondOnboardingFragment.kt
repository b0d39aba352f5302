/*
 * Second onboarding page, which fills the shared onboarding layout with its own title,
 * description, image and counter text. Its next button navigates to the third page through the
 * doNavigate extension, using an action-only direction with no arguments. OnboardingActivity
 * starts here directly when IS_LANG_SHOWED is true.
 */
package kz.fentabex.bizbirgemiz.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentOnboardingLayoutBinding
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

class SecondOnboardingFragment : Fragment() {

    /**
     * Assigned in onCreateView, so onResume and onViewCreated may use it only after the view has
     * been created.
     */
    lateinit var binding: FragmentOnboardingLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-announces the page on every resume, for example after coming back from the third
        // page.
        binding.fragmentOnboardingContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentOnboardingTitle.text = getString(R.string.fragment_second_onboarding_title)
        binding.fragmentOnboardingDesc.text = getString(R.string.fragment_second_onboarding_desc)
        binding.fragmentOnboardingImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_frame_15))
        binding.fragmentOnboardingCounter.text =
            getString(R.string.fragment_second_onboarding_counter)
        // Unlike the final page, the next button keeps its layout default label and adds no
        // spinner or disabling, because navigating completes immediately.
        binding.fragmentOnboardingNext.setOnClickListener {
            findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_second_onboarding_to_thirdOnboardingFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
