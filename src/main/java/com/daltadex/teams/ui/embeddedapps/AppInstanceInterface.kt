/*
 * Defines the callbacks a WebView client uses to report page-load success, errors, in-meeting
 * errors and telemetry details.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.scf.commonhead.models.WebErrorType

interface AppInstanceInterface {
  fun onPageLoadSuccessful()
  fun onPageLoadError(errorType: WebErrorType)
  fun onPageLoadErrorForInmeeting(errorType: WebErrorType)
  fun onPageLoadTelemetryError(errorType: WebErrorType, error: String, errorDescription: String)
}
