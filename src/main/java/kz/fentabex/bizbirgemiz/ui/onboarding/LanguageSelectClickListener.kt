/*
 * Drives the onboarding language picker. Ids 0, 1 and 2 store "ru", "kk" or "en" in the fragment's
 * selectedLocaleStr and redraw the three language rows so only the chosen row shows the
 * ic_selected marker. Id 3 confirms by comparing the stored choice with the language in use. On a
 * match it moves on to the next onboarding page; otherwise it applies the locale and relaunches
 * OnboardingActivity. Any other id throws NullPointerException.
 */
package kz.fentabex.bizbirgemiz.ui.onboarding

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.getLanguage
import kz.fentabex.bizbirgemiz.core.setLocale
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

public class LanguageSelectClickListener(@JvmField val id: Int, @JvmField val fragment: SelectLangOnboardingFragment) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (id) {
            2 -> {
                // Every row keeps its flag as the left drawable, and only the chosen row gets
                // ic_selected on the right. The other two rows are set again with null top, right
                // and bottom drawables, which clears a marker left by an earlier tap.
                fragment.selectedLocaleStr = "en"
                fragment.binding.enLangSelectView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_001_united_kingdom), null, fragment.requireContext().getDrawable(R.drawable.ic_selected), null)
                fragment.binding.kzLangSelectView.setCompoundDrawablesWithIntrinsicBounds(fragment.requireContext().getDrawable(R.drawable.ic_003_kazakhstan), null, null, null)
                fragment.binding.russianLangSelectView.setCompoundDrawablesWithIntrinsicBounds(fragment.requireContext().getDrawable(R.drawable.ic_002_russia), null, null, null)
            }
            1 -> {
                fragment.selectedLocaleStr = "kk"
                fragment.binding.kzLangSelectView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_003_kazakhstan), null, fragment.requireContext().getDrawable(R.drawable.ic_selected), null)
                fragment.binding.russianLangSelectView.setCompoundDrawablesWithIntrinsicBounds(fragment.requireContext().getDrawable(R.drawable.ic_002_russia), null, null, null)
                fragment.binding.enLangSelectView.setCompoundDrawablesWithIntrinsicBounds(fragment.requireContext().getDrawable(R.drawable.ic_001_united_kingdom), null, null, null)
            }
            0 -> {
                fragment.selectedLocaleStr = "ru"
                fragment.binding.russianLangSelectView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_002_russia), null, fragment.requireContext().getDrawable(R.drawable.ic_selected), null)
                fragment.binding.kzLangSelectView.setCompoundDrawablesWithIntrinsicBounds(fragment.requireContext().getDrawable(R.drawable.ic_003_kazakhstan), null, null, null)
                fragment.binding.enLangSelectView.setCompoundDrawablesWithIntrinsicBounds(fragment.requireContext().getDrawable(R.drawable.ic_001_united_kingdom), null, null, null)
            }
            3 -> {
                val newLocaleStr = fragment.selectedLocaleStr
                val currentLocaleStr = getLanguage(fragment.requireContext())
                // Equal strings mean the UI already uses this language, so no restart is needed.
                // For example, if the current language is "ru" and the selection is "ru", it goes
                // straight to the next page.
                if (newLocaleStr == currentLocaleStr) {
                    fragment.findNavController().doNavigate(ActionOnlyNavDirections(R.id.action_selectLangFragment_to_onboardingFragment2))
                } else {
                    // The as? cast gives null when the fragment is not hosted by
                    // OnboardingActivity or has no activity, and then the confirm tap does
                    // nothing.
                    val activity = fragment.activity as? OnboardingActivity
                    if (activity != null) {
                        // Apply the new locale and restart onboarding with it
                        setLocale(activity, fragment.selectedLocaleStr)
                        // A new OnboardingActivity is started after setLocale, so onboarding opens
                        // again after the locale set just above. Its intent carries IS_LANG_SHOWED
                        // as true.
                        val intent: Intent = Intent(activity, OnboardingActivity::class.java)
                        intent.putExtra("IS_LANG_SHOWED", true)
                        activity.startActivity(intent)
                        // Finishing the current instance removes the old-language screen, so Back
                        // does not return to it.
                        activity.finish()
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
