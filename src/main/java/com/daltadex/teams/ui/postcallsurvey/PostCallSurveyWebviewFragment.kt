/*
 * Shows a post-call survey page in a WebView, as a dialog or as a navigation destination, and
 * records the survey as skipped when the user leaves through the close button or back. newInstance
 * puts the survey info into the arguments, onCreateView reads it back, clears cookies on first
 * creation and loads its URL into the configured WebView. The inner WebViewClient reveals the page
 * when loading finishes, sends non-survey links to an external viewer, stops plain http loads, and
 * answers SSL, client-certificate and HTTP auth challenges. cleanUp detaches and destroys the
 * WebView and can be reached from dismissal, view destruction or a lost render process.
 */
package com.daltadex.teams.ui.postcallsurvey

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.security.KeyChain
import android.security.KeyChainException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.BrowserWebViewErrorType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.FragmentPostCallSurveyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PostCallSurveyInfo
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSUtils

class PostCallSurveyWebviewFragment : BaseFragment() {
    private lateinit var binding: FragmentPostCallSurveyBinding
    /**
     * Set by the first onReceivedClientCertRequest and never cleared here, so later certificate
     * requests seen by this fragment instance return early.
     */
    private var isClientCertRequestCallbackTriggered = false //MUST be set only for 1 client certificate request.
    private var postCallSurveyInfo: PostCallSurveyInfo? = null
    /**
     * Makes onRenderProcessGone call cleanUp at most once per fragment instance.
     */
    private var renderProcessGoneCalled = false
    private var browserVer: String = ""

    override fun getTheme(): Int {
        // Medium or expanded screens get the rounded-corner dialog style; compact screens keep the
        // base theme and are stretched in onStart.
        return if (OSUtils.isMediumOrExpandedDevice(context)) R.style.RoundedCornersDialogFragment else super.getTheme()
    }

    override fun onStart() {
        super.onStart()

        // On compact devices a dialog window is stretched to full screen; when there is no dialog
        // or window, the null checks skip the resize.
        if (!OSUtils.isMediumOrExpandedDevice(context)) {
            dialog?.window?.run {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostCallSurveyBinding.inflate(
            inflater,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        // API 33 and above use the typed getParcelable overload, older versions the untyped one;
        // either gives null when no arguments were set.
        postCallSurveyInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(POST_CALL_SURVEY_INFO, PostCallSurveyInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(POST_CALL_SURVEY_INFO)
        }

        // An absent URL is logged as an empty string rather than null.
        TeamsLogger.debug(
            TAG,
            "loading Url - ${BrowserUtils.extractSafeHumanReadableUrl(postCallSurveyInfo?.postCallSurveyUrl ?: "")}"
        )

        // Cookies are cleared only on first creation, so after a recreation with saved state the
        // cookies from the earlier load are kept; removal runs asynchronously and the callback
        // only logs its result.
        if (savedInstanceState == null) {
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                removeAllCookies { success ->
                    TeamsLogger.debug(TAG, "Remove All Cookies, complete = $success")
                }
            }
        }

        initializeWebView()
        browserVer = BrowserUtils.getBrowserVersion(requireContext(), BrowserUserAgent.WEBVIEW)

        binding.closeButton.setOnClickListener {
            navigateBack()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The callback is added on every resume and removed on every pause, so back presses reach
        // it only while this fragment is in front.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    /**
     * Enabled from construction, so while it is registered it takes every back press away from the
     * activity's default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Reports the skip first, when a session id is known, and then leaves: a dialog is dismissed,
     * otherwise the nav back stack is popped, and if nothing could be popped the activity's own
     * back handling runs.
     */
    private fun navigateBack() {
        val sessionId = postCallSurveyInfo?.sessionId
        if (sessionId != null) {
            appNotificationViewModel.skipSurvey(sessionId)
        } else {
            TeamsLogger.warn(TAG, "SessionId = null, skipSurvey not execute!")
        }
        if (isShowAsDialog) {
            dismiss()
        } else {
            if (!findNavController().popBackStack()) {
                // in rare cases, popBackStack can return false.
                callActivityOnBackPressed()
            }
        }
    }

    private fun initializeWebView() {
        with(binding.postCallSurveyWebview) {
            // Clearing the cache together with LOAD_NO_CACHE makes the survey load from the
            // network instead of from stored copies.
            clearCache(true)
            webViewClient = PostCallSurveyWebViewClient()
            webChromeClient = WebChromeClient()
            with(settings) {
                setSupportZoom(true)
                javaScriptEnabled = true
                domStorageEnabled = true // Enable HTML5 DOM storage
                allowFileAccess = false // Cuts Webkit links to files
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // With no survey URL nothing is loaded here.
            postCallSurveyInfo?.postCallSurveyUrl?.let { loadUrl(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // cleanUp runs before the dialog is dismissed, and again from onDestroyView, so both exit
        // paths release the WebView.
        cleanUp()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanUp()
    }

    private fun cleanUp() {
        // The check covers a dismissal that happens before onCreateView has assigned binding.
        if (this::binding.isInitialized) {
            with(binding) {
                // The WebView is taken out of its parent before destroy() so the layout no longer
                // holds a destroyed view.
                postCallSurveyScrollview.removeView(postCallSurveyWebview)
                postCallSurveyWebview.destroy()
            }
        }
    }

    inner class PostCallSurveyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // WebView callbacks can arrive after the fragment has left its activity; in that case
            // the whole method, including the super call, is skipped.
            if (activity != null && isAdded) {
                //  This method gets called at least once for every client redirect.
                if (!url.isNullOrEmpty()) {
                    if (url.startsWith("http://")) {
                        // Report and abort before post
                        val errorMsg = "Attempted to load url= " +
                                BrowserUtils.extractSafeHumanReadableUrl(url) +
                                " over a non secure channel. Aborting"
                        TeamsLogger.debug(TAG, errorMsg)
                        Toaster.showLong(context, R.string.insecure_conn_admin)
                        view?.stopLoading()
                    }
                } else {
                    TeamsLogger.debug(TAG, LoginTelemetryUtils.LoginTelemetryEvent.errorDescription)
                }
                // The super call still runs after stopLoading() so the base client sees every page
                // start.
                super.onPageStarted(view, url, favicon)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            with(binding) {
                // Runs for each finished page, including redirects, and re-applying the same
                // visibility has no further effect.
                postCallSurveyScrollview.visibility = View.VISIBLE
                closeButton.visibility = View.VISIBLE
                postCallSurveyprogressBar.visibility = View.GONE
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            TeamsLogger.debug(TAG, "overriding url: ${request?.url}")
            request?.url?.let {
                // Any URL that lacks the substring survey anywhere, query included, opens through
                // ACTION_VIEW and returning true keeps it out of the WebView; for example a help
                // link without that word leaves, while a link under a survey path stays. A null
                // request returns false and loads normally.
                if (!it.toString().contains("survey")) {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                    return true
                }
            }
            return false
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
            if (activity != null && isAdded) {
                val certificate = error.certificate
                val primaryError = error.primaryError
                val errorStr =
                    "Error: certificate: $certificate, url: ${BrowserUtils.sanitizeRedirectUrl(error.url)}, error.primaryError = $primaryError"

                TeamsLogger.info(TAG, "primaryError: ${error.primaryError}, error:$errorStr")

                // Branches are tried in order and the first flag that hasError reports wins; an
                // error carrying both SSL_EXPIRED and SSL_UNTRUSTED takes the SSL_EXPIRED branch
                // and is cancelled without a dialog. Every branch except SSL_UNTRUSTED cancels at
                // once.
                when {
                    error.hasError(SslError.SSL_NOTYETVALID) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    error.hasError(SslError.SSL_EXPIRED) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    error.hasError(SslError.SSL_IDMISMATCH) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    error.hasError(SslError.SSL_DATE_INVALID) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    error.hasError(SslError.SSL_INVALID) -> {
                        logError(error)
                        handler?.cancel()
                    }
                    error.hasError(SslError.SSL_UNTRUSTED) -> {
                        TeamsLogger.info(TAG, "Received SSL_UNTRUSTED SSL error - canceling request")
                        CrashlyticsLogUtils.logMessage("onReceivedSslError: Received SSL_UNTRUSTED SSL error - canceling request")
                        // For SSL_UNTRUSTED the request stays pending until the user taps OK,
                        // which cancels it and then calls resetLogin on the application.
                        val alert = AlertDialog.Builder(requireContext())
                            .setTitle(R.string.ssl_untrusted_title)
                            .setMessage(R.string.ssl_untrusted_message)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                handler?.cancel()
                                TeamsApplication.get().resetLogin()
                            }
                            .create()
                        alert.show()
                        // getButton is called after show(), since the dialog's buttons are only
                        // available once it is shown.
                        val primaryButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        primaryButton.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.daltadex.teams.appshared.R.color.primary_base
                            )
                        )
                    }
                    else -> {
                        logError(error)
                        handler?.cancel()
                    }
                }
            }
        }

        /**
         * Writes the same message to the app log and the crash log, with the URL passed through
         * sanitizeRedirectUrl.
         */
        private fun logError(error: SslError) {
            TeamsLogger.warn(
                TAG,
                "onReceivedSslError: Cancelling due to error: [${error.primaryError}] " +
                        "url:[${BrowserUtils.sanitizeRedirectUrl(error.url)}] " +
                        "certificate:[${error.certificate}]"
            )
            CrashlyticsLogUtils.logMessage(
                "onReceivedSslError: Cancelling due to error: [${error.primaryError}] " +
                        "url:[${BrowserUtils.sanitizeRedirectUrl(error.url)}] " +
                        "certificate:[${error.certificate}]"
            )
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (activity != null && isAdded) {
                super.onReceivedError(view, request, error)

                error?.let {
                    val errorCode: Int = it.errorCode
                    val errorDesc: String? = it.description.toString()
                    // Codes missing from webResourceErrorMap are reported as UNKNOWN, for example
                    // "UNKNOWN(-99)".
                    val errorString = LoginUtils.webResourceErrorMap.getOrDefault(errorCode, "UNKNOWN")

                    /**
                     * Error code -10 (unsupported scheme) is raised when a redirect uses a scheme
                     * the WebView cannot handle. It is only logged and otherwise ignored.
                     */
                    if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                        TeamsLogger.info(
                            TAG,
                            "Ignoring Error: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, " +
                                    "error: $errorString($errorCode), errorDescription: $errorDesc received due to " +
                                    "redirect. Scheme not supported, " +
                                    "url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())} " +
                                    "isChromeOS = ${OSUtils.isChromeOS()}"
                        )
                        // Returning here keeps unsupported-scheme errors out of the crash log;
                        // only the info line above records them.
                        return
                    }

                    TeamsLogger.info(
                        TAG,
                        "errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, " +
                                "error: $errorString($errorCode), " +
                                "errorDescription: $errorDesc, " +
                                "url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())}"
                    )

                    CrashlyticsLogUtils.logMessage(
                        "onReceivedError: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, " +
                                "error: $errorString($errorCode), " +
                                "errorDescription: $errorDesc"
                    )

                    if (request != null && !OSUtils.isChromeOS()) {
                        if (request.isForMainFrame) {
                        }
                    }
                } ?: run {
                    // With a null error there is no code or description, so NULL_ERROR is logged
                    // in their place; toString() on a null request URL gives "null".
                    TeamsLogger.info(
                        TAG,
                        "errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, " +
                                "error: NULL_ERROR, " +
                                "url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())}"
                    )

                    CrashlyticsLogUtils.logMessage(
                        "onReceivedError: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, " +
                                "error: NULL_ERROR"
                    )
                    if (request != null) {
                        if (request.isForMainFrame) {
                        }
                    }
                }
            }
        }

        /**
         * A website is requesting a client certificate. The user is prompted to pick one
         * from the keystore, and the selected certificate is used to proceed with the request.
         */
        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
            if (activity != null && isAdded) {
                //  This prevents AlertDialog being shown multiple times
                if (isClientCertRequestCallbackTriggered) {
                    return
                } else {
                    isClientCertRequestCallbackTriggered = true
                }
                TeamsLogger.info(TAG, "Client Certificate Request Received")
                // The system picker is narrowed by the request's key types, issuer principals,
                // host and port; the final null means no alias is preselected.
                KeyChain.choosePrivateKeyAlias(
                    requireActivity(),
                    { alias: String? ->
                        try {
                            // A null alias means no key was chosen in the picker, so the code
                            // falls through to the cancel path below.
                            alias?.let { keyAlias ->
                                // Send this to the WebView
                                request.proceed(
                                    KeyChain.getPrivateKey(
                                        requireContext(),
                                        keyAlias
                                    ),
                                    KeyChain.getCertificateChain(
                                        requireContext(),
                                        keyAlias
                                    )
                                )
                                TeamsLogger.debug(TAG, "Proceeding with the client certificate request")
                                // The labelled return leaves the lambda so the warning and cancel
                                // below run only when no alias was chosen.
                                return@choosePrivateKeyAlias
                            }
                            TeamsLogger.warn(TAG, "KeyChain alias is null")

                            /**
                             * Chrome OS will proceed upon cancellation as "empty" IP,
                             * which gets a cert path validation error from server, and trigger retry.
                             * In this case, calling request.cancel() on Chrome OS would cancel
                             * the following retry that could succeed.
                             */
                            if (!OSUtils.isChromeOS()) {
                                request.cancel()
                            }
                        } catch (e: KeyChainException) {
                            TeamsLogger.error(TAG, e, "KeyChainException")
                            CrashlyticsLogUtils.logException(e, "onReceivedClientCertRequest: KeyChainException")
                            // Every failure path cancels the request so the WebView gets an answer
                            // to the challenge.
                            request.cancel()
                        } catch (e: InterruptedException) {
                            TeamsLogger.error(TAG, e, "InterruptedException, error:InterruptedException")
                            CrashlyticsLogUtils.logException(e, "onReceivedClientCertRequest: InterruptedException")
                            request.cancel()
                        } catch (e: Exception) {
                            TeamsLogger.error(TAG, e, "UnCaughtException, error:Exception")
                            CrashlyticsLogUtils.logException(e, "onReceivedClientCertRequest: Exception")
                            request.cancel()
                        }
                    },
                    request.keyTypes,
                    request.principals,
                    request.host,
                    request.port,
                    null
                )
            }
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            if (activity != null && isAdded) {
                // The committed page URL is logged in its human-readable form, and a null URL
                // prints as null.
                TeamsLogger.info(
                    TAG,
                    "Url = " +
                            (
                                    url?.let {
                                        BrowserUtils.extractSafeHumanReadableUrl(
                                            url
                                        )
                                    } ?: null
                                )
                )
                super.onPageCommitVisible(view, url)
            }
        }

        /**
         * Credentials come only when the host is an OnboardingActivity with a non-blank username
         * and password; otherwise the handler is cancelled.
         */
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            if (activity != null && isAdded) {
                TeamsLogger.info(TAG, "$handler/$host/$realm")
                // The cast yields null when the host is not an OnboardingActivity, which leads to
                // empty credentials and a cancel.
                val activity = activity as? OnboardingActivity
                val proxyCredentials = activity?.proxyCredentials
                val username = proxyCredentials?.username ?: ""
                val password = proxyCredentials?.password ?: ""

                // Both values must pass isNotEmptyOrBlank; a username with an empty password
                // cancels the handler.
                if (username.isNotEmptyOrBlank() && password.isNotEmptyOrBlank()) {
                    TeamsLogger.debug(TAG, "Using cached credentials to authenticate WebViewClient")
                    handler?.proceed(username, password)
                } else {
                    handler?.cancel()
                }
            }
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            if (activity != null && isAdded) {
                var url = ""
                if (view != null) {
                    // With a null view the URL stays empty; with a view whose url is null,
                    // toString() passes "null" on.
                    url = BrowserUtils.extractSafeHumanReadableUrl(view.url.toString())
                }
                // The first branch needs this fragment's own WebView and a detail that reports a
                // crash; other WebViews, a null detail, or a renderer stopped without a crash take
                // the second branch.
                if (view == binding.postCallSurveyWebview && detail != null && detail.didCrash()) {
                    // Check to see if the intended webview crashed rather than one that was just created new.
                    val errorStr = "System killed the WebView rendering process while rendering url: $url"
                    val didCrash = detail.didCrash()
                    TeamsLogger.warn(
                        TAG,
                        "WebView onRenderProcessGone didCrash? $didCrash, while rendering url: " +
                                "$url, error:$errorStr"
                    )
                } else {
                    val errorStr = "The WebView rendering process terminated while rendering url: $url"
                    TeamsLogger.warn(
                        TAG,
                        "WebView onRenderProcessGone terminated while rendering url: $url, error:$errorStr"
                    )
                }
                if (!renderProcessGoneCalled) {
                    renderProcessGoneCalled = true
                    cleanUp()
                }
            }
            // Returning true tells the WebView that the app handled the lost renderer, so the app
            // process is not ended; the WebView is unusable afterwards, which is why cleanUp
            // destroys it.
            return true
        }
    }

    companion object {
        /**
         * Shared key between newInstance, which stores the survey info, and onCreateView, which
         * reads it back.
         */
        const val POST_CALL_SURVEY_INFO = "postCallSurveyInfo"
        const val DIALOG_TAG = "POST_CALL_SURVEY_DIALOG_FRAGMENT"
        private const val TAG = "PostCallSurvey"

        fun newInstance(showDialog: Boolean, postCallInfo: PostCallSurveyInfo): PostCallSurveyWebviewFragment {
            val bundle = Bundle().apply {
                // The dialog flag is stored under its own key; this class only reads back
                // POST_CALL_SURVEY_INFO.
                putBoolean("showFragmentAsDialog", showDialog)
                putParcelable(POST_CALL_SURVEY_INFO, postCallInfo)
            }
            val fragment = PostCallSurveyWebviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
