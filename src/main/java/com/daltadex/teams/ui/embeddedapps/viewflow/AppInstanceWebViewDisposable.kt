/*
 * Tears down a CustomAppWebView when its Compose effect is disposed by stopping loading, clearing
 * history and detaching child views.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.compose.runtime.DisposableEffectResult
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.CustomAppWebView

/**
 * A disposable DisposableEffectResult for cleaning up WebView resources
 */
class AppInstanceWebViewDisposable(
    private val webView: CustomAppWebView
) : DisposableEffectResult {
    override fun dispose() {
        try {
            webView.apply {
                stopLoading()
                clearHistory()
                removeAllViews()
            }
        } catch (e: Exception) {
            TeamsLogger.debug("AppsAndShortcuts", "WebView already cleaned up: ${e.message}")
        }
    }
}
