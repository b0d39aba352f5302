/*
 * Shows the onboarding language screen and ties it to the current app language. onCreateView
 * inflates the binding and makes the back button finish the host activity. onViewCreated reads the
 * saved language and marks its row with a flag and a check icon. It then passes clicks on the
 * three language rows and the next button to LanguageSelectClickListener, tagged with indices 0 to
 * 3. selectedLocaleStr is set only in onViewCreated, so reading it earlier throws.
 */
package kz.fentabex.bizbirgemiz.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import kz.fentabex.bizbirgemiz.core.getLanguage

import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentSelectLangOnboardingBinding

class SelectLangOnboardingFragment : Fragment() {

    lateinit var binding: FragmentSelectLangOnboardingBinding
    lateinit var selectedLocaleStr: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectLangOnboardingBinding.inflate(inflater)
        // The callback is bound to viewLifecycleOwner, so it is dropped with this view. Because it
        // is created enabled, a back press closes the whole activity instead of going to an
        // earlier screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a field so that other code holding this fragment can read the language that was
        // current when the view was built.
        selectedLocaleStr = getLanguage(requireContext())

        // Only the row for the current code gets the check icon, in the right slot of
        // left-top-right-bottom, next to its flag on the left. A code other than "ru", "kk" or
        // "en" leaves every row as the layout defines it.
        when (selectedLocaleStr) {
            "ru" -> {
                binding.russianLangSelectView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_002_russia),
                    null, requireContext().getDrawable(R.drawable.ic_selected), null)
            }

            "kk" -> {
                binding.kzLangSelectView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_003_kazakhstan),
                    null, requireContext().getDrawable(R.drawable.ic_selected), null)
            }

            "en" -> {
                binding.enLangSelectView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_001_united_kingdom),
                    null, requireContext().getDrawable(R.drawable.ic_selected), null)
            }
        }

        // The listener tells the targets apart only by these indices: 0 Russian, 1 Kazakh, 2
        // English, 3 next. Changing the order here changes what each tap does.
        binding.russianLangSelectView.setOnClickListener(LanguageSelectClickListener(0, this))
        binding.kzLangSelectView.setOnClickListener(LanguageSelectClickListener(1, this))
        binding.enLangSelectView.setOnClickListener(LanguageSelectClickListener(2, this))
        binding.fragmentOnboardingNext.setOnClickListener(LanguageSelectClickListener(3, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
