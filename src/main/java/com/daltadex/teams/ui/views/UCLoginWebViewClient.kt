/*
 * Reports the SSO sign-in outcome to UCBrowserViewModel.ucProcessSSOSignInResult from WebView
 * callbacks. Success is reported once a finished page's html comes back through the JavaScript
 * bridge. Main-frame HTTP errors, load errors and certificate errors each report a failure result.
 * currentUrl is shared between the page callbacks and processHTML, so the html is paired with the
 * url last started or finished.
 */
package com.daltadex.teams.ui.views

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.UCBrowserViewModel

/**
 * The web view client of the phone service's SSO sign-in (UCSSOSignInFragment, which adds it as the "HTMLOUT"
 * JavaScript interface): shows each page's url, asks for proxy credentials, and hands each finished page (its url
 * and html) or its failure to the UC browser bridge.
 */
class UCLoginWebViewClient(
    private val coreFramework: CoreFramework,
    private val settings: Settings,
    private val browserViewModel: UCBrowserViewModel,
    private val onHttpAuthRequest: (HttpAuthHandler?, String?) -> Unit,
    private val onUrl: (String) -> Unit
) : WebViewClient() {
    private var currentUrl: String? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        currentUrl = url
        url?.let(onUrl)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        currentUrl = url
        // Runs a script in the page that passes the whole document html to processHTML through the
        // HTMLOUT interface; every finished page leads to a Success report.
        view?.loadUrl("javascript:window.HTMLOUT.processHTML(document.documentElement.outerHTML);")
    }

    /** Called by the page through the "HTMLOUT" interface with the finished page's html. */
    @JavascriptInterface
    fun processHTML(html: String?) {
        // JavaScript interface methods are called on a WebView background thread, not the UI
        // thread, so currentUrl is read from that thread here.
        browserViewModel.ucProcessSSOSignInResult(UCBrowserLoginSSONavResult.Success, currentUrl, html)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Errors for subresources such as images or scripts are ignored; only the main page's
        // failure is reported.
        if (request?.isForMainFrame != true) return
        // A missing response gives 0, which maps to UnknownError; e.g. 404 gives FailedWith4xx and
        // 503 gives FailedWith5xx.
        val code = errorResponse?.statusCode ?: 0
        TeamsLogger.debug(TAG, "sso page http error $code")
        val result = when (code) {
            in 400..499 -> UCBrowserLoginSSONavResult.FailedWith4xx
            in 500..599 -> UCBrowserLoginSSONavResult.FailedWith5xx
            else -> UCBrowserLoginSSONavResult.UnknownError
        }
        browserViewModel.ucProcessSSOSignInResult(result, request.url?.toString(), null)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame != true) return
        TeamsLogger.debug(TAG, "sso page error ${error?.errorCode}")
        browserViewModel.ucProcessSSOSignInResult(UCBrowserLoginSSONavResult.UnknownError, request.url?.toString(), null)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        TeamsLogger.debug(TAG, "sso page certificate error ${error?.primaryError}")
        // Cancelling stops the page load instead of proceeding past the certificate error.
        handler?.cancel()
        browserViewModel.ucProcessSSOSignInResult(UCBrowserLoginSSONavResult.FailedWithCertError, error?.url, null)
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        // The handler is passed out so the caller can proceed with credentials or cancel; the
        // request waits until one of these is called.
        onHttpAuthRequest(handler, host)
    }

    private companion object {
        const val TAG = "PhoneServiceNavigation"
    }
}
