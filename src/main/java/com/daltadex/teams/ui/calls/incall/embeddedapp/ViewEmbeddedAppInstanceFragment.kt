/*
 * Shows one embedded app instance during a call in a WebView, wrapped in a Compose screen with a
 * toolbar, a progress spinner and error screens. onCreateView reads the app extension, instance id
 * and source id from the arguments, sets up the activity-scoped view model, registers a JS SDK
 * bridge keyed by jsBridgeKeyID, and wires observers for stop events, URL-open prompts and browser
 * sign-in. Page messages reach the core framework through the "android" JavaScript interface, and
 * the framework calls back evaluateScript to run script in the page. Launch telemetry starts on
 * first creation and stops once, at the first load success or telemetry error; it is completed,
 * and the WebView torn down, when the view is destroyed outside a configuration change.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.getOsLanguage
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebViewClient
import com.daltadex.teams.ui.embeddedapps.SharingOption
import com.daltadex.teams.ui.embeddedapps.sslErrorDisplayScreen
import com.daltadex.teams.ui.embeddedapps.WebConnectErrorScreen
import com.daltadex.teams.ui.embeddedapps.InDevelopmentAppPromptScreen
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.UUID

/**
 * Implements IAndroidJsSdkBridgeCallback so the core framework can ask this fragment to run script
 * in its WebView through evaluateScript.
 */
class ViewEmbeddedAppInstanceFragment : BaseFragment(), IAndroidJsSdkBridgeCallback {
    /**
     * Activity-scoped, so its state is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    internal val appExtensionHostVM: AppInstanceViewModel by activityViewModel()
    /**
     * Lazy because sourceId is only assigned in onCreateView; reading this before then throws,
     * since sourceId is lateinit.
     */
    private val callingViewModel by lazy { callManager.getCallViewModel(sourceId.toString()) }
    private val coreFramework by inject<CoreFramework>()
    private val callManager by inject<CallManager>()
    internal lateinit var sharableInstance: AppExtensionInstance
    /**
     * Assigned during composition by AppInstanceView, so it stays null until the first composition
     * and every ?. update before then does nothing.
     */
    private var showProgress: MutableState<Boolean>? = null
    /**
     * Created on demand by the AndroidView factory and set back to null by clearWebViewCache, so a
     * null value means a fresh WebView must be built.
     */
    internal var webview: CustomAppWebView? = null
    /**
     * Holds the page's pending file chooser callback between onShowFileChooser and
     * handleActivityResult; it is cleared once a result is delivered.
     */
    private var uploadFileCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var sourceId: UUID
    private lateinit var appInstanceId: String
    /**
     * Ensures the launch timer is stopped and its stop event sent at most once for each fragment
     * instance, whichever load callback comes first.
     */
    private var stoppedTimer: Boolean = false
    /**
     * Drives which screen ContentBody shows; the load error callbacks set it and tryAgain resets
     * it to NONE.
     */
    private val errorScreen = mutableStateOf(Error.NONE)
    internal lateinit var appExtension: AppExtension
    /**
     * Stays empty until initializeAndroidJsBridge stores the key returned by the core framework.
     */
    private var jsBridgeKeyID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When shown as a dialog, back presses and outside touches do not dismiss it; closing goes
        // through closeEmbeddedAppFragment.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TeamsLogger.debug("EAF", "onCreateView called")

        requireArguments().apply {
            // Android 13 and later use the typed getter. The final cast throws if the argument is
            // missing or is not a UUID.
            sourceId = (if (hasAndroid13()) {
                getSerializable(SOURCE_ID, UUID::class.java)
            } else {
                getSerializable(SOURCE_ID) as? UUID
            }) as UUID
            // The !! throws if no instance id was passed, so newInstance is the expected way to
            // build this fragment.
            appInstanceId = requireArguments().getString(APP_INSTANCE_ID)!!
        }
        requireArguments().apply {
            // Same version split as above; the cast throws when the argument is absent.
            appExtension = (if (hasAndroid13()) {
                getParcelable(APP_EXTENSION, AppExtension::class.java)
            } else {
                getParcelable<Parcelable>(APP_EXTENSION) as? AppExtension
            }) as AppExtension
        }

        // The view model is initialized only on a fresh start; on restore, the activity-scoped
        // model already holds this state.
        if (savedInstanceState == null) {
            appExtensionHostVM.initializeVM(AppExtensionPoint.CallWindow, sourceId)
        }
        // Must come after initializeVM on a fresh start, since the instance is looked up in the
        // view model by the parsed instance id.
        sharableInstance = appExtensionHostVM.getAppExtensionInstance(appInstanceId.toUuid())

        appExtensionHostVM.setAppExtensionInstanceId(sharableInstance.appExtensionInstanceId)

        appExtensionHostVM.setDisplayContext(sharableInstance.appExtensionInstanceId, AppDisplayContext.MeetingStandaloneWindow)

        // Must follow the assignments above, because registration uses both the instance id and
        // sourceId.
        initializeAndroidJsBridge()

        // Stop events for other instance ids are ignored; only a matching id closes this fragment.
        callingViewModel.embeddedAppSharedStop.observe(viewLifecycleOwner) { instanceId ->
            if (instanceId == appInstanceId) {
                closeEmbeddedAppFragment()
            }
        }

        // Each emission shows a confirmation dialog; the user's answer returns through the
        // fragment result listener registered below.
        appExtensionHostVM.messageAlertWithUrl.observe(viewLifecycleOwner) { messageAlertWithUrl ->
            val showMsgAlertWithUrl = OpenUrlInSystemBrowserAlert.newInstance(messageAlertWithUrl)
            showMsgAlertWithUrl.show(childFragmentManager, "OpenUrlInSystemBrowserAlert")
        }

        // The URL is the first element of the emitted pair. A custom-tabs config sends sign-in
        // through the activity; otherwise it opens the system browser and sets a flag on the
        // activity that onDestroyView resets.
        coreFramework.getOpenUrlInCustomTab().observe(viewLifecycleOwner) {
            val url = it.first
            val browserConfig = BrowserUtils.buildBrowserConfig(url)
            val inCallActivity = activity as? InCallActivity
            if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.info("EAF", "use custom tab to sign in")
                inCallActivity?.performAuthRequestViaCustomTabs(browserConfig)
            } else {
                TeamsLogger.info("EAF", "use system browser to sign in")
                inCallActivity?.openUrlInSystemBrowser = true
                openLinkWithBrowser(url)
            }
        }

        // Ignored while the activity is finishing. The stored result is cleared afterwards so it
        // is not delivered again, and the !! on openUrl throws if the dialog omitted it.
        childFragmentManager.setFragmentResultListener("showOpenUrlInSystemBrowserRequestKey", viewLifecycleOwner) { requestKey, bundle ->
            if (activity?.isFinishing == false) {
                val alwaysAllow = bundle.getBoolean("alwaysAllow")
                val acceptUrlOption = bundle.getBoolean("acceptUrlOption")
                val openUrl = bundle.getString("openUrl")!!
                if (acceptUrlOption) {
                    appExtensionHostVM.acceptOpenUrlInSystemBrowser(openUrl, alwaysAllow)
                } else {
                    appExtensionHostVM.denyOpenUrlInSystemBrowser()
                }
                childFragmentManager.clearFragmentResult(requestKey)
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // In dialog mode the ComposeView itself gets a solid background colour, since no
                // hosting pane provides one.
                if (showsDialog) {
                    setBackgroundColor(this@ViewEmbeddedAppInstanceFragment.getColorFromAttr(com.daltadex.teams.palette.R.attr.theme_background_solid_secondary_normal))
                }
                WebexTeamsTheme(getToolkitThemeType()) {
                    // Runs once when the composition starts; the savedInstanceState check keeps
                    // telemetry from starting again after a restore.
                    LaunchedEffect(Unit) {
                        if (savedInstanceState == null) {
                            initTelemetry()
                        }
                    }
                    AppInstanceView()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These steps are skipped during a configuration change, so launch telemetry and view
        // model state carry over to the recreated fragment.
        if (activity?.isChangingConfigurations == false) {
            appExtensionHostVM.completeTelemetry()
            clearWebViewCache()
            appExtensionHostVM.clearWebViewCache()
            val activity = activity as? InCallActivity
            activity?.openUrlInSystemBrowser = false
        }
        // Runs on every path; the next onCreateView registers a new key.
        coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
    }

    /**
     * Destroys the WebView and nulls the field, so a later AndroidView factory call builds and
     * loads a fresh one.
     */
    private fun clearWebViewCache() {
        TeamsLogger.info("EAF", "clear webview cache")
        webview?.clearCache(true)
        webview?.clearFormData()
        webview?.destroy()
        webview = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's back and forward history into the saved state bundle.
        webview?.saveState(outState)
    }

    @Composable
    internal fun AppInstanceView() {
        // rememberSaveable keeps the spinner flag across recreation; it starts true and is cleared
        // by the first load success or error.
        showProgress = rememberSaveable { mutableStateOf(true) }
        Scaffold(
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            topBar = {
                AppInstanceToolBar(stringResource = appExtension.name)
            }
        ) { paddingValue ->
            ContentBody(paddingValue)
        }
        // Announces the app name to accessibility services each time this composable runs.
        AccessibilityUtil.announceForAccessibilityCompat(requireContext(), appExtension.name)
    }

    private fun initializeAndroidJsBridge() {
        // The returned key identifies this bridge in every later core framework call. It is also
        // copied into the view model so the JavaScript interface can read it.
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridge(sharableInstance.appExtensionInstanceId.toString(), sourceId.toString(), "", "CallWindow", false)
        appExtensionHostVM.jsBridgeKeyID.value = jsBridgeKeyID
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
    }

    @Composable
    internal fun InDevelopmentPrompt(sharingType: MutableState<SharingOption>) {
        // Stays null until the view model emits a logo.
        val appLogo = appExtensionHostVM.appLogo.observeAsState(initial = null)

        InDevelopmentAppPromptScreen(
            true,
            appExtension = appExtension,
            appImage = appLogo.value,
            actionClick = {
                appExtensionHostVM.indevelopAppShareOptions.value = if (it) {
                    SharingOption.ALLOW_SHARE
                } else {
                    SharingOption.DISALLOW_SHARE
                }
                appExtensionHostVM.setForcePrivateDataAvailable(sharableInstance.appExtensionInstanceId, it)
                sharingType.value = if (it) {
                    SharingOption.ALLOW_SHARE
                } else {
                    SharingOption.DISALLOW_SHARE
                }
            },
            navigationClick = {
                closeEmbeddedAppFragment()
            }
        )
    }

    @Composable
    private fun AppInstanceToolBar(stringResource: String) {
        Toolbar(
            modifier = Modifier.background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
            title = stringResource,
            showTitle = true,
            navigationIconRes = if (OSUtils.isDualPaneOrChromeBook(requireContext())) R.drawable.ic_cancel_24 else R.drawable.ic_back_arrow_thin,
            onNavigate = {
                closeEmbeddedAppFragment()
            }
        ) {
            ResetButton()
        }
    }

    @Composable
    private fun ResetButton() {
        AppBarButton(
            iconId = com.daltadex.teams.palette.R.drawable.ic_reset_24,
            contentDescription = getString(R.string.accessibility_embedded_app_content_reset),
            onClick = {
                reset()
            }
        )
    }

    @Composable
    private fun ContentBody(paddingValue: PaddingValues) {
        // An error value replaces the WebView with an error screen whose button calls tryAgain.
        when (errorScreen.value) {
            Error.NONE -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
                        .padding(paddingValue)
                ) {
                    AppInstanceWebView()
                }
            }
            Error.SSL_ERROR -> {
                sslErrorDisplayScreen(appExtension.name, getString(R.string.try_again)) {
                    tryAgain()
                }
            }
            Error.WEB_RESOURCE_ERROR -> {
                WebConnectErrorScreen(
                    message = getString(R.string.eaf_app_launch_error),
                    buttonText = getString(R.string.try_again),
                    onClick = {
                        tryAgain()
                    }
                )
            }
        }
        // Drawn after the content, so the spinner overlays whichever screen is showing.
        if (showProgress?.value == true) {
            Progress()
        }
    }

    @Composable
    private fun AppInstanceWebView() {
        // The factory reuses an existing WebView, for example after returning from an error
        // screen, so page state survives; it only creates and loads when the field is null. The !!
        // relies on prepareWebView having just assigned it.
        AndroidView(factory = { context ->
            if (webview == null) {
                prepareWebView()
                loadWebView(sharableInstance.internalUrl)
            }
            webview!!
        }, modifier = Modifier.testTag("open_embedded_app_with_webview"))
    }

    @Composable
    private fun Progress() {
        EmbeddedAppElements.CircularProgressBar()
    }

    private fun closeEmbeddedAppFragment() {
        // The callback may sit on the parent or the grandparent fragment. The pane container is
        // closed only when not shown as a dialog; otherwise the back stack is popped.
        val embeddedPaneContainer = parentFragment as? ParentFragmentCallback
            ?: parentFragment?.parentFragment as? ParentFragmentCallback
        if (embeddedPaneContainer != null && !showsDialog) {
            embeddedPaneContainer.closeEmbeddedPaneContainer()
        } else {
            popBackStack()
        }
    }

    /**
     * Clearing the error first makes ContentBody show the WebView again, which then reloads the
     * app's internal URL.
     */
    private fun tryAgain() {
        errorScreen.value = Error.NONE
        loadWebView(sharableInstance.internalUrl)
        showProgress?.value = true
    }

    /**
     * Reloads the internal URL and shows the spinner without touching the error state.
     */
    private fun reset() {
        loadWebView(sharableInstance.internalUrl)
        showProgress?.value = true
    }

    internal fun loadWebView(url: String) {
        // Every load sends the OS language as Accept-Language.
        val customHeaders = mutableMapOf(Pair("Accept-Language", getOsLanguage()))
        webview?.loadUrl(url, customHeaders)
    }

    internal fun prepareWebView() {
        webview = CustomAppWebView(requireContext())
        prepareWebViewSettings()
        prepareWebViewJSInterface()
    }

    private fun prepareWebViewSettings() {
        webview?.apply {
            val webSettings = settings
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The suffix is appended with no separator; for example a user agent ending
            // "Safari/537.36" becomes "Safari/537.36Android webex Mobile".
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.userAgentString = webSettings.userAgentString + "Android webex Mobile"
            webChromeClient = EmbeddedAppWebChromeClient()
            webViewClient = AppInstanceWebViewClient(object : AppInstanceInterface {
                // Each successful load hides the spinner; only the first one stops the launch
                // timer.
                override fun onPageLoadSuccessful() {
                    showProgress?.value = false
                    if (!stoppedTimer) {
                        appExtensionHostVM.stopTimer()
                        appExtensionHostVM.sendLaunchAppActionStop("")
                        stoppedTimer = true
                    }
                }

                // Left empty; only the in-meeting variant below reacts to load errors here.
                override fun onPageLoadError(errorType: WebErrorType) {}
                override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {
                    // Only SSL and web resource errors switch screens; any other type leaves the
                    // current screen and spinner unchanged.
                    when (errorType) {
                        WebErrorType.SSL_ERROR -> {
                            showProgress?.value = false
                            errorScreen.value = Error.SSL_ERROR
                        }
                        WebErrorType.WEB_RESOURCE_ERROR -> {
                            showProgress?.value = false
                            errorScreen.value = Error.WEB_RESOURCE_ERROR
                        }
                        else -> {}
                    }
                }

                // The first such error stops the launch timer with its description. Every error is
                // then recorded in the view model.
                override fun onPageLoadTelemetryError(webErrorType: WebErrorType, errorCode: String, description: String) {
                    if (!stoppedTimer) {
                        appExtensionHostVM.stopTimer()
                        appExtensionHostVM.sendLaunchAppActionStop(description)
                        stoppedTimer = true
                    }
                    updateEmbeddedAppErrorTelemetry(webErrorType, errorCode, description)
                }
            })
            // Lets this WebView accept third-party cookies.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }

    private fun prepareWebViewJSInterface() {
        // Exposed to page script as window.android.postMessage. Null messages are dropped, as are
        // messages arriving before a bridge key exists; the message is returned unchanged.
        webview?.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun postMessage(message: String?): String? {
                message?.let {
                    appExtensionHostVM.jsBridgeKeyID.value?.let {
                        coreFramework.didReceiveScriptMessage(it, message)
                    }
                }
                return message
            }
        }, JS_INTERFACE)
    }

    /**
     * WebView calls must run on the UI thread, so the script is posted there. If the activity or
     * WebView is gone, nothing runs and no result is reported. The result goes back under the same
     * key so the framework can match it to its request.
     */
    override fun evaluateScript(script: String, key: String) {
        activity?.runOnUiThread {
            webview?.evaluateJavascript(script) { value ->
                coreFramework.setEvaluateScriptResult(jsBridgeKeyID, value, key)
            }
        }
    }

    companion object {
        const val TAG = "EmbeddedAppInstanceFragment"

        const val APP_INSTANCE_ID = "appInstanceId"
        const val SOURCE_ID = "sourceId"
        const val APP_EXTENSION = "appExtension"
        const val JS_INTERFACE = "android"

        fun newInstance(
            appExtension: AppExtension,
            appInstanceId: String,
            sourceId: UUID,
            isDialog: Boolean
        ): ViewEmbeddedAppInstanceFragment {
            val args = Bundle()
            args.putParcelable(APP_EXTENSION, appExtension)
            args.putString(APP_INSTANCE_ID, appInstanceId)
            args.putSerializable(SOURCE_ID, sourceId)
            // The dialog flag is stored under its own literal key rather than one of the constants
            // above.
            args.putBoolean("showFragmentAsDialog", isDialog)

            val fragment = ViewEmbeddedAppInstanceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun startFileChooser() {
        // Opens any openable content of any MIME type; the accept types in the page's chooser
        // parameters are only logged, not applied.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }

        // Without a result handler nothing is launched, and uploadFileCallback stays pending.
        activityForResultHandler?.let { activityForResultHandler ->
            activityForResultHandler.requestActivityForResult(
                ActivityForResultRequest.WEBVIEW_CHOOSE_FILE,
                Intent.createChooser(
                    intent,
                    null
                )
            ) { request, activityResult ->
                handleActivityResult(request, activityResult)
            }
        }
    }

    private fun handleActivityResult(requestCode: ActivityForResultRequest, result: ActivityResult) {
        if (requestCode == ActivityForResultRequest.WEBVIEW_CHOOSE_FILE) {
            // parseResult returns null on cancel or when no data comes back, which reports the
            // chooser as cancelled. The callback is then cleared so the next chooser starts fresh.
            val filePathCallbackResult =
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            uploadFileCallback?.onReceiveValue(filePathCallbackResult)
            uploadFileCallback = null
        }
    }

    inner class EmbeddedAppWebChromeClient : WebChromeClient() {
        /**
         * Returning true tells the WebView this fragment will answer through filePathCallback
         * later.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            TeamsLogger.debug("EAF", "fileChooserParams=$fileChooserParams")
            uploadFileCallback = filePathCallback
            startFileChooser()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            TeamsLogger.debug("EAF", "new progress=$newProgress")
        }
    }

    internal fun initTelemetry() {
        // Starts the launch timer and event; the load callbacks stop them, guarded by
        // stoppedTimer.
        appExtensionHostVM.startTimer()
        appExtensionHostVM.sendLaunchAppActionStart()
        val appId = sharableInstance.appId
        appExtensionHostVM.updateAppId(appId)
        appExtensionHostVM.updateType(FlowType.AppLaunch)
        appExtensionHostVM.updateDisplayContext(AppDisplayContext.MeetingStandaloneWindow)
    }

    private fun updateEmbeddedAppErrorTelemetry(webErrorType: WebErrorType, errorCode: String, description: String) {
        // Passes the error details straight to the view model's telemetry.
        appExtensionHostVM.updateError(webErrorType, errorCode, description)
    }
}
