/*
 * A single-item list holding one parsed HTTPS URI.
 */
package kz.fentabex.bizbirgemiz.ui.aitu

import android.net.Uri

val trustedUris = listOf<Uri>(
    Uri.parse("https://aitubirge.kz/")
)
