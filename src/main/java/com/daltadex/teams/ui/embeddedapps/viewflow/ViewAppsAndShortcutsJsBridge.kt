/*
 * Exposes postMessage to WebView JavaScript, forwarding each non-null message to the fragment's
 * core framework under this bridge's key.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import android.webkit.JavascriptInterface

class ViewAppsAndShortcutsJsBridge(
    private val jsBridgeKeyID: String,
    private val fragment: ViewAppsAndShortcutsFragment
) {

    @JavascriptInterface
    fun postMessage(jsMessage: String?): String? {
        jsMessage?.let { js ->
            val keyID = jsBridgeKeyID
            // With an empty key nothing is forwarded, but the message is still returned to the
            // caller.
            if (keyID.isNotEmpty()) {
                fragment.coreFramework.didReceiveScriptMessage(keyID, js)
            }
        }

        return jsMessage
    }
}
