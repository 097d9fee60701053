/*
 * Hosts the onboarding sign-in web page and turns its final redirect into a login. onCreateView
 * reads the email address and new-user flag from the navigation arguments, takes the authorization
 * URL from the hosting LoginActivity for returning users, clears cookies on first creation, and
 * then loads that URL in a configured web view. SignInWebViewClient follows each navigation: it
 * stops plain http loads, cancels or blocks pages with certificate errors, and answers
 * client-certificate and HTTP-auth challenges. When a finished URL has the prefix tested in
 * onPageFinished, it takes a code or refresh token from the query and starts login.
 * SignInWebChromeClient drives the progress bar, and the log and telemetry calls carry preLoginId.
 */
package com.daltadex.teams.ui.onboarding

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.security.KeyChain
import android.security.KeyChainAliasCallback
import android.security.KeyChainException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ConsumerType
import com.daltadex.teams.LoginActivity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOnboardingSignInBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.CrashlyticsLogUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank

import org.koin.android.ext.android.inject

class OnboardingSignInFragment : BaseLoginFragment() {
    /**
     * Set in onCreateView before initializeWebView runs; both inner clients read it, so neither
     * may be used before the view is created.
     */
    private lateinit var binding: FragmentOnboardingSignInBinding
    /**
     * Filled from the navigation arguments and read only on the new-user path of onPageFinished,
     * where it is passed with the refresh token.
     */
    private lateinit var emailAddress: String
    /**
     * Lets the password-screen telemetry go out once per fragment instance: the first finished
     * page without the login prefix sends it and flips this flag, and later pages only log.
     */
    private var isSSOTelemetrySent = false
    /**
     * Stays "NA" until onCreateView copies the activity's value; if the activity is not a
     * LoginActivity, the safe call yields null and toString() stores the text "null".
     */
    var preLoginId = "NA"
    /**
     * Empty unless the user is returning and the activity supplies a URL, because onCreateView
     * fills it only in that case.
     */
    private var authUrl = ""
    /**
     * Decides which query parameter onPageFinished reads (refreshToken for new users, code for
     * returning ones) and which telemetry event names are used.
     */
    private var isNewUser = true
    /**
     * WebChromeClient reports progress from 0 to 100, so only this value means the page has fully
     * loaded.
     */
    private val progressCompletion = 100
    private val coreFramework: CoreFramework by inject()
    /**
     * Holds the enum name as a string; it is overwritten only when getConsumerType returns
     * non-null, so otherwise the telemetry carries the NA name.
     */
    private var consumerType: String = ConsumerType.NA.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws if the fragment was created without arguments, so the navigation
        // args are mandatory.
        val arguments: Bundle = requireArguments()
        val bundle: OnboardingSignInFragmentArgs = OnboardingSignInFragmentArgs.fromBundle(arguments)
        this.emailAddress = bundle.emailAddress
        this.isNewUser = bundle.isNewUser

        this.binding = FragmentOnboardingSignInBinding.inflate(inflater, container, false)
        val loginActivity: LoginActivity? = activity as? LoginActivity
        // The activity cast is repeated in many callbacks; when it fails, every LoginActivity call
        // in this class becomes a no-op through the safe call.
        preLoginId = loginActivity?.preLoginId.toString()
        binding.lifecycleOwner = viewLifecycleOwner
        // New users get no authorization URL here; only a returning user loads the activity's URL.
        if (!isNewUser) {
            loginActivity?.getAuthorizationUrl()?.let { urlAuth -> authUrl = urlAuth }
        }
        TeamsLogger.debug("Login", "isNewUser $isNewUser, preLoginId: $preLoginId, loading authUrl - ${BrowserUtils.extractSafeHumanReadableUrl(authUrl)}")
        // Cookies are wiped only on first creation; when the fragment is recreated with saved
        // state, the web session's cookies stay in place.
        if (savedInstanceState == null) {
            val manager: CookieManager = CookieManager.getInstance()
            manager.setAcceptCookie(true)
            // removeAllCookies runs asynchronously, and the callback only logs whether anything
            // was removed.
            manager.removeAllCookies { complete -> TeamsLogger.debug("Login", "Remove All Cookies, complete = $complete, preLoginId: $preLoginId") }
        }
        // Must run after binding and authUrl are set, since it reads both.
        initializeWebView()
        // The back arrow swaps its image, lets the activity handle back navigation, and then
        // reports the cancellation.
        binding.buttonBack.setOnClickListener { view ->
            binding.buttonBack.setImageResource(R.drawable.ic_back_arrow_thin)
            activity?.onBackPressed()
            (activity as? LoginActivity)?.sendLoginTelemetry("SignInCancel")
        }
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView() {
        val webView: TeamsWebView = binding.webviewSignIn
        // Passing true also removes disk cache files; together with LOAD_NO_CACHE, pages are
        // fetched fresh from the network.
        webView.clearCache(true)
        webView.webViewClient = SignInWebViewClient()
        webView.webChromeClient = SignInWebChromeClient()
        val settings: WebSettings = webView.settings
        settings.apply {
            setSupportZoom(true)
            javaScriptEnabled = true
            domStorageEnabled = true
            // File URLs cannot be loaded, while JavaScript and DOM storage stay on for the sign-in
            // pages.
            allowFileAccess = false
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Shows the starting URL in the address field before any page callback fires.
        renderUrl(authUrl, binding.textviewUrlField)
        webView.loadUrl(authUrl)
    }

    /**
     * Logs only the sanitized form from extractSafeHumanReadableUrl and then lets
     * BaseLoginFragment update the text view.
     */
    override fun renderUrl(url: String, textViewUrlField: TextView) {
        TeamsLogger.debug("Login", "preLoginId: $preLoginId, url - ${BrowserUtils.extractSafeHumanReadableUrl(url)}")
        super.renderUrl(url, textViewUrlField)
    }

    /**
     * Inner class, so it reads the fragment's binding, activity, preLoginId, isNewUser and
     * consumerType directly.
     */
    inner class SignInWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // A null or empty URL only produces telemetry and a log; the address field is not
            // updated.
            if (!url.isNullOrEmpty()) {
                renderUrl(url, binding.textviewUrlField)
                if (url.startsWith("http://")) {
                    val errorMessage = "Attempted to load url= ${BrowserUtils.extractSafeHumanReadableUrl(url)} over a non secure channel. Aborting"
                    (activity as? LoginActivity)?.sendLoginTelemetry(
                        eventName = "SignInInsecureConnect",
                        isError = true,
                        error = "Non secure url",
                        errorDescription = errorMessage
                    )
                    TeamsLogger.debug("Login", errorMessage)
                    Toaster.showLong(context, R.string.insecure_conn_admin)
                    view?.stopLoading()
                }
            } else {
                val errorMessage = "No url, preLoginId: $preLoginId"
                (activity as? LoginActivity)?.sendLoginTelemetry(
                    eventName = "SignInNoUrl",
                    isError = true,
                    error = "onPageStarted: No url",
                    errorDescription = errorMessage
                )
                TeamsLogger.debug("Login", errorMessage)
            }
            // super is called on every path, including after stopLoading.
            super.onPageStarted(view, url, favicon)
        }

        /**
         * hasError is true for any error set on the SslError, so the first matching branch wins.
         * For example, an error that has both SSL_EXPIRED and SSL_UNTRUSTED takes the expired
         * branch and is cancelled at once, without the dialog.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Includes the certificate and URL; it is sent as the telemetry description in every
            // branch.
            val errorMessage = "Error: certificate: ${error.certificate}, url: ${error.url}, error.primaryError = ${error.primaryError}"
            TeamsLogger.info("Login", "primaryError: ${error.primaryError}")
            when {
                error.hasError(SslError.SSL_NOTYETVALID) -> {
                    logError(error)
                    (activity as? LoginActivity)?.sendLoginTelemetry(
                        eventName = "SignInSSLError",
                        isError = true,
                        errorType = LoginTelemetryUtils.ErrorType.SSL_ERROR.toString(),
                        error = "SignInSSLNotYetValidCancel",
                        errorDescription = errorMessage
                    )
                    // Each branch except SSL_UNTRUSTED cancels right away, so the page never loads
                    // after a certificate error.
                    handler.cancel()
                }
                error.hasError(SslError.SSL_EXPIRED) -> {
                    logError(error)
                    (activity as? LoginActivity)?.sendLoginTelemetry(
                        eventName = "SignInSSLError",
                        isError = true,
                        errorType = LoginTelemetryUtils.ErrorType.SSL_ERROR.toString(),
                        error = "SignInSSLExpiredCancel",
                        errorDescription = errorMessage
                    )
                    handler.cancel()
                }
                error.hasError(SslError.SSL_IDMISMATCH) -> {
                    logError(error)
                    (activity as? LoginActivity)?.sendLoginTelemetry(
                        eventName = "SignInSSLError",
                        isError = true,
                        errorType = LoginTelemetryUtils.ErrorType.SSL_ERROR.toString(),
                        error = "SignInSSLIdMismatchCancel",
                        errorDescription = errorMessage
                    )
                    handler.cancel()
                }
                error.hasError(SslError.SSL_DATE_INVALID) -> {
                    logError(error)
                    (activity as? LoginActivity)?.sendLoginTelemetry(
                        eventName = "SignInSSLError",
                        isError = true,
                        errorType = LoginTelemetryUtils.ErrorType.SSL_ERROR.toString(),
                        error = "SignInSSLDateInvalidCancel",
                        errorDescription = errorMessage
                    )
                    handler.cancel()
                }
                error.hasError(SslError.SSL_INVALID) -> {
                    logError(error)
                    (activity as? LoginActivity)?.sendLoginTelemetry(
                        eventName = "SignInSSLError",
                        isError = true,
                        errorType = LoginTelemetryUtils.ErrorType.SSL_ERROR.toString(),
                        error = "SignInSSLInvalidCancel",
                        errorDescription = errorMessage
                    )

                    handler.cancel()
                }
                // Only this case waits on the user: the load is cancelled and the login flow reset
                // when they press OK.
                error.hasError(SslError.SSL_UNTRUSTED) -> {
                    TeamsLogger.info("Login", "Received SSL_UNTRUSTED SSL error - canceling request, preLoginId: $preLoginId")
                    CrashlyticsLogUtils.logMessage("onReceivedSslError: Received SSL_UNTRUSTED SSL error - canceling request")
                    (activity as? LoginActivity)?.sendLoginTelemetry(
                        eventName = "SignInSSLError",
                        isError = true,
                        errorType = LoginTelemetryUtils.ErrorType.SSL_ERROR.toString(),
                        error = "SignInSSLUntrustedBlocked",
                        errorDescription = errorMessage
                    )
                    // requireContext throws if the fragment is no longer attached when the error
                    // arrives.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.ssl_untrusted_title)
                        .setMessage(R.string.ssl_untrusted_message)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            handler.cancel()
                            (activity as? LoginActivity)?.resetLogin()
                        }
                        .create()
                        .apply {
                            show()
                            // getButton returns null until the dialog is shown, so the color is
                            // set after show().
                            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.primary_base)
                            )
                        }
                }
                else -> {
                    // Catches any primary error not listed above and cancels it the same way.
                    logError(error)
                    (activity as? LoginActivity)?.sendLoginTelemetry(
                        eventName = "SignInSSLError",
                        isError = true,
                        errorType = LoginTelemetryUtils.ErrorType.SSL_ERROR.toString(),
                        error = "SignInSSLCancelling",
                        errorDescription = errorMessage
                    )
                    handler.cancel()
                }
            }
        }

        /**
         * Writes the same details to the app log and the crash log; only the app log line adds
         * preLoginId.
         */
        private fun logError(error: SslError) {
            TeamsLogger.warn(
                "Login", "onReceivedSslError: Cancelling due to error: [${error.primaryError}] " +
                    "url:[${error.url}] certificate:[${error.certificate}], preLoginId: $preLoginId"
            )
            CrashlyticsLogUtils.logMessage(
                "onReceivedSslError: Cancelling due to error: [${error.primaryError}] " +
                    "url:[${error.url}] certificate:[${error.certificate}]"
            )
        }

        /**
         * This callback can fire for subresources as well as the main page, so telemetry may be
         * sent for a failed image or script too.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            error?.let {
                val errorCode = error.errorCode
                val errorDescription = "${error.description}"
                // Codes with no entry in webResourceErrorMap are reported under the name UNKNOWN.
                val errorName = LoginUtils.webResourceErrorMap.getOrDefault(errorCode, "UNKNOWN")
                // -10: unsupported scheme, reported when redirecting to the app's own scheme
                if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                    // This case is only logged: no crash log and no telemetry, so it does not
                    // count as a sign-in failure.
                    TeamsLogger.info(
                        "Login", "Ignoring Error: errorType: SignInWebResourceError, " +
                            "error: $errorName($errorCode), errorDescription: $errorDescription " +
                            "received due to redirect. Scheme not supported , preLoginId: $preLoginId"
                    )
                } else {
                    TeamsLogger.info(
                        "Login", "errorType: SignInWebResourceError, " +
                            "error: $errorName($errorCode), errorDescription: $errorDescription, preLoginId: $preLoginId"
                    )
                    CrashlyticsLogUtils.logMessage(
                        "onReceivedError: errorType: " + "SignInWebResourceError"
                            + ", error: $errorName($errorCode), errorDescription: $errorDescription"
                    )
                    (activity as? LoginActivity)?.sendLoginTelemetry(
                        eventName = "SignInWebResourceError",
                        isError = true,
                        errorType = LoginTelemetryUtils.ErrorType.WEB_RESOURCE_ERROR.name,
                        error = errorName,
                        errorDescription = errorDescription
                    )
                }
            } ?: run {
                // Reached when the platform passes a null error; telemetry uses the UNKNOWN type
                // and has no description.
                TeamsLogger.info(
                    "Login", "errorType: SignInWebResourceError, " +
                        "error: Error is null, preLoginId: $preLoginId"
                )
                CrashlyticsLogUtils.logMessage("onReceivedError: errorType: SignInWebResourceError, error: Error is null")
                (activity as? LoginActivity)?.sendLoginTelemetry(
                    eventName = "SignInWebResourceError",
                    isError = true,
                    errorType = LoginTelemetryUtils.ErrorType.UNKNOWN.name,
                    error = "Error is null"
                )
            }
        }

        /**
         * Every path below ends in exactly one proceed or cancel on the request, so the pending
         * TLS handshake is always answered.
         */
        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
            TeamsLogger.info("Login", "Client Certificate Request Received, preLoginId: $preLoginId")
            (activity as? LoginActivity)?.sendLoginTelemetry("SignInClientCertRequest")
            // Opens the system key chooser, passing the request's key types, issuers, host and
            // port as hints and no preselected alias.
            KeyChain.choosePrivateKeyAlias(requireActivity(),
                KeyChainAliasCallback { alias ->
                    if (alias == null) {
                        val errorMessage = "KeyChain alias is null, preLoginId: $preLoginId"
                        // A null alias is logged, reported and the request cancelled, so the page
                        // load goes on without a client certificate.
                        TeamsLogger.warn("Login", errorMessage)
                        CrashlyticsLogUtils.logMessage("onReceivedClientCertRequest: KeyChain alias is null")
                        (activity as? LoginActivity)?.sendLoginTelemetry(
                            eventName = "SignInClientCertRequest",
                            isError = true,
                            errorType = LoginTelemetryUtils.ErrorType.CLIENT_CERT_ERROR.name,
                            error = "Key chain error",
                            errorDescription = errorMessage
                        )
                        request.cancel()
                    } else {
                        try {
                            // These KeyChain lookups block and must not run on the main thread;
                            // the alias callback is not delivered there.
                            val privateKey = KeyChain.getPrivateKey(requireContext(), alias)
                            val certificateChain = KeyChain.getCertificateChain(requireContext(), alias)
                            // Proceeds with the chosen key and its chain; the debug log is written
                            // only after proceed returns.
                            request.proceed(privateKey, certificateChain)
                            TeamsLogger.debug("Login", "Proceeding with the client certificate request, preLoginId: $preLoginId")
                        } catch (keyChainException: KeyChainException) {
                            val errorMessage = "KeyChainException, preLoginId: $preLoginId"
                            TeamsLogger.error("Login", keyChainException, errorMessage)
                            CrashlyticsLogUtils.logException(
                                keyChainException,
                                "onReceivedClientCertRequest: KeyChainException"
                            )
                            (activity as? LoginActivity)?.sendLoginTelemetry(
                                eventName = "SignInClientCertRequest",
                                isError = true,
                                errorType = LoginTelemetryUtils.ErrorType.CLIENT_CERT_ERROR.name,
                                error = "KeyChainException",
                                errorDescription = errorMessage
                            )
                            // A key chain failure cancels the request after it is logged and
                            // reported.
                            request.cancel()
                        } catch (interruptedException: InterruptedException) {
                            val errorMessage = "InterruptedException, preLoginId: $preLoginId"
                            TeamsLogger.error("Login", interruptedException, "InterruptedException")
                            CrashlyticsLogUtils.logException(
                                interruptedException,
                                "onReceivedClientCertRequest: InterruptedException"
                            )
                            (activity as? LoginActivity)?.sendLoginTelemetry(
                                eventName = "SignInClientCertRequest",
                                isError = true,
                                errorType = LoginTelemetryUtils.ErrorType.CLIENT_CERT_ERROR.name,
                                error = "KeyChainInterruptedException",
                                errorDescription = errorMessage
                            )
                            // An interrupted lookup is handled like a key chain failure, and the
                            // request is cancelled.
                            request.cancel()
                        }
                    }
                },
                request.keyTypes, request.principals, request.host, request.port, null)
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            // Only logs the sanitized URL once the page's content is about to be drawn.
            TeamsLogger.info("Login", "Url = ${url?.let { BrowserUtils.extractSafeHumanReadableUrl(it) }}, preLoginId: $preLoginId")
            super.onPageCommitVisible(view, url)
        }

        /**
         * The local activity shadows the fragment's activity property for the rest of this method.
         */
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            TeamsLogger.info("Login", "$handler/$host/$realm, preLoginId: $preLoginId")
            val activity: LoginActivity? = activity as? LoginActivity
            val proxyCredentials = activity?.proxyCredentials
            val username: String? = proxyCredentials?.username
            val password = proxyCredentials?.password
            // Proceeds silently only when both stored proxy values are non-null and pass
            // isNotEmptyOrBlank; for example, a null password falls through to the dialog.
            if (username != null && username.isNotEmptyOrBlank() && password != null && password.isNotEmptyOrBlank()) {
                TeamsLogger.debug("Login", "Using cached credentials to authenticate WebViewClient")
                handler?.proceed(username, password)
            } else {
                // showDialog from BaseLoginFragment asks for credentials for this host using the
                // same handler.
                showDialog(handler, host)
            }
        }

        /**
         * Has three outcomes: an empty URL only reports; a URL with the login prefix starts login;
         * any other URL logs, and the first such URL sends the screen telemetry. Only the last two
         * reveal the web view.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            if (url.isNullOrEmpty()) {
                (activity as? LoginActivity)?.sendLoginTelemetry(
                    eventName = "SignInPageFinishedUrlNullOrEmpty",
                    isError = true
                )
            } else {
                renderUrl(url, binding.textviewUrlField)
                // A finished URL with this prefix means the web flow has handed back its result in
                // the query string.
                if (url.startsWith("webex")) {
                    val activity: LoginActivity? = activity as? LoginActivity
                    val telemetryEventName = if (isNewUser) {
                        "ActivateNewUserViaEmailLinkCompleted"
                    } else {
                        "SignInReturningUserCompleted"
                    }
                    // Parsed once so the branches below can read either query parameter.
                    val parsedUrl = Uri.parse(url)
                    TeamsLogger.debug(
                        "Login",
                        "isNewUser: $isNewUser url: ${BrowserUtils.extractSafeHumanReadableUrl(url)}, " +
                            "preLoginId: $preLoginId"
                    )
                    // The fragment's own activity is checked here, not the local cast, so a
                    // non-LoginActivity host still enters this block, while the calls on the local
                    // value do nothing.
                    if (this@OnboardingSignInFragment.activity != null) {
                        if (!isNewUser) {
                            // Returning users: for a query containing code=abc,
                            // getConsumerType("abc") may set consumerType, and then login("abc")
                            // runs on the activity.
                            val code: String = parsedUrl.getQueryParameter("code").orEmpty()
                            if (code.isNotEmpty()) {
                                activity?.getConsumerType(code)?.let { consumerType = it.name }
                                TeamsLogger.debug("Login", "Start login with consumerType: ${consumerType}, preLoginId: $preLoginId")
                                activity?.login(code)
                            } else {
                                TeamsLogger.debug("Login", "Code is empty, so couldn't start login")
                            }
                        } else {
                            // New users: the refresh token and the stored email go to the core
                            // framework, and then the activity starts its login flow.
                            val refreshToken: String = parsedUrl.getQueryParameter("refreshToken").orEmpty()
                            if (refreshToken.isNotEmpty()) {
                                activity?.getConsumerType(refreshToken)?.let { consumerType = it.name }
                                TeamsLogger.debug("Login", "Start login with refresh token, preLoginId: $preLoginId" +
                                    ", consumerType: ${consumerType}")
                                coreFramework.loginWith(emailAddress, refreshToken)
                                (activity as? LoginActivity)?.startLogin()
                            } else {
                                TeamsLogger.debug("Login", "Refresh token is empty, so couldn't start login, preLoginId: $preLoginId")
                            }
                        }
                        // Sent even when the code or token was empty, in which case consumerType
                        // may still hold the NA name.
                        activity?.sendLoginTelemetry(eventName = telemetryEventName, consumerType = consumerType)
                        // requireActivity is reached only inside the branch where activity is
                        // known to be non-null.
                        UIUtils.hideSoftKeyboard(requireActivity())
                    } else {
                        // This branch only logs and reports when no activity is attached.
                        val message = "Not calling hideSoftKeyboard because activity context is null, preLoginId: $preLoginId"
                        activity?.sendLoginTelemetry(
                            eventName = telemetryEventName,
                            isError = true,
                            errorType = LoginTelemetryUtils.ErrorType.INVALID_OPERATION.toString(),
                            error = "Activity not found",
                            errorDescription = message
                        )
                        TeamsLogger.debug("Login", message)
                    }
                } else if (!isSSOTelemetrySent) {
                    // The event name tells whether the page is one where a password is created or
                    // entered, based on isNewUser.
                    val eventName = if (isNewUser) {
                        "SignInCreatePasswordScreen"
                    } else {
                        "SignInShowPasswordScreen"
                    }
                    (activity as? LoginActivity)?.sendLoginTelemetry(eventName = eventName)
                    TeamsLogger.debug(
                        "Login",
                        "Loading url with isNewUser: $isNewUser, preLoginId: $preLoginId, url= " +
                            BrowserUtils.extractSafeHumanReadableUrl(url)
                    )
                    // After this point, later pages fall into the plain logging branch below.
                    isSSOTelemetrySent = true
                } else {
                    TeamsLogger.debug(
                        "Login",
                        "Loading url with isNewUser: $isNewUser, preLoginId: $preLoginId, url= " +
                            BrowserUtils.extractSafeHumanReadableUrl(url)
                    )
                }
                // The web view is shown after each non-empty finished URL, including the login
                // redirect.
                binding.webviewSignIn.visibility = View.VISIBLE
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * Mirrors page load progress onto the fragment's progress bar.
     */
    inner class SignInWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Example: progress 40 shows the bar and sets the background, and progress 100 hides
            // it; the bar value is updated in both cases.
            if (newProgress == progressCompletion) {
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.VISIBLE
                // isAdded guards requireContext, which throws if progress arrives after the
                // fragment is detached.
                if (isAdded) {
                    binding.webviewSignIn.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.teams_background_ldt)
                    )
                }
            }
            // Set after the visibility change, so a hidden bar is left holding 100.
            binding.progressBar.progress = newProgress
            super.onProgressChanged(view, newProgress)
        }
    }
}
