/*
 * Relays page-load events from an embedded app instance to the owning fragment. Telemetry errors
 * and successful loads go to the fragment's activitiesVM for Apdex tracking. SSL and web-resource
 * load errors hide the progress indicator and pick the error screen to show.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.Error

class AppInstanceCallbacks(private val fragment: ViewEmbeddedAppFragment) : AppInstanceInterface {
  override fun onPageLoadTelemetryError(
    errorType: WebErrorType,
    error: String,
    errorDescription: String
  ) {
    fragment.activitiesVM.updateErrorForApdexTelemetry(
      errorType, error, errorDescription
    )
  }

  override fun onPageLoadSuccessful() {
    // The `?.` skips this write when `showProgress` is null. The Apdex timer is stopped before the
    // telemetry is completed.
    fragment.showProgress?.value = false
    fragment.activitiesVM.stopApdexTimer()
    fragment.activitiesVM.completeApdexTelemetry()
  }

  /**
   * Only these two error types change the UI. Any other type leaves the progress indicator and the
   * error screen as they are.
   */
  override fun onPageLoadError(errorType: WebErrorType) {
    if (errorType == WebErrorType.SSL_ERROR) {
      fragment.showProgress?.value = false
      fragment.errorScreen.value = Error.SSL_ERROR
    } else if (errorType == WebErrorType.WEB_RESOURCE_ERROR) {
      fragment.showProgress?.value = false
      fragment.errorScreen.value = Error.WEB_RESOURCE_ERROR
    }
  }

  override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {
  }
}
