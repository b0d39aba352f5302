/*
 * Hosts a WebPageView that opens STARTING_URL. The delegate switches between the progress, error
 * and web views as loading reports come in. A back callback bound to the view lifecycle first
 * leaves fullscreen, then steps back through web history, and only then navigates home. The
 * WebView is paused with the fragment and destroyed along with its view.
 */
package kz.fentabex.bizbirgemiz.ui.aitu

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.databinding.FragmentAituBinding
import kz.fentabex.bizbirgemiz.ui.widget.WebPageView
import kz.fentabex.bizbirgemiz.util.ui.doNavigate

class AituFragment : Fragment() {

    private lateinit var binding: FragmentAituBinding

    private lateinit var webpage: WebPageView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAituBinding.inflate(inflater)
        webpage = binding.fragmentMainAitu
        // The delegate is set before loadUrl, so the first load-start report already updates the
        // views.
        webpage.delegate = AituWebDelegateImpl()
        webpage.loadUrl(STARTING_URL)
        binding.fragmentMainAituRetryButton.setOnClickListener {
            // With no url there is no page for reload to repeat, for example after a failed first
            // load, so the start URL is loaded again.
            if (webpage.url != null) {
                webpage.webView?.reload()
            } else {
                webpage.loadUrl(STARTING_URL)
            }
        }
        // Binding the callback to viewLifecycleOwner removes it when the view goes away, so a
        // recreated view does not stack a second callback; while the view exists it handles every
        // back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, OnBackPressedCallbackWrapper()
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onDestroyView has set webView to null, this call does nothing.
        webpage.webView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        webpage.webView?.onPause()
        // pauseTimers pauses JavaScript timers for all WebViews in the process, not only this one.
        webpage.webView?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webpage.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each recreated view brings its own WebView, so this one is released with its view.
        webpage.webView?.destroy()
        // Clearing the field keeps later onPause and onDestroy calls from touching a destroyed
        // WebView.
        webpage.webView = null
    }

    private inner class AituWebDelegateImpl : AituWebDelegate {
        @SuppressLint("SourceLockedOrientationActivity")
        override fun onEnteredFullscreen() {
            // Sensor orientation lets fullscreen video rotate; leaving fullscreen locks the screen
            // back to portrait.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        @SuppressLint("SourceLockedOrientationActivity")
        override fun onLeavedFullscreen() {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_VISIBLE
        }

        override fun onPageLoadFailed(isConnected: Boolean) {
            binding.fragmentMainAituErrorView.visibility = View.VISIBLE
            webpage.visibility = View.GONE
            binding.fragmentMainAituProgress.visibility = View.GONE
            // The connection message appears only when the failure happened offline; otherwise the
            // error view shows without it.
            binding.fragmentMainAituErrorView.findViewById<TextView>(R.id.fragment_main_aitu_error_connection)
                .visibility = if (isConnected){
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        override fun onPageLoadFinished() {
            webpage.visibility = View.VISIBLE
            binding.fragmentMainAituErrorView.visibility = View.GONE
            binding.fragmentMainAituProgress.visibility = View.GONE
        }

        override fun onPageLoadStarted() {
            binding.fragmentMainAituProgress.visibility = View.VISIBLE
            binding.fragmentMainAituErrorView.visibility = View.GONE
            webpage.visibility = View.GONE
        }

        /**
         * During a WebView update the error view is shown instead of the page, and the spinner is
         * hidden.
         */
        override fun onWebviewUpdating() {
            webpage.visibility = View.GONE
            binding.fragmentMainAituProgress.visibility = View.GONE
            binding.fragmentMainAituErrorView.visibility = View.VISIBLE
        }

    }

    private inner class OnBackPressedCallbackWrapper: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(binding.fragmentMainAitu.hasEnteredFullScreen) {
                // onCustomViewHidden tells the web content to leave its fullscreen view.
                webpage.fullscreenCallback?.onCustomViewHidden()
            } else {
                if (webpage.webView?.canGoBack() == true) {
                    webpage.webView?.goBack()
                } else {
                    // Navigation home happens only when the WebView has no earlier page or is
                    // gone.
                    findNavController().doNavigate(AituFragmentDirections.actionMainFragmentToHomeFragment())
                }
            }
        }
    }
}
