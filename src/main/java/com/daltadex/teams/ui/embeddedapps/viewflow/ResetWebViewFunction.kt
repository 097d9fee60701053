/*
 * Forwards a web view reset for a web shortcut to the fragment; the web view argument may be null.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.teams.ui.views.CustomAppWebView

class ResetWebViewFunction(private val fragment: ViewAppsAndShortcutsFragment) : (WebShortcut, CustomAppWebView?) -> Unit {
    override fun invoke(webShortcut: WebShortcut, webview: CustomAppWebView?) {
        fragment.resetWebView(webShortcut, webview)
    }
}
