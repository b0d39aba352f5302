/*
 * Settings screen for changing the app language. onResume puts a done icon on the row for the
 * current language and clears the other two. onViewCreated sends taps on the close button and the
 * three language rows to ChangeLanguageClickListener with indices 0 to 3. changeLangPrompt asks
 * the user to confirm in a dialog. On confirmation, changeLang stores the locale with setLocale
 * and starts LauncherActivity in a new, cleared task. changeLangDialog is the only state the
 * prompt keeps between calls, and it stops confirmation dialogs from piling up.
 */
package kz.fentabex.bizbirgemiz.ui.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import kz.fentabex.bizbirgemiz.core.getLanguage
import kz.fentabex.bizbirgemiz.core.setLocale

import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentChangeLangBinding
import kz.fentabex.bizbirgemiz.ui.LauncherActivity

class ChangeLanguageFragment : Fragment() {

    lateinit var binding: FragmentChangeLangBinding

    /**
     * Null until the first prompt. After that it holds the last dialog built, so changeLangPrompt
     * can check whether it is still on screen.
     */
    var changeLangDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeLangBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The rows are refreshed here rather than once at creation, so they match the saved language
     * whenever the screen comes back into view. A code other than "ru", "kk" or "en" matches no
     * branch, and every row keeps the drawables it already had.
     */
    override fun onResume() {
        super.onResume()

        val selectedLang = getLanguage(requireContext())
        // Each branch puts the icon in the right-hand slot of one row and sets all four slots of
        // the other two rows to null. This removes any icon left from an earlier pass.
        if (selectedLang == "ru") {
            binding.apply {
                fragmentChangeLangRu.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_done_24px),
                    null
                )
                fragmentChangeLangEn.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                fragmentChangeLangKz.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
        if (selectedLang == "kk") {
            binding.apply {
                fragmentChangeLangKz.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_done_24px),
                    null
                )
                fragmentChangeLangEn.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                fragmentChangeLangRu.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
        if (selectedLang == "en") {
            binding.apply {
                fragmentChangeLangEn.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_done_24px),
                    null
                )
                fragmentChangeLangRu.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                fragmentChangeLangKz.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Index mapping: 0 close, 1 Kazakh, 2 Russian, 3 English. This order differs from the
            // onboarding screen, where Russian is 0 and Kazakh is 1.
            fragmentChangeLangHeader.layoutHeaderClose.setOnClickListener(
                ChangeLanguageClickListener(0, this@ChangeLanguageFragment)
            )
            fragmentChangeLangKz.setOnClickListener(
                ChangeLanguageClickListener(1, this@ChangeLanguageFragment)
            )
            fragmentChangeLangRu.setOnClickListener(
                ChangeLanguageClickListener(2, this@ChangeLanguageFragment)
            )
            fragmentChangeLangEn.setOnClickListener(
                ChangeLanguageClickListener(3, this@ChangeLanguageFragment)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun changeLang(language: String) {
        val context: Context = requireContext()
        // The new locale is stored before the restart, so the relaunched task starts after it has
        // been applied.
        setLocale(context, language)
        val intent = Intent(
            context,
            LauncherActivity::class.java
        )
        // CLEAR_TASK takes effect only together with NEW_TASK. With both set, the existing task is
        // removed and LauncherActivity becomes its only root.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun changeLangPrompt(language: String) {
        // Choosing the language that is already active does nothing. For example, tapping Kazakh
        // while the language is "kk" shows no dialog.
        if (language != getLanguage(requireContext())) {
            // A new dialog is built only if none exists or the previous one has been dismissed, so
            // repeated taps cannot stack dialogs.
            if (changeLangDialog == null || !changeLangDialog!!.isShowing) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                builder.apply {
                    setTitle(getString(R.string.change_lang_prompt_title))
                    setMessage(getString(R.string.change_lang_prompt_desc))
                    // Only the positive button triggers the restart. The negative button has a
                    // null listener, so it just closes the dialog and the language stays the same.
                    setPositiveButton(getString(R.string.restart), DialogInterface.OnClickListener { _, _ ->
                        changeLang(language)
                    })
                    setNegativeButton(R.string.cancel, null)
                }
                // The dialog is stored before show(), so the next call's isShowing check applies
                // to this instance.
                changeLangDialog = builder.create()
                changeLangDialog!!.show()
            }
        }
    }
}
