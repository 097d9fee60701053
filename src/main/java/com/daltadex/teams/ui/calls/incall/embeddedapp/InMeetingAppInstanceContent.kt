package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.embeddedapps.SharingOption
import com.daltadex.teams.ui.views.CustomAppWebView

/**
 * Fragment content holder
 */
class InMeetingAppInstanceContent(var fragment: InMeetingAppInstanceFragment) {
    @Composable
    operator fun invoke() {
        // Initialization of SharingOption from saved state
        var sharingOptionState = rememberSaveable { mutableStateOf(SharingOption.PENDING) }
        val sharingOption: SharingOption = sharingOptionState.value
        // PENDING is only the first saved value. An in-development app shows just the prompt,
        // which gets the state holder so a choice recomposes past it. Other apps render at once.
        if (sharingOption === SharingOption.PENDING) {
            // Check if the InDevelopment app selected
            if (fragment.appExtension.isInDevelopment) {
                TeamsLogger.debug("EAF", "Navigating to Indevelopment app prompt screen")
                fragment.InDevelopmentPrompt(sharingOptionState)
                // Only the prompt is shown until a sharing option is chosen
                return
            }
        } // Render the App UI

        // A web view cached in the view model is reused without reloading. Only when none exists
        // is a new one prepared and pointed at the start page.
        if (fragment.inMeetingAppInstanceVM.appWebView.value == null) {
            // Set up a new web view and load the start page
            fragment.initTelemetry()
            fragment.prepareWebView()
            val webUrl: String = fragment.currentInstance.startPageUrl
            fragment.loadWebView(webUrl)

            fragment.AppInstanceView(true)
        } else {
            TeamsLogger.debug("EAF", "use cached webview")
            fragment.webview = fragment.inMeetingAppInstanceVM.appWebView.value as CustomAppWebView?
            fragment.webview?.setWebChromeClient(fragment.EmbeddedAppWebChromeClient())
            fragment.AppInstanceView(false)
        }
    }
}
