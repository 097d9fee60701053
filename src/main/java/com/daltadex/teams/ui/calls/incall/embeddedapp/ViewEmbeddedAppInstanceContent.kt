package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.embeddedapps.SharingOption

// Shows the in-development prompt while sharing is pending, otherwise the app's web view
internal class ViewEmbeddedAppInstanceContent(
    private val fragment: ViewEmbeddedAppInstanceFragment,
    private val savedInstanceState: Bundle?,
) {

    @Composable
    operator fun invoke() {
        // rememberSaveable keeps the prompt answer across recreation, so the prompt isn't shown
        // again after rotation.
        val showAppPrompt = rememberSaveable { mutableStateOf(SharingOption.PENDING) }
        // The prompt is shown only if this screen and the view model both still say PENDING and
        // the app is in development.
        if (showAppPrompt.value == SharingOption.PENDING &&
            fragment.appExtensionHostVM.indevelopAppShareOptions.value == SharingOption.PENDING &&
            fragment.appExtension.isInDevelopment
        ) {
            TeamsLogger.debug(tag = "EAF", message = "Navigating to Indevelopment app prompt screen")
            fragment.InDevelopmentPrompt(showAppPrompt)
        } else {
            fragment.prepareWebView()
            // On a fresh start, or when no web view state could be restored, telemetry starts and
            // the URL loads. On restore, the saved web view state is reused and the chrome client
            // is set again.
            if (savedInstanceState == null || fragment.webview?.restoreState(savedInstanceState) == null) {
                fragment.initTelemetry()
                fragment.loadWebView(fragment.sharableInstance.internalUrl)
            } else {
                fragment.webview?.webChromeClient = fragment.EmbeddedAppWebChromeClient()
            }
            fragment.AppInstanceView()
        }
    }
}
