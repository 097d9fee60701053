/*
 * Hosts an embedded web app inside a call, shown either as a dialog or in a pane, with a Compose
 * toolbar and body wrapped around a WebView. onCreateView reads the source id and app extension
 * from the arguments, picks or creates the app instance, and registers a JS SDK bridge for it. It
 * then subscribes to view model LiveData and returns a ComposeView. The WebView is built in the
 * AndroidView factory, or reused from the activity-scoped view model after a configuration change.
 * Page messages reach the core framework through the "android" JavaScript interface, and scripts
 * come back through evaluateScript. The errorScreen, showProgress and resetEnabled states switch
 * the UI between the web view, the error screens and the progress overlay.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.annotation.SuppressLint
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
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionError
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.getOsLanguage
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R as DesignRes
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebViewClient
import com.daltadex.teams.ui.embeddedapps.InDevelopmentAppPromptScreen
import com.daltadex.teams.ui.embeddedapps.SharingOption
import com.daltadex.teams.ui.embeddedapps.WebConnectErrorScreen
import com.daltadex.teams.ui.embeddedapps.sslErrorDisplayScreen
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.openLinkWithBrowser
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Implements IAndroidJsSdkBridgeCallback so that, once initializeAndroidJsBridge registers it, the
 * core framework can push scripts into the page through evaluateScript.
 */
class InMeetingAppInstanceFragment : BaseFragment(), IAndroidJsSdkBridgeCallback {

    private val coreFramework by inject<CoreFramework>()
    private val callManager by inject<CallManager>()

    /**
     * Scoped to the activity, so this view model and the WebView it holds outlive this fragment's
     * view across configuration changes.
     */
    val inMeetingAppInstanceVM: InMeetingAppInstanceViewModel by activityViewModel()
    /**
     * Lazy because sourceId is only assigned in onCreateView; reading this property earlier would
     * hit the uninitialized lateinit.
     */
    private val callingViewModel by lazy { callManager.getCallViewModel(sourceId.toString()) }

    /**
     * Picks which body ContentBody draws. Page-load errors set it, and tryAgain resets it to NONE.
     */
    private var errorScreen = mutableStateOf(Error.NONE)
    private lateinit var sourceId: UUID

    /**
     * Replaced whenever updatedAppInstance emits an instance with the same id, so later reads of
     * isShared and startPageUrl see the latest state.
     */
    lateinit var currentInstance: AppExtensionInstance
    lateinit var appExtension: AppExtension

    @Composable
    fun InDevelopmentPrompt(sharingOption: MutableState<SharingOption>) {
        val appLogo = inMeetingAppInstanceVM.appLogo.observeAsState()
        InDevelopmentAppPromptScreen(
            isInMeeting = true,
            appExtension = appExtension,
            appImage = appLogo.value,
            actionClick = { selectedAllowed ->
                inMeetingAppInstanceVM.indevelopAppShareOptions.value =
                    if (selectedAllowed) SharingOption.ALLOW_SHARE else SharingOption.DISALLOW_SHARE
                inMeetingAppInstanceVM.setForcePrivateDataAvailable(
                    currentInstance.appExtensionInstanceId,
                    selectedAllowed
                )
                sharingOption.value =
                    if (selectedAllowed) SharingOption.ALLOW_SHARE else SharingOption.DISALLOW_SHARE
            },
            navigationClick = { closeAppInstance() }
        )
    }

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelling is turned off; leaving always goes through closeAppInstance, which the back
        // callback below also calls.
        setCancelable(false)

        // Registered with this fragment as lifecycle owner, so the callback is only enabled while
        // the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeAppInstance()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TeamsLogger.debug("EAF", "onCreateView called")
        // The typed getSerializable and getParcelable overloads exist from Android 13. Older
        // versions use the untyped calls plus a safe cast. The !! makes a missing or wrongly typed
        // argument throw right here.
        sourceId = requireArguments().run {
            (if (hasAndroid13()) {
                getSerializable(SOURCE_ID, UUID::class.java)
            } else {
                getSerializable(SOURCE_ID) as? UUID
            })!!
        }
        appExtension = requireArguments().run {
            (if (hasAndroid13()) {
                getParcelable(APP_EXTENSION, AppExtension::class.java)
            } else {
                getParcelable<Parcelable>(APP_EXTENSION) as? AppExtension
            })!!
        }
        // Runs only on a fresh creation; after recreation the activity-scoped view model keeps its
        // earlier state.
        if (savedInstanceState == null) {
            inMeetingAppInstanceVM.initializeVM(AppExtensionPoint.CallWindow, sourceId)
        }
        // Reuses the view model's latest instance only when it is shared and belongs to the same
        // app; otherwise a new local instance is created. Example: a shared instance of app A
        // while this fragment opens app B gives a new local instance for B. The elvis branch
        // covers a null value.
        currentInstance = if (inMeetingAppInstanceVM.updatedAppInstance.value?.isShared != true
            || appExtension.appId != inMeetingAppInstanceVM.updatedAppInstance.value?.appId
        ) {
            inMeetingAppInstanceVM.createLocalAppExtensionInstance(appExtension.appId)
        } else {
            inMeetingAppInstanceVM.updatedAppInstance.value
                ?: inMeetingAppInstanceVM.createLocalAppExtensionInstance(appExtension.appId)
        }
        inMeetingAppInstanceVM.setAppExtensionInstanceId(currentInstance.appExtensionInstanceId)
        inMeetingAppInstanceVM.setDisplayContext(
            currentInstance.appExtensionInstanceId,
            AppDisplayContext.MeetingStandaloneWindow
        )
        // Needs currentInstance and sourceId to be set already. It fills jsBridgeKeyID, which
        // postMessage, evaluateScript and onDestroyView rely on.
        initializeAndroidJsBridge()

        // Each emitted URL opens a confirmation dialog. Its answer returns through the fragment
        // result listener registered below.
        inMeetingAppInstanceVM.messageAlertWithUrl.observe(viewLifecycleOwner, Observer {
            OpenUrlInSystemBrowserAlert.newInstance(it)
                .show(childFragmentManager, "OpenUrlInSystemBrowserAlert")
        })

        // Lets the call's view model close this app from outside the fragment.
        callingViewModel.closeInMeetingAppInstance.observe(viewLifecycleOwner, Observer {
            if (it) {
                closeAppInstance()
            }
        })

        inMeetingAppInstanceVM.updatedAppInstance.observe(
            viewLifecycleOwner
        ) {
            // Updates for other instances are ignored.
            if (it.appExtensionInstanceId == currentInstance.appExtensionInstanceId) {
                currentInstance = it
            }
        }

        // Sign-in URLs from the core framework open in custom tabs when the browser config asks
        // for them. Otherwise they open in the system browser, and the activity is flagged;
        // onDestroyView clears that flag.
        coreFramework.getOpenUrlInCustomTab().observe(viewLifecycleOwner, Observer {
            val url = it.first
            val browserConfig = BrowserUtils.buildBrowserConfig(url)
            val inCallActivity = activity as? InCallActivity
            when (browserConfig.browserUserAgent) {
                BrowserUserAgent.CUSTOM_TABS -> {
                    TeamsLogger.info("EAF", "use custom tab to sign in")
                    inCallActivity?.performAuthRequestViaCustomTabs(browserConfig)
                }
                else -> {
                    TeamsLogger.info("EAF", "use system browser to sign in")
                    inCallActivity?.openUrlInSystemBrowser = true
                    openLinkWithBrowser(url)
                }
            }
        })

        childFragmentManager.setFragmentResultListener(
            "showOpenUrlInSystemBrowserRequestKey",
            viewLifecycleOwner
        ) { requestKey: String, bundle: Bundle ->
            val activity = activity
            // Skips the answer when the activity is gone or finishing, because the view model
            // calls would then act on a closing screen.
            if (activity == null || activity.isFinishing) {
                return@setFragmentResultListener
            }
            val alwaysAllow = bundle.getBoolean("alwaysAllow")
            val acceptUrlOption =
                bundle.getBoolean("acceptUrlOption")
            // The dialog must put openUrl in the bundle; without it this cast throws.
            val openUrl = bundle.getString("openUrl") as String
            if (acceptUrlOption) {
                inMeetingAppInstanceVM.acceptOpenUrlInSystemBrowser(openUrl, alwaysAllow)
            } else {
                inMeetingAppInstanceVM.denyOpenUrlInSystemBrowser()
            }
            // Clears any stored result for this key so it is not handed to a later listener.
            childFragmentManager.clearFragmentResult(requestKey)
        }
        inMeetingAppInstanceVM.appExtensionErrorOccurred.observe(
            viewLifecycleOwner
        ) { messageAlertWithErrorType: MessageAlertWithErrorType ->
            handleAppExtensionErrorOccurred(
                messageAlertWithErrorType
            )
        }
        inMeetingAppInstanceVM.updateInMeetingButton.observe(viewLifecycleOwner) {
            // resetEnabled stays null until AppInstanceView first composes, so emissions that
            // arrive before then are dropped by the safe call.
            resetEnabled?.value = !it.resetButton.isHidden
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // The solid background is only applied when the fragment is shown as a dialog.
                if (showsDialog) {
                    setBackgroundColor(
                        this@InMeetingAppInstanceFragment.getColorFromAttr(
                            DesignRes.attr.theme_background_solid_secondary_normal
                        )
                    )
                }
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    AppInstanceView(showProgressInitially = true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let { activity ->
            if (!activity.isChangingConfigurations) {
                inMeetingAppInstanceVM.completeTelemetry()

                if (!currentInstance.isShared) {
                    clearWebViewCache()
                    inMeetingAppInstanceVM.clearWebViewCache()
                }

                (activity as? InCallActivity)?.openUrlInSystemBrowser = false
            }
        }

        // Deregistered in both cases; the recreated view registers a new bridge in onCreateView.
        coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
    }

    /**
     * Wipes the cache and form data before destroying the WebView. Nulling the field means a later
     * factory call builds a fresh one rather than touching the destroyed view.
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
        // Besides saving the page state, the same WebView object goes to the view model so the
        // recreated view's factory can reattach it.
        webview?.saveState(outState)
        inMeetingAppInstanceVM.appWebView.value = webview
    }

    @Composable
    fun AppInstanceView(showProgressInitially: Boolean) {
        // rememberSaveable keeps both flags across recreation. Storing them in fields lets
        // non-composable code, such as reset, the web client callbacks and the button observer,
        // toggle them.
        showProgress = rememberSaveable {
            mutableStateOf(showProgressInitially)
        }
        resetEnabled = rememberSaveable {
            mutableStateOf(true)
        }
        val themeColors = WebexTeamsTheme.colors.themeGroupedBackgroundColors
        Scaffold(
            topBar = { AppInstanceToolBar(title = appExtension.name) },
            containerColor = themeColors.themeGroupedBackgroundPrimaryNormal,
        ) {
            ContentBody(paddingValues = it)
        }
        // Called on every composition of this function, so the app name is announced each time it
        // recomposes.
        AccessibilityUtil.announceForAccessibilityCompat(requireContext(), appExtension.name)
    }


    /**
     * Key of the Android JS SDK bridge registered for this instance
     */
    private var jsBridgeKeyID: String = ""


    private fun initializeAndroidJsBridge() {
        // The bridge uses the instance id as application id and the call id, with an empty
        // conversation id and the CallWindow extension point.
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridge(
            applicationId = currentInstance.appExtensionInstanceId.toString(),
            callId = sourceId.toString(),
            conversationId = "",
            extensionPoint = "CallWindow",
            internalApi = false
        )
        // Copied to the view model because postMessage reads the key from there, not from the
        // field.
        inMeetingAppInstanceVM.jsBridgeKeyID.value = jsBridgeKeyID
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
    }

    @Composable
    private fun AppInstanceToolBar(
        title: String
    ) {
        val backgroundColors = WebexTeamsTheme.colors.themeBackgroundColors
        Toolbar(
            modifier = Modifier.background(backgroundColors.themeBackgroundSolidPrimaryNormal),
            title = title,
            showNavigation = true,
            navigationIconRes = if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                R.drawable.ic_cancel_24
            } else {
                R.drawable.ic_back_arrow_thin
            },
            onNavigate = { closeAppInstance() },
            content = {
                ResetButton()
            }
        )
    }

    @Composable
    private fun ResetButton() {
        // Only an explicit false hides the button; a null state still shows it.
        if (resetEnabled?.value == false) {
            return
        }
        AppBarButton(
            iconId = DesignRes.drawable.ic_reset_24,
            contentDescription =
            getString(R.string.accessibility_embedded_app_content_reset),
            onClick = { reset() }
        )
    }

    @Composable
    private fun ContentBody(paddingValues: PaddingValues) {
        // The error screens replace the web view entirely, and their retry buttons go through
        // tryAgain.
        when (errorScreen.value) {
            Error.NONE -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
                        .padding(paddingValues = paddingValues)
                ) {
                    AppInstanceWebView()
                }
            }
            Error.SSL_ERROR -> {
                sslErrorDisplayScreen(appExtension.name,
                    getString(R.string.try_again)) {
                    tryAgain()
                }
            }
            Error.WEB_RESOURCE_ERROR -> {
                WebConnectErrorScreen(getString(R.string.eaf_app_launch_error),
                    getString(R.string.try_again)) { tryAgain() }
            }
        }
        // Drawn after the body, so the progress indicator overlays whichever body is shown.
        if (showProgress?.value == true) {
            Progress()
        }
    }

    private var showProgress: MutableState<Boolean>? = null
    private var resetEnabled: MutableState<Boolean>? = null

    @Composable
    private fun AppInstanceWebView() {
        // The factory runs when the AndroidView enters composition. With no WebView anywhere, it
        // creates one and loads the start page. A WebView already in the field is detached from
        // its old parent and reused. One found only in the view model, after recreation, is
        // adopted and gets its settings and JS interface again, without a reload. The removeView
        // is needed because a View can have only one parent.
        AndroidView(modifier = Modifier
            .testTag(tag = "open_embedded_app_with_webview"),
            factory = { _ ->
                when (val webView = webview ?: inMeetingAppInstanceVM.appWebView.value as? CustomAppWebView) {
                    null -> {
                        prepareWebView()
                        loadWebView(currentInstance.startPageUrl)
                        // prepareWebView has just assigned the field, so the !! holds.
                        webview!!
                    }
                    else -> {
                        (webView.parent as? ViewGroup)?.removeView(webView)
                        if (webview == null) {
                            webview = webView
                            prepareWebViewSettings()
                            prepareWebViewJSInterface()
                        }
                        webView
                    }
                }
            })
    }


    @Composable
    private fun Progress() {
        EmbeddedAppElements.CircularProgressBar()
    }

    private fun tryAgain() {
        // The error is cleared first so ContentBody draws the web view again while the page
        // reloads.
        errorScreen.value = Error.NONE
        loadWebView(currentInstance.startPageUrl)
        showProgress?.value = true
    }

    /**
     * Reloads the start page of the current instance and shows the progress indicator.
     */
    private fun reset() {
        loadWebView(currentInstance.startPageUrl)
        showProgress?.value = true
    }

    var webview: CustomAppWebView? = null

    fun loadWebView(url: String) {
        // Does nothing while webview is null. The request sends the OS language as the
        // Accept-Language header.
        webview?.loadUrl(
            url,
            mutableMapOf<String, String>().apply {
                put("Accept-Language", getOsLanguage())
            }
        )
    }

    fun prepareWebView() {
        // The new WebView goes straight into the view model, so it survives recreation even before
        // onSaveInstanceState runs.
        webview = CustomAppWebView(TeamsApplication.applicationContext())
        inMeetingAppInstanceVM.appWebView.value = webview
        prepareWebViewSettings()
        prepareWebViewJSInterface()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun prepareWebViewSettings() {
        webview?.run {
            val webSetting = settings
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            webSetting.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true

                // The endsWith check keeps the suffix from stacking when settings are applied
                // again to a reused WebView.
                if (!userAgentString.endsWith("Android webex Mobile")) {
                    userAgentString = "${userAgentString}Android webex Mobile"
                }
            }

            webChromeClient = EmbeddedAppWebChromeClient()
            webViewClient = AppInstanceWebViewClient(object : AppInstanceInterface {
                override fun onPageLoadSuccessful() {
                    showProgress?.value = false
                    // stoppedTimer makes the launch timer stop, and the launch-stop event send,
                    // only once per fragment, on whichever of success or telemetry error comes
                    // first. Success sends an empty description.
                    if (!stoppedTimer) {
                        inMeetingAppInstanceVM.stopTimer()
                        inMeetingAppInstanceVM.sendLaunchAppActionStop("")
                        stoppedTimer = true
                    }
                }

                override fun onPageLoadError(errorType: WebErrorType) {
                    // In-meeting errors are handled in onPageLoadErrorForInmeeting
                }

                override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {
                    // Only SSL and web-resource errors switch the screen; any other type leaves
                    // both progress and body unchanged.
                    if (errorType == WebErrorType.SSL_ERROR) {
                        showProgress?.value = false
                        errorScreen.value = Error.SSL_ERROR
                    } else if (errorType == WebErrorType.WEB_RESOURCE_ERROR) {
                        showProgress?.value = false
                        errorScreen.value = Error.WEB_RESOURCE_ERROR
                    }
                }

                override fun onPageLoadTelemetryError(
                    errorType: WebErrorType,
                    error: String,
                    errorDescription: String
                ) {
                    if (!stoppedTimer) {
                        inMeetingAppInstanceVM.stopTimer()
                        inMeetingAppInstanceVM.sendLaunchAppActionStop(errorDescription)
                        stoppedTimer = true
                    }
                    updateEmbeddedAppErrorTelemetry(errorType, error, errorDescription)
                }
            })

            // Third-party cookies are accepted for this WebView.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }

    private fun closeAppInstance() {
        // Looks for the callback on the parent first, then on the grandparent.
        val parentCallback: ParentFragmentCallback? = when {
            parentFragment is ParentFragmentCallback -> parentFragment as ParentFragmentCallback
            parentFragment?.parentFragment is ParentFragmentCallback -> parentFragment?.parentFragment as ParentFragmentCallback
            else -> null
        }
        // In pane mode with a callback, the parent closes the pane. Otherwise the nav back stack
        // is popped, and if there is nothing to pop, the activity's back handling runs.
        if (parentCallback != null && !showsDialog) {
            parentCallback.closeEmbeddedPaneContainer()
        } else {
            if (!findNavController().popBackStack()) {
                callActivityOnBackPressed()
            }
        }
    }

    companion object {
        const val TAG = "InMeetingAppInstanceFragment"
        const val APP_EXTENSION = "appExtension"
        const val SOURCE_ID = "sourceId"

        /**
         * onCreateView requires both APP_EXTENSION and SOURCE_ID.
         */
        fun newInstance(
            showAsDialog: Boolean,
            appExtension: AppExtension,
            sourceId: UUID
        ) = InMeetingAppInstanceFragment().apply {
            arguments = Bundle().apply {
                putParcelable(APP_EXTENSION, appExtension)
                putSerializable(SOURCE_ID, sourceId)
                putBoolean("showFragmentAsDialog", showAsDialog)
            }
        }
    }

    /**
     * Set by the first of onPageLoadSuccessful or onPageLoadTelemetryError; it is never reset, so
     * a reload through reset or tryAgain stops nothing.
     */
    private var stoppedTimer = false

    private fun handleAppExtensionErrorOccurred(messageAlertWithErrorType: MessageAlertWithErrorType) {
        TeamsLogger.debug("EAF", messageAlertWithErrorType.toString())
        // Four errors show an OK-only info alert. StopSharingConfirmationRequired asks first, and
        // on OK requests a share state of false for the current instance. Any other error is only
        // logged.
        when (messageAlertWithErrorType.appExtensionError) {
            AppExtensionError.OpenTogether,
            AppExtensionError.StopSharing,
            AppExtensionError.ShareReachedMaxNumber,
            AppExtensionError.SharePolicyForbidden -> {
                WebexAlertDialog.showOkOnlyInfoAlert(
                    requireContext(),
                    messageAlertWithErrorType.alertMessage.title,
                    messageAlertWithErrorType.alertMessage.message
                )
            }
            AppExtensionError.StopSharingConfirmationRequired -> {
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(messageAlertWithErrorType.alertMessage.title)
                    .setMessage(messageAlertWithErrorType.alertMessage.message)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        val appExtensionInstanceId =
                            currentInstance.appExtensionInstanceId
                        inMeetingAppInstanceVM.requestAppExtensionShareState(
                            appExtensionInstanceId, false
                        )
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
            else -> {}
        }
    }

    private fun prepareWebViewJSInterface() {
        // Exposed to page scripts as the "android" object. Non-null messages are forwarded under
        // the view model's bridge key; a null message, or a missing key, forwards nothing. The
        // argument is echoed back to the page.
        webview?.addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(scriptMessage: String?): String? {
                scriptMessage?.let {
                    inMeetingAppInstanceVM.jsBridgeKeyID.value?.let { bridgeKeyId ->
                        coreFramework.didReceiveScriptMessage(
                            bridgeKeyId, it
                        )
                    }
                }
                return scriptMessage
            }
        }, "android")
    }

    /** IAndroidJsSdkBridgeCallback
     *
     */
    override fun evaluateScript(script: String, key: String) {
        // The script runs through runOnUiThread, so it executes on the main thread, where the
        // WebView lives. Its result returns under the same key so the framework can match it to
        // the request. With no activity, the script is dropped.
        activity?.runOnUiThread {
            webview?.evaluateJavascript(script) { info ->
                coreFramework.setEvaluateScriptResult(jsBridgeKeyID, info, key)
            }
        }
    }

    /**
     * Holds the page's pending file callback between onShowFileChooser and the chooser result.
     */
    private var uploadFileCallback: ValueCallback<Array<Uri>>? = null

    private fun startFileChooser() {
        // Offers any openable content type. If activityForResultHandler is null, no chooser opens.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        activityForResultHandler?.requestActivityForResult(
            ActivityForResultRequest.WEBVIEW_CHOOSE_FILE,
            Intent.createChooser(i, null)
        ) { requestCode: ActivityForResultRequest, result: ActivityResult ->
            handleActivityResult(requestCode, result)
        }
    }

    private fun handleActivityResult(
        requestCode: ActivityForResultRequest,
        result: ActivityResult
    ) {
        // parseResult returns null for a cancelled pick. The callback is cleared after its one
        // answer.
        if (requestCode === ActivityForResultRequest.WEBVIEW_CHOOSE_FILE) {
            val value = WebChromeClient.FileChooserParams.parseResult(
                result.resultCode,
                result.data
            )
            uploadFileCallback?.onReceiveValue(value)
            uploadFileCallback = null
        }
    }

    inner class EmbeddedAppWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            TeamsLogger.debug("EAF", "fileChooserParams=$fileChooserParams")
            // Returning true tells the WebView that this code handles the chooser and will answer
            // filePathCallback.
            uploadFileCallback = filePathCallback
            startFileChooser()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            TeamsLogger.debug("EAF", "new progress=$newProgress")
        }
    }

    /**
     * For Telemetry
     */
    fun initTelemetry() {
        // Starts the launch timer and the launch-start event. onPageLoadSuccessful or
        // onPageLoadTelemetryError stop them. The flow is tagged as an app launch in the
        // standalone meeting window.
        inMeetingAppInstanceVM.startTimer()
        inMeetingAppInstanceVM.sendLaunchAppActionStart()
        inMeetingAppInstanceVM.updateAppId(currentInstance.appId)
        inMeetingAppInstanceVM.updateType(FlowType.AppLaunch)
        inMeetingAppInstanceVM.updateDisplayContext(AppDisplayContext.MeetingStandaloneWindow)
    }

    /**
     * For Telemetry upload
     */
    private fun updateEmbeddedAppErrorTelemetry(
        errorType: WebErrorType,
        error: String,
        errorDescription: String
    ) {
        // Passes the page's error type, code and description to the view model's telemetry.
        inMeetingAppInstanceVM.updateError(errorType, error, errorDescription)
    }
}
