package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.CustomAppWebView

/**
 * Evaluates JavaScript expression, gets the result and submit it back to bridge.
 * @param webView  WebView used to evaluate the script.
 * @param script expression to evaluate.
 * @param fragment parent fragment
 * @param key identifier of the call
 */
fun evaluateScriptResult(
    webView: CustomAppWebView,
    script: String,
    fragment: ViewAppsAndShortcutsFragment,
    key: String
) {
    // The callback runs later, so the bridge id is read when the result arrives, not when the
    // script was sent.
    webView.evaluateJavascript(script) { value ->

        try {
            // With a null or empty bridge id, the result is dropped without any log.
            fragment.currentBridgeId?.let { bridgeId ->
                if (bridgeId.isNotEmpty()) {
                    fragment.coreFramework.setEvaluateScriptResult(bridgeId, value, key)
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, so the caller never learns the result was lost.
            TeamsLogger.error("AppsAndShortcuts", e, "Error setting script result")
        }
    }
}
