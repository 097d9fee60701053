/*
 * Bundles the fragment's web view setup as a four-argument function object; the web view, bridge
 * key identifier and both callbacks reach the fragment unchanged.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.views.CustomAppWebView

class SetupWebViewSettingsFunction(private val fragment: ViewAppsAndShortcutsFragment) : (CustomAppWebView, String, (Boolean) -> Unit, (com.daltadex.teams.ui.embeddedapps.Error) -> Unit) -> Unit {
    override fun invoke(
        webView: CustomAppWebView,
        jsBridgeKeyID: String,
        onShowProgressChange: (Boolean) -> Unit,
        onErrorScreenChange: (com.daltadex.teams.ui.embeddedapps.Error) -> Unit
    ) {
        // The progress and error callbacks are handed over here, not invoked.
        fragment.setupWebViewSettings(webView, jsBridgeKeyID, onShowProgressChange, onErrorScreenChange)
    }
}
