/*
 * Turns WebView page-load callbacks into two UI callbacks, one toggling the progress indicator and
 * one choosing an error screen. A successful load only hides progress, each of the four handled
 * load error types hides progress and then picks a screen, and telemetry errors are only logged.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.Error

class ViewAppsAndShortcutsWebViewListener(
    private val onShowProgressChange: (showProgress: Boolean) -> Unit,
    private val onErrorScreenChange: (error: Error) -> Unit
) :
    AppInstanceInterface {

    override fun onPageLoadSuccessful() {
        onShowProgressChange(false)
    }

    override fun onPageLoadError(errorType: WebErrorType) {
        // Certificate problems (SSL, client cert) map to the SSL screen, while resource failures
        // and unsafe URLs share the web-resource screen; progress is hidden before the screen is
        // set in every branch.
        when (errorType) {
            WebErrorType.SSL_ERROR -> {
                onShowProgressChange(false)
                onErrorScreenChange(Error.SSL_ERROR)
            }
            WebErrorType.WEB_RESOURCE_ERROR -> {
                onShowProgressChange(false)
                onErrorScreenChange(Error.WEB_RESOURCE_ERROR)
            }
            WebErrorType.CLIENT_CERT_ERROR -> {
                onShowProgressChange(false)
                onErrorScreenChange(Error.SSL_ERROR)
            }
            WebErrorType.UNSAFE_URL -> {
                onShowProgressChange(false)
                onErrorScreenChange(Error.WEB_RESOURCE_ERROR)
            }
        }
    }

    /**
     * In-meeting load errors are ignored here, leaving progress and the error screen untouched.
     */
    override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {
    }

    override fun onPageLoadTelemetryError(
        errorType: WebErrorType,
        error: String,
        errorDescription: String
    ) {
        TeamsLogger.error(
            "AppsAndShortcuts",
            message = "WebView telemetry error: $error - $errorDescription"
        )
    }

}
