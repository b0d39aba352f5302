/*
 * Shows the about screen: the close button sends a back press through the host activity's
 * dispatcher, and the privacy policy string is rendered from HTML into a clickable text view. The
 * HTML links are read out before linkifying and then attached again, so the final text holds both
 * the HTML anchors and any plain web URLs.
 */
package kz.fentabex.bizbirgemiz.ui.about

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import kz.fentabex.bizbirgemiz.MainActivity
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentAboutAppBinding
import kz.fentabex.bizbirgemiz.util.Res

class AboutAppFragment: Fragment() {

    private lateinit var binding: FragmentAboutAppBinding
    private lateinit var privacyPolicyTextView: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutAppBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast makes the button do nothing when the host is not MainActivity.
        binding.fragmentAboutAppClose.setOnClickListener {
            (activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
        }

        privacyPolicyTextView = binding.fragmentAboutAppPrivacyPolicy

        val privacyPolicy = Res.context.resources.getString(R.string.privacy_policy_title)
        // API 24 and later take the mode flag; older versions only have the single-argument call.
        val htmlAsSpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(privacyPolicy, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(privacyPolicy)
        }
        // Linkify.addLinks removes URLSpans already on the text, so the HTML anchors are collected
        // here first.
        val urlSpans = htmlAsSpanned.getSpans(0, htmlAsSpanned.length, URLSpan::class.java)
        val text = SpannableString(htmlAsSpanned)
        Linkify.addLinks(text, Linkify.WEB_URLS)
        // keep the links from the HTML alongside the linkified web URLs
        for (span in urlSpans) {
            val end = htmlAsSpanned.getSpanEnd(span)
            val start = htmlAsSpanned.getSpanStart(span)
            // The offsets taken from htmlAsSpanned are valid here because the SpannableString
            // holds the same characters.
            text.setSpan(span, start, end, 0)
        }
        binding.fragmentAboutAppPrivacyPolicy.text = text
        privacyPolicyTextView.setLinkTextColor(requireActivity().getColor(R.color.colorPrimary))
        // Without LinkMovementMethod the spans are drawn in link color but taps do not open them.
        privacyPolicyTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
