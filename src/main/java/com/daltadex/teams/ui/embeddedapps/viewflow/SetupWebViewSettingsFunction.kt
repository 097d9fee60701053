package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.views.CustomAppWebView

/**
 * Adapts setupWebViewSettings to a function type; all four arguments pass through unchanged, in
 * the same order.
 */
class SetupWebViewSettingsFunction(private val fragment: ViewAppsAndShortcutsFragment) : (CustomAppWebView, String, (Boolean) -> Unit, (com.daltadex.teams.ui.embeddedapps.Error) -> Unit) -> Unit {
    override fun invoke(
        p1: CustomAppWebView,
        p2: String,
        p3: (Boolean) -> Unit,
        p4: (com.daltadex.teams.ui.embeddedapps.Error) -> Unit
    ) {
        fragment.setupWebViewSettings(p1, p2, p3, p4)
    }
}
