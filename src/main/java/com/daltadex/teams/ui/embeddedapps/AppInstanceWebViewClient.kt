/*
 * Reports the outcome of a WebView's page loads to an AppInstanceInterface listener. A finished
 * page reports success. Navigations that are not https are kept out of the WebView. Resource and
 * SSL errors are logged and passed to the listener as a generic error, an in-meeting error and/or
 * a telemetry record, depending on which callback fired.
 */
package com.daltadex.teams.ui.embeddedapps

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils

class AppInstanceWebViewClient(private val appInstanceInterface: AppInstanceInterface) :
  WebViewClient() {
  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    appInstanceInterface.onPageLoadSuccessful()
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    // A null scheme or any scheme other than https returns true, which stops the WebView from
    // loading it. A null request falls through to the default handling.
    if (request != null && (request.url.scheme == null || request.url.scheme != "https")) {
      TeamsLogger.debug(
        "EAF", "WebView shouldOverrideUrlLoading: " + request.url.scheme +
        " scheme")
      return true
    }

    return super.shouldOverrideUrlLoading(view, request)
  }

  /**
   * Legacy error callback: it reports both the generic and the in-meeting error but sends no
   * telemetry. The URL is reduced by BrowserUtils before logging.
   */
  @Deprecated("onReceivedError is deprecated")
  override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
    val safeUrl = BrowserUtils.extractSafeHumanReadableUrl(failingUrl)
    TeamsLogger.debug(
      "EAF",
      "WebView received error(" + errorCode + " - " + description + ") for " + safeUrl
    )
    appInstanceInterface.onPageLoadError(WebErrorType.WEB_RESOURCE_ERROR)
    appInstanceInterface.onPageLoadErrorForInmeeting(WebErrorType.WEB_RESOURCE_ERROR)
  }

  override fun onReceivedError(
    view: WebView,
    request: WebResourceRequest,
    error: WebResourceError
  ) {
    TeamsLogger.debug("EAF",
      "WebView received onReceivedError(${error.errorCode} - ${error.description})")

    // Failures of sub-resources such as images or scripts are only logged. Only a main-frame
    // failure reaches the listener.
    if (!request.isForMainFrame) return

    // Known error codes map to a detail string. Any other code falls back to the error's
    // toString().
    val errorDetail = LoginUtils.webResourceErrorMap.getOrDefault(error.errorCode,
      error.toString())
    appInstanceInterface.onPageLoadError(WebErrorType.WEB_RESOURCE_ERROR)
    appInstanceInterface.onPageLoadTelemetryError(
      WebErrorType.WEB_RESOURCE_ERROR,
      errorDetail,
      error.description.toString()
    )
  }

  override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
    TeamsLogger.debug(
      "EAF", "WebView received ssl error(" + error?.primaryError +
      " for " + if ((error == null || error.url == null)) null else BrowserUtils.extractSafeHumanReadableUrl(
        error.url
      )
    )
    // Cancelling the handler aborts the load instead of proceeding despite the certificate error.
    handler?.cancel()
    // When error is null the lookup key is null and the fallback becomes the string "null". The
    // description is fixed as "NA" because SslError supplies none.
    val errorDetail = EAFUtils.sslErrorMap.getOrDefault(
      error?.primaryError, error?.primaryError.toString())
    appInstanceInterface.onPageLoadError(WebErrorType.SSL_ERROR)
    appInstanceInterface.onPageLoadErrorForInmeeting(WebErrorType.SSL_ERROR)
    appInstanceInterface.onPageLoadTelemetryError(WebErrorType.SSL_ERROR, errorDetail, "NA")
  }
}
