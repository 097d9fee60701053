/*
 * Signs the user in inside a WebView that two inner clients observe. Most failures are logged,
 * reported through sendTelemetry and passed to browserFallback, which chooses Custom Tabs, an
 * external browser or an error dialog. onCreateView reads the arguments, clears cookies on first
 * creation and wires the back button, the browser link and a Compose error dialog.
 * initializeWebView then loads authUrl. onPageFinished sends redirects to the login app scheme to
 * LoginRedirectUriReceiverActivity. The callbacks check activity != null && isAdded because
 * WebView callbacks can arrive after the fragment has detached.
 */
package com.daltadex.teams.onboarding

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.security.KeyChain
import android.security.KeyChainException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.BrowserWebViewErrorType
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.browser.LoginRedirectUriReceiverActivity
import com.daltadex.teams.databinding.FragmentOnboardingSignInBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.onboarding.BaseLoginFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject

class OnboardingWebviewFragment : BaseLoginFragment() {

    companion object {
        private const val TAG = "Onboarding"
        /**
         * These key strings must match the ones OnboardingWebViewActivity writes into the fragment
         * arguments.
         */
        const val EMAILADDRESS_KEY = "emailAddress"
        const val ISNEWUSER_KEY = "isNewUser"
        const val URL_KEY = "url"
    }

    private lateinit var binding: FragmentOnboardingSignInBinding
    /**
     * Stays null when the arguments hold no list. browserFallback then finds no fallback browser
     * and shows no dialog.
     */
    private var browserFallbackInfo: ArrayList<OnboardingBrowserFallbackInfo>? = null
    private lateinit var emailAddress: String
    /**
     * Set on the first client certificate request and never cleared in this class, so later
     * requests for this fragment instance return at once.
     */
    private var isClientCertRequestCallbackTriggered: Boolean = false
    /**
     * Limits telemetry and fallback to the first render-process loss, since that callback can fire
     * more than once.
     */
    private var renderProcessGoneCalled = false
    /**
     * Stops useCCTtoSignIn from starting OnboardingActivity a second time, for example after a
     * user click and an automatic fallback.
     */
    private var useCCTtoSignInCalled = false
    /**
     * Stays "NA" until onCreateView reads it from CoreFramework. It appears only in log and
     * telemetry text.
     */
    private var preLoginId: String = "NA"
    /**
     * Set in onCreateView and reused by the WebView load, the Custom Tabs hand-off and the
     * external browser fallback.
     */
    private var authUrl = ""
    private var browserVer = ""
    private var isNewUser = true
    /**
     * WebChromeClient reports progress from 0 to 100, and 100 means the page has finished loading.
     */
    private val progressCompletion = 100

    /**
     * These four dependencies are injected lazily by Koin on first access.
     */
    private val coreFramework: CoreFramework by inject()
    private val perUserSettings: PerUserSettings by inject()
    private val deferredActions: DeferredActions by inject()
    private val scfOnboardingViewModel: IOnboardingViewModel by inject()

    /**
     * Compose state: the dialog block in onCreateView recomposes when this turns true.
     */
    internal val showWebviewError = mutableStateOf(false)
    /**
     * This plain field is not observed, so it must be assigned before showWebviewError changes.
     * showWebviewErrorDialog keeps that order.
     */
    internal var webviewErrorMsg = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The browser list and default browser are only logged here. browserFallback looks them up
        // again when it runs.
        val browserList = BrowserUtils.getInstalledBrowsers(requireContext())
        val defaultBrowser = BrowserUtils.getDefaultBrowser(requireContext())
        TeamsLogger.debug(
            TAG,
            "defaultBrowser = $defaultBrowser, browser available = $browserList"
        )
        emailAddress = arguments?.getString(EMAILADDRESS_KEY, "").toString()
        // Falls back to false when there are no arguments or the key is missing.
        isNewUser = arguments?.getBoolean(ISNEWUSER_KEY, false) ?: false
        binding = FragmentOnboardingSignInBinding.inflate(inflater, container, false)
        binding.apply {
            // Android 13+ uses the typed getter. Older versions use the deprecated untyped one,
            // hence the suppression.
            browserFallbackInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    "browserFallbackInfo", OnboardingBrowserFallbackInfo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelableArrayList("browserFallbackInfo")
            }
            preLoginId = coreFramework.getPreLoginId()
            // Gives the data binding the view's lifecycle, so observation stops when the view is
            // destroyed rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
            authUrl = arguments?.getString(URL_KEY, "").toString()
            TeamsLogger.debug(
                TAG,
                "isNewUser $isNewUser, preLoginId: $preLoginId, loading authUrl - ${
                    BrowserUtils.extractSafeHumanReadableUrl(
                        authUrl
                    )
                }"
            )
            // Cookies are cleared only on first creation, so a restored fragment keeps the cookies
            // of a sign-in already in progress. removeAllCookies runs asynchronously, and its
            // callback only logs the result.
            if (savedInstanceState == null) {
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().removeAllCookies { complete ->
                    TeamsLogger.debug(
                        TAG,
                        "Remove All Cookies, complete = $complete, preLoginId: $preLoginId"
                    )
                }
            }
            textviewSignInFromBrowser.text = HtmlUtils.fromHtml(getString(R.string.onboarding_signin_from_browser))

            // If Custom Tabs are supported, sign-in moves there. Otherwise the user gets a toast
            // and stays in the WebView.
            textviewSignInFromBrowser.setOnClickListener {
                if (BrowserUtils.isChromeCustomTabsSupported()) {
                    useCCTtoSignIn(authUrl)
                } else
                    Toaster.showLongAtCenter(requireContext(), R.string.no_browser_installed)
            }
            // Must run after authUrl is assigned above, because initializeWebView loads authUrl
            // straight away.
            initializeWebView()

            // Every telemetry event reports this value. The deferred action reads it when it runs,
            // not when it is queued.
            browserVer = BrowserUtils.getBrowserVersion(requireContext(), BrowserUserAgent.WEBVIEW)

            buttonBack.setOnClickListener {
                (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                sendTelemetry(status = "CANCEL", onboardingError = "Cancel")
            }

            root.findViewById<ComposeView>(R.id.composeWebErrorDialogBox).setContent {
                WebexTeamsTheme {
                    // The dialog appears only when the flag is true and the message is not blank.
                    // Its OK button finishes the activity.
                    if (showWebviewError.value && webviewErrorMsg.isNotEmptyOrBlank()) {
                        WebexAlertDialog.showOkOnlyInfoAlert(
                            onOkButtonClick = { webviewErrorDialogPositiveButtonClick() },
                            message = webviewErrorMsg,
                            okButtonLabel = getString(R.string.ok)
                        )
                    }
                }
            }
        }
        return binding.root
    }

    /*
    * initializeWebView takes care of webview setup
    */
    private fun initializeWebView() {
        binding.webviewSignIn.run {
            // Clears the memory and disk cache. Together with LOAD_NO_CACHE, pages are always
            // fetched from the network. JavaScript and DOM storage stay enabled, while file access
            // is turned off.
            clearCache(true)
            webViewClient = SignInWebViewClient()
            webChromeClient = SignInWebChromeClient()
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = false
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            // Updates the visible URL field before loading starts. onPageStarted updates it again
            // for each navigation.
            renderUrl(authUrl, textViewUrlField = binding.textviewUrlField)
            loadUrl(authUrl)
        }
    }

    private fun useCCTtoSignIn(url: String) {
        // Under tests, or once already called, this does nothing.
        if (useCCTtoSignInCalled || TestUtils.isTest()) {
            return
        }
        // The preference write waits until per-user settings are initialized and then records the
        // CUSTOM_TABS ordinal as the sign-in user agent.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
            perUserSettings.setLongPref(
                PerUserSettings.LongPerUserPreference.SIGN_IN_BROWSER_USER_AGENT,
                BrowserUserAgent.CUSTOM_TABS.ordinal.toLong()
            )
        }
        useCCTtoSignInCalled = true
        // OnboardingActivity receives the URL and flags telling it to open the URL in Custom Tabs
        // and show a loader. SINGLE_TOP reuses its instance if it is on top.
        startActivitySafely(Intent(requireContext(), OnboardingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("urlOpenWithCCT", true)
            putExtra(URL_KEY, url)
            putExtra("showLoaderWhileNavigatingToCCT", true)
        })

        // Finishes the hosting activity, so the WebView screen does not stay in the back stack.
        requireActivity().finish()
    }

    override fun renderUrl(url: String, textViewUrlField: TextView) {
        // Skips rendering once the fragment is detached, because a late WebView callback can reach
        // this method.
        if(activity  != null && isAdded) {
            TeamsLogger.debug(
                TAG,
                "preLoginId: $preLoginId, url - ${BrowserUtils.extractSafeHumanReadableUrl(url)}"
            )
            super.renderUrl(url, textViewUrlField)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //binding may not be initialised. Have to explicitly
        //check.
        if (::binding.isInitialized) {
            binding.run {
                // WebView.destroy expects the view to be removed from the view hierarchy first, so
                // it is detached from scrollView before being destroyed.
                scrollView.removeView(binding.webviewSignIn)
                webviewSignIn.destroy()
            }
        }
    }

    private fun processURLWithOnboardingActivityFlow(url: String?, fx: () -> Unit) {
        if(activity  != null && isAdded) {
            // The WebView is hidden before the URL is checked. If the URL is empty or the context
            // is gone, it returns with the WebView still hidden.
            binding.webviewSignIn.visibility = View.INVISIBLE
            if (url.isNullOrEmpty() || context == null) return

            // A redirect to the login app scheme ends the WebView flow. The URI goes to
            // LoginRedirectUriReceiverActivity, this activity finishes and fx is not run.
            if (url.startsWith(AppInfoUtils.getLoginAppScheme())) {
                TeamsLogger.debug("Onboarding Browser", "check login app scheme")
                val intent =
                    Intent(requireContext(), LoginRedirectUriReceiverActivity::class.java).apply {
                        data = Uri.parse(url)
                    }
                startActivitySafely(intent)
                requireActivity().finish()
                return
            }
            renderUrl(url, textViewUrlField = binding.textviewUrlField)
            binding.webviewSignIn.visibility = View.VISIBLE
            // fx runs only for ordinary URLs, after the URL field is updated and the WebView is
            // shown again.
            fx()
        }
    }

    private fun browserFallback() {
        val browserList = BrowserUtils.getInstalledBrowsers(requireContext())
        val defaultBrowser = BrowserUtils.getDefaultBrowser(requireContext())
        // A null list gives a null availableBrowser, which falls into the else branch below.
        val availableBrowser = browserFallbackInfo?.let {
            BrowserUtils.getAvailableFallbackBrowserFromFallbackBrowserList(
                it,
                requireContext()
            )
        }
        TeamsLogger.debug(
            TAG,
            "defaultBrowser=" + defaultBrowser + ", " +
                    "browser available = $browserList, we need to fallback to [$availableBrowser]"
        )
        // For example, if the list resolves to neither browser type and its last entry has error
        // "E", the error dialog shows "E". With a null or empty list nothing happens.
        when (availableBrowser) {
            AuthorizationUserAgentType.Android_ChromeCustomTabs -> {
                useCCTtoSignIn(authUrl)
            }
            AuthorizationUserAgentType.Android_BrowserCrossLaunch -> {
                BrowserUtils.getInstalledBrowsers(requireContext())
                openLinkWithBrowser(authUrl)
            }
            else -> {
                browserFallbackInfo?.run {
                    if (size > 0) {
                        // Only the last entry's error is shown, and only if it is not blank.
                        val error = last().error
                        if (error.isNotEmptyOrBlank()) {
                            showWebviewErrorDialog(error)
                        }
                    }
                }
            }
        }
    }

    private fun showWebviewErrorDialog(customErrorMsg: String = "") {
        webviewErrorMsg = customErrorMsg
        showWebviewError.value = true
    }

    internal fun webviewErrorDialogPositiveButtonClick() {
        // Finishes the activity, then runs the base class's back-press handling.
        requireActivity().finish()
        callActivityOnBackPressed()
    }

    /**
     * All fields default to "NA" except the browser name "WEBVIEW" and the ChromeOS flag. The
     * default for isChromeOS is computed anew on each call.
     */
    private fun sendTelemetry(
        browser: String = "WEBVIEW",
        status: String = "NA",
        errorType: String = "NA",
        errorDescription: String = "NA",
        onboardingError: String = "NA",
        isChromeOS: Boolean = OSUtils.isChromeOS(),
        certList: String = "NA",
        isRedirectingToSystemBrowserWithoutUserAction: Boolean = false
    ) {
        // Telemetry waits until services are initialized. The arguments are passed by position, in
        // the order sendTelemetryForWebview expects, which differs from this method's parameter
        // order.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            scfOnboardingViewModel.sendTelemetryForWebview(
                browser,
                onboardingError,
                errorDescription,
                errorType,
                browserVer,
                status,
                certList,
                isChromeOS,
                isRedirectingToSystemBrowserWithoutUserAction
            )
        }
    }

    /**
     * SignInWebChromeClient class is used as a WebChromeClient to update the loading process in
     * Sign in screen.
     */
    inner class SignInWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if(activity  != null && isAdded) {
                // For example, progress 45 shows the bar at 45 and sets the WebView background.
                // Progress 100 hides the bar.
                if (newProgress == progressCompletion) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.webviewSignIn.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.daltadex.teams.R.color.teams_background_ldt
                        )
                    )
                }
                binding.progressBar.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * SignInWebViewClient class is used for Web View to control signin operations
     */
    inner class SignInWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if(activity  != null && isAdded) {
                // A missing URL is reported as OnPageStartedNoUrl. The load itself continues.
                if (!url.isNullOrEmpty()) {
                    binding.textviewUrlField.apply {
                        this@OnboardingWebviewFragment.renderUrl(url, textViewUrlField = this)
                    }

                    if (url.startsWith("http://")) {
                        ("Attempted to load url= ${BrowserUtils.extractSafeHumanReadableUrl(url)} " +
                                "over a non secure channel. Aborting").let {
                                    sendTelemetry(errorDescription = it, onboardingError = "NonSecureUrl")
                            TeamsLogger.debug(TAG, it)
                        }
                        Toaster.showLong(context, R.string.insecure_conn_admin)
                        view?.stopLoading()
                    }
                } else {
                    "No url, preLoginId: $preLoginId".let {
                        sendTelemetry(errorDescription = it, onboardingError = "OnPageStartedNoUrl")
                        TeamsLogger.debug(TAG, it)
                    }
                }
                super.onPageStarted(view, url, favicon)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val uri = request?.url
            // Returning true keeps the WebView from loading the link and opens it in an external
            // browser instead. Returning false lets the WebView load it.
            if (shouldLaunchUrlInExternalBrowser(uri)) {
                TeamsLogger.info(
                    TAG,
                    "Launching url:${uri?.authority} ${uri?.lastPathSegment} in an external browser"
                )
                openLinkWithBrowser(uri.toString())
                return true
            }
            return false
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler?,
            error: SslError
        ) {
            if(activity  != null && isAdded) {
                val description = "Error: certificate: ${error.certificate}, url: ${BrowserUtils.sanitizeRedirectUrl(error.url)}" +
                        ", error.primaryError = ${error.primaryError}"
                TeamsLogger.info(
                    TAG,
                    "primaryError: ${error.primaryError}"
                )
                // The checks run in this order, and only the first matching error is reported. For
                // example, an error with both SSL_EXPIRED and SSL_IDMISMATCH is reported as
                // Expired.
                if (error.hasError(SslError.SSL_NOTYETVALID)) {
                    logError(error)
                    sendTelemetry(errorType = "SSL_ERROR", errorDescription = description, onboardingError = "NotYetValid")
                    handler?.cancel()
                } else if (error.hasError(SslError.SSL_EXPIRED)) {
                    logError(error)
                    sendTelemetry(errorType = "SSL_ERROR", errorDescription = description, onboardingError = "Expired")
                    handler?.cancel()
                } else if (error.hasError(SslError.SSL_IDMISMATCH)) {
                    logError(error)
                    sendTelemetry(errorType = "SSL_ERROR", errorDescription = description, onboardingError = "SIdMismatch")
                    handler?.cancel()
                } else if (error.hasError(SslError.SSL_DATE_INVALID)) {
                    logError(error)
                    sendTelemetry(errorType = "SSL_ERROR", errorDescription = description, onboardingError = "DateInvalid")
                    handler?.cancel()
                } else if (error.hasError(SslError.SSL_INVALID)) {
                    logError(error)
                    sendTelemetry(errorType = "SSL_ERROR", errorDescription = description, onboardingError = "InvalidCancel")
                    handler?.cancel()
                } else if (error.hasError(SslError.SSL_UNTRUSTED)) {
                    // This is the only branch that does not cancel at once. The handler is
                    // cancelled and the login reset only when the user presses OK.
                    TeamsLogger.info(
                        TAG,
                        "Received SSL_UNTRUSTED SSL error - canceling request, preLoginId: $preLoginId"
                    )
                    CrashlyticsLogUtils.logMessage("onReceivedSslError: Received SSL_UNTRUSTED SSL error - canceling request")

                    sendTelemetry(errorType = "SSL_ERROR", errorDescription = description, onboardingError = "Untrusted")
                    val dialog: AlertDialog = AlertDialog.Builder(requireContext())
                        .setTitle(R.string.ssl_untrusted_title)
                        .setMessage(R.string.ssl_untrusted_message)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            handler?.cancel()
                            TeamsApplication.get().resetLogin()
                        }
                        .create()
                    dialog.show()
                    // The button is styled after show() because an AlertDialog's buttons exist
                    // only once the dialog has been shown.
                    dialog
                        .getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.daltadex.teams.appshared.R.color.primary_base
                            )
                        )
                } else {
                    logError(error)
                    sendTelemetry(errorType = "SSL_ERROR", errorDescription = description, onboardingError = "Cancel")
                    handler?.cancel()
                }
                // Runs after every branch, including the untrusted case while its dialog is still
                // open.
                browserFallback()
            }
        }

        private fun logError(error: SslError) {
            // The app log includes preLoginId, while the crash-report message leaves it out.
            TeamsLogger.warn(TAG,
                "onReceivedSslError: Cancelling due to error: [${error.primaryError}] url:[${BrowserUtils.sanitizeRedirectUrl(error.url)}] certificate:[${error.certificate}], preLoginId: $preLoginId"
            )
            CrashlyticsLogUtils.logMessage("onReceivedSslError: Cancelling due to error: [${error.primaryError}] url:[${BrowserUtils.sanitizeRedirectUrl(error.url)}] certificate:[${error.certificate}]")
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            if(activity  != null && isAdded) {
                super.onReceivedError(view, request, error)
                if (error != null) {
                    val errorCode = error.errorCode
                    val errorDescription = error.description.toString()
                    // Error codes that are not in the map are reported as "UNKNOWN".
                    val errorName = LoginUtils.webResourceErrorMap.getOrDefault(errorCode, "UNKNOWN")
                    // An unsupported-scheme error is only logged, with no fallback, though the
                    // telemetry below is still sent.
                    if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                        TeamsLogger.info(
                            TAG,
                            "Ignoring Error: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: $errorName($errorCode), errorDescription: $errorDescription received due to redirect. Scheme not supported , preLoginId: $preLoginId url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())} isChromeOS = ${OSUtils.isChromeOS()}"
                        )
                    } else {
                        TeamsLogger.info(
                            TAG,
                            "errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: $errorName($errorCode), errorDescription: $errorDescription, preLoginId: $preLoginId url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())}"
                        )
                        CrashlyticsLogUtils.logMessage("onReceivedError: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: $errorName($errorCode), errorDescription: $errorDescription")

                        // Fallback happens only for main-frame requests, so a failed subresource
                        // does not leave the page. It is skipped on ChromeOS.
                        if (request != null && !OSUtils.isChromeOS() && request.isForMainFrame) {
                            browserFallback()
                        }
                    }
                    "$errorDescription${if (request?.url.toString()
                            .isEmpty()
                    ) "" else ", url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())}"}".let {
                        sendTelemetry(errorType = "WEB_RESOURCE_ERROR", errorDescription  = it, onboardingError = errorName)
                    }
                } else {
                    TeamsLogger.info(
                        TAG,
                        "errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: NULL_ERROR, preLoginId: $preLoginId url: ${BrowserUtils.sanitizeRedirectUrl(request?.url.toString())}"
                    )
                    CrashlyticsLogUtils.logMessage("onReceivedError: errortype: ${BrowserWebViewErrorType.WEB_RESOURCE_ERROR}, error: NULL_ERROR")

                    sendTelemetry(errorType = "UNKNOWN", onboardingError = "NULL_ERROR")
                    // When the error is null, a main-frame request falls back even on ChromeOS,
                    // unlike the non-null branch.
                    if (request != null && request.isForMainFrame) {
                        browserFallback()
                    }
                }
            }
        }

        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
            if(activity  != null && isAdded) {
                // Later certificate requests return immediately without using the KeyChain picker.
                if (isClientCertRequestCallbackTriggered) {
                    return
                }
                isClientCertRequestCallbackTriggered = true
                TeamsLogger.info(
                    TAG,
                    "Client Certificate Request Received, preLoginId: $preLoginId"
                )
                // KeyChain shows the system certificate picker and passes the chosen alias to the
                // callback, or null when none is chosen. The last argument, null, preselects no
                // alias.
                KeyChain.choosePrivateKeyAlias(
                    requireActivity(),
                    { alias ->
                        try {
                            // The key and chain for the chosen alias answer the request.
                            // KeyChain.getPrivateKey declares KeyChainException and
                            // InterruptedException, which the catches below handle.
                            if (alias != null) {
                                request.proceed(
                                    KeyChain.getPrivateKey(
                                        requireContext(),
                                        alias
                                    ), KeyChain.getCertificateChain(requireContext(), alias)
                                )
                                TeamsLogger.debug(
                                    TAG,
                                    "Proceeding with the client certificate request, preLoginId: $preLoginId"
                                )
                            } else {
                                "KeyChain alias is null, preLoginId: $preLoginId".let { message ->
                                    TeamsLogger.warn(
                                        TAG,
                                        message
                                    )
                                    // On ChromeOS a null alias neither cancels the request nor
                                    // falls back, but the telemetry is still sent.
                                    if (!OSUtils.isChromeOS()) {
                                        request.cancel()
                                        browserFallback()
                                    }
                                    sendTelemetry(
                                        errorType = "CLIENT_CERT_ERROR",
                                        errorDescription = message,
                                        onboardingError = "KEYCHAIN_ALIAS_NULL"
                                    )
                                }
                            }
                        } catch (ex: KeyChainException) {
                            "KeyChainException, preLoginId: $preLoginId".let { message ->
                                TeamsLogger.error(
                                    TAG,
                                    ex, message
                                )
                                CrashlyticsLogUtils.logException(
                                    ex,
                                    "onReceivedClientCertRequest: KeyChainException"
                                )
                                sendTelemetry(
                                    errorType = "CLIENT_CERT_ERROR",
                                    errorDescription = message,
                                    onboardingError = "KeyChainException"
                                )
                            }
                            // Every exception path ends in browserFallback, so sign-in can
                            // continue outside the WebView.
                            browserFallback()
                        } catch (ex: InterruptedException) {
                            "InterruptedException, preLoginId: $preLoginId".let { message ->
                                TeamsLogger.error(
                                    TAG,
                                    ex, "InterruptedException"
                                )
                                CrashlyticsLogUtils.logException(
                                    ex,
                                    "onReceivedClientCertRequest: InterruptedException"
                                )
                                sendTelemetry(
                                    errorType = "CLIENT_CERT_ERROR",
                                    errorDescription = message,
                                    onboardingError = "KeyChainException"
                                )
                            }
                            browserFallback()
                        } catch (ex: Exception) {
                            "Exception, preLoginId: $preLoginId".let { message ->
                                TeamsLogger.error(
                                    TAG,
                                    ex, "UnCaughtException"
                                )
                                CrashlyticsLogUtils.logException(
                                    ex,
                                    "onReceivedClientCertRequest: Exception"
                                )
                                sendTelemetry(
                                    errorType = "CLIENT_CERT_ERROR",
                                    errorDescription = message,
                                    onboardingError = "Exception"
                                )
                            }
                            browserFallback()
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
            if(activity  != null && isAdded) {
                TeamsLogger.info(
                    TAG,
                    "Url = ${url?.let { BrowserUtils.extractSafeHumanReadableUrl(it) }}, preLoginId: $preLoginId"
                )
                super.onPageCommitVisible(view, url)
            }
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            // Stored proxy credentials are used only when the host activity is an
            // OnboardingActivity and both the username and password are not blank. Otherwise the
            // base class's dialog asks the user.
            if(activity  != null && isAdded) {
                "$handler/$host/$realm, preLoginId: $preLoginId".let {
                    TeamsLogger.info(
                        TAG,
                        it
                    )
                }
                val onboardingActivity = activity as? OnboardingActivity
                val proxyCredentials: OnboardingActivity.ProxyCredentials? = onboardingActivity?.proxyCredentials

                val userName = proxyCredentials?.username ?: ""
                val password = proxyCredentials?.password ?: ""
                if (userName.isNotEmptyOrBlank() && password.isNotEmptyOrBlank()) {
                    TeamsLogger.debug(
                        TAG,
                        "Using cached credentials to authenticate WebViewClient"
                    )
                    handler?.proceed(userName, password)
                } else {
                    showDialog(handler, host)
                }
            }
        }

        /**
        * onRenderProcessGone may be invoked more than once.
        * We therefore only handle the first callback and ignore all subsequent callbacks
        */
        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?
        ): Boolean {
            if(activity  != null && isAdded) {
                // A null view gives an empty URL in the messages.
                val url = if (view != null) BrowserUtils.extractSafeHumanReadableUrl(view.url.toString()) else ""
                val errorMsg: String
                // Which message is used depends on whether the view is this fragment's WebView and
                // on detail.didCrash().
                if (view == binding.webviewSignIn && detail != null && detail.didCrash()) {
                    errorMsg = "System killed the WebView rendering process while rendering url: $url"
                    TeamsLogger.warn(
                        TAG,
                        "WebView onRenderProcessGone didCrash? ${detail.didCrash()}, while rendering url: $url"
                    )
                } else {
                    errorMsg =
                        "The WebView rendering process terminated while rendering url: $url"
                    TeamsLogger.warn(
                        TAG,
                        "WebView onRenderProcessGone terminated while rendering url: $url"
                    )
                }
                // Only the first call sends telemetry and falls back. Logging still happens on
                // every call.
                if (!renderProcessGoneCalled) {
                    sendTelemetry(errorDescription = errorMsg, onboardingError = "WebViewTermination")
                    browserFallback()
                    renderProcessGoneCalled = true
                }
            }
            // Returning true tells the WebView the loss was handled, so the app process is not
            // killed. It is returned even when the fragment has detached.
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if(activity  != null && isAdded) {
                if (!url.isNullOrEmpty()) {
                    // super.onPageFinished runs only through fx, so app-scheme redirects and
                    // empty-context cases skip it.
                    processURLWithOnboardingActivityFlow(url) {
                        super.onPageFinished(view, url)
                    }
                } else {
                    sendTelemetry(onboardingError = "PageFinishedUrlNullOrEmpty")
                }
            }
        }
    }
}

fun shouldLaunchUrlInExternalBrowser(url: Uri?): Boolean {
  return when {
    // Legal pages open in the external browser
    url?.host == "www.vendor.example" -> {
      when (url.lastPathSegment) {
        "cloud-terms.html",
        "software-terms.html",
        "privacy.html",
        -> true
        else -> false
      }
    }
    // Only the bare site root, without any path
    url?.host == "www.product.example" && url.lastPathSegment == null -> true
    // The sign-in help page
    url?.host == "help.product.example" && url.lastPathSegment == "Sign-In-Issues-with-App" -> true
    else -> false
  }
}
