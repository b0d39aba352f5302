/*
 * Callbacks the web page view uses to report loading and fullscreen changes.
 */
package kz.fentabex.bizbirgemiz.ui.aitu

interface AituWebDelegate {
    fun onWebviewUpdating()

    fun onEnteredFullscreen()

    fun onLeavedFullscreen()

    fun onPageLoadStarted()

    fun onPageLoadFailed(isConnected: Boolean)

    fun onPageLoadFinished()
}
