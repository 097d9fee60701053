/*
 * Turns WebView load outcomes into the fragment's progress and error-screen state, and forwards
 * load failures to telemetry.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.appshared.utils.TestUtils

class AppInstanceWebViewCallbacks(private val fragment: AppInstanceFragment) : AppInstanceInterface {
    override fun onPageLoadSuccessful() {
        // showProgress is nullable, and when it is null the call does nothing.
        fragment.showProgress?.value = false
    }

    override fun onPageLoadError(errorType: WebErrorType) {
        // Only SSL and web-resource errors hide progress and show an error screen; any other type
        // leaves both states unchanged.
        if (errorType == WebErrorType.SSL_ERROR) {
            fragment.showProgress?.value = false
            fragment.errorScreen.value = Error.SSL_ERROR
        } else if (errorType == WebErrorType.WEB_RESOURCE_ERROR) {
            fragment.showProgress?.value = false
            fragment.errorScreen.value = Error.WEB_RESOURCE_ERROR
        }
    }

    override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {}
    override fun onPageLoadTelemetryError(errorType: WebErrorType, error: String, errorDescription: String) {
        // Telemetry is skipped under tests.
        if (!TestUtils.isTest())
            fragment.activitiesVM.updateErrorForCustomAppTelemetry(AppInstanceFragment.FUNNEL, errorType, error, errorDescription)
    }
}
