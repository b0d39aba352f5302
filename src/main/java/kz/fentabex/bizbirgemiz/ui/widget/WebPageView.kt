/*
 * Hosts a WebView together with a hidden overlay container for fullscreen video, and reports page
 * loads and fullscreen changes to an AituWebDelegate. initView builds both children in order, the
 * web view first and the container above it, and loadUrl rebuilds them if the web view is absent.
 * WebOwnClient tracks whether the main frame failed between onPageStarted and onPageFinished, and
 * sends links outside trustedUris to other apps. WebChromeOwnClient swaps visibility between the
 * web view and the container and stores the fullscreen callback, whose presence is what
 * hasEnteredFullScreen reports.
 */
package kz.fentabex.bizbirgemiz.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import kz.fentabex.bizbirgemiz.ui.aitu.AituWebDelegate
import kz.fentabex.bizbirgemiz.ui.aitu.trustedUris

import timber.log.Timber

class WebPageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Holds the callback passed to onShowCustomView until onHideCustomView clears it.
     */
    var fullscreenCallback: WebChromeClient.CustomViewCallback? = null
    private var videoContainer: ViewGroup? = null
    var webView: WebView? = null
    var delegate: AituWebDelegate? = null

    init {
        initView()
    }

    /**
     * Can run more than once: it removes existing children first, so a full run leaves one web
     * view and one container. A failure is logged and passed to delegate, which is still null when
     * this runs from init; resume runs either way.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        try {
            if (this.childCount > 0) {
                this.removeAllViews()
            }
            WebView(context).also {
                webView = it
                this.addView(it)
            }
            webView?.settings?.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webView?.webViewClient = WebOwnClient()
            webView?.webChromeClient = WebChromeOwnClient()
            // Added after the web view so it draws on top of it once made visible.
            FrameLayout(context).also {
                videoContainer = it
                this.addView(it)
            }
            videoContainer?.visibility = View.INVISIBLE
        } catch (e: Exception) {
            Timber.e("Webview init crashed: exception=$e")
            delegate?.onWebviewUpdating()
        } finally {
            this.resume()
        }
    }

    fun loadUrl(url: String) {
        if (webView != null) {
            webView?.loadUrl(url)
        } else {
            this.initView()
            webView?.loadUrl(url)
        }
    }

    fun resume() {
        webView?.resumeTimers()
        webView?.onResume()
    }

    val url: String?
        get() = webView?.url

    val hasEnteredFullScreen: Boolean
        get() = fullscreenCallback != null

    inner class WebOwnClient : WebViewClient() {
        /**
         * Reset at each page start and set by onReceivedError, so onPageFinished knows whether
         * that load failed.
         */
        private var isError = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            isError = false
            delegate?.onPageLoadStarted()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (isError) {
                delegate?.let {
                    // A failed load is reported with whether any network is connected or
                    // connecting, so the delegate can tell having no network apart from other
                    // failures.
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                    it.onPageLoadFailed(isConnected)
                }
            } else {
                delegate?.onPageLoadFinished()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            val uri = Uri.parse(url)
            // Only scheme and host are compared; for example, an http link to a host listed with
            // https does not count as trusted.
            val isTrusted = trustedUris.any {
                it.host == uri.host && it.scheme == uri.scheme
            }
            // Links outside the trusted hosts are handed to an external app
            if (!isTrusted) {
                // A launch failure, such as no app handling the link, is swallowed; returning true
                // still keeps the WebView from loading it.
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * A null request also counts as a page failure, since null != false.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only a failure of the page itself counts; a missing image or script does not.
            if (request?.isForMainFrame != false) isError = true
        }
    }

    inner class WebChromeOwnClient : WebChromeClient() {

        override fun onJsBeforeUnload(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            Timber.v("onJsBeforeUnload: %s", url)
            // Accepted without showing a dialog, so leaving the page always goes ahead.
            result.confirm()
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            Timber.v("onJsConfirm: %s", url)
            // A JavaScript confirm() always gets an accepted result, with no dialog.
            result.confirm()
            return true
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            Timber.v("Console message=${consoleMessage?.message()}")
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            this@WebPageView.fullscreenCallback = callback
            videoContainer?.addView(view)
            videoContainer?.visibility = View.VISIBLE
            // With the web view hidden, only the video container shows.
            webView?.visibility = View.INVISIBLE
            delegate?.onEnteredFullscreen()
        }

        override fun onHideCustomView() {
            fullscreenCallback = null
            videoContainer?.visibility = View.INVISIBLE
            videoContainer?.removeAllViews()
            webView?.visibility = View.VISIBLE
            delegate?.onLeavedFullscreen()
        }

        /**
         * The requested orientation is ignored; the view is shown the same way as by the
         * two-argument overload.
         */
        override fun onShowCustomView(
            view: View?,
            requestedOrientation: Int,
            callback: CustomViewCallback?
        ) {
            onShowCustomView(view, callback)
        }
    }
}
