/*
 * Exposes postMessage to page script as a JavaScript interface.
 */
package com.daltadex.teams.ui.embeddedapps

import android.webkit.JavascriptInterface

class JsMessageBridge(private val fragment: AppInstanceFragment) {

    @JavascriptInterface
    fun postMessage(msg: String?): String? {
        // A null message is not forwarded, and null is returned.
        msg?.let {
            fragment.coreFramework.didReceiveScriptMessage(fragment.jsBridgeKeyID, it)
        }
        return msg
    }
}
