/*
 * Exposes postMessage to WebView JavaScript. A non-null message is forwarded to coreFramework with
 * the fragment's jsBridgeKeyID. The message is returned unchanged, null included.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import android.webkit.JavascriptInterface

class ScriptMessageBridge(private val fragment: ViewEmbeddedAppFragment) {

  @JavascriptInterface
  fun postMessage(jsMessage: String?): String? {
    jsMessage?.let {
      fragment.coreFramework.didReceiveScriptMessage(
        fragment.jsBridgeKeyID, jsMessage
      )
    }
    return jsMessage
  }
}
