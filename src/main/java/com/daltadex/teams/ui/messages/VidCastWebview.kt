/*
 * Shows a VidCast playback link in a WebView inside a Compose screen, and connects that page to
 * the CoreFramework JS SDK bridge. onCreateView first checks the link, then reuses or creates the
 * WebView kept in the AppInstanceViewModel, sets up the bridge, subscribes to events and builds
 * the Compose tree. Page messages go through the "android" JavaScript interface into
 * coreFramework, and the framework calls evaluateScript back to run scripts in the page. The
 * bridge key, the WebView and errorScreen are state shared between these paths, and onDestroyView
 * deregisters the bridge.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebViewClient
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.Error
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.vidcast.prototype.VidCastClient
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VidCastWebview : BaseFragment(), IAndroidJsSdkBridgeCallback {

    /**
     * Navigation arguments; only playBackUrl is read, copied into the field below in onCreateView.
     */
    private val args: VidCastWebviewArgs by navArgs()

    internal val coreFramework: CoreFramework by inject()

    private lateinit var webView: CustomAppWebView

    private val appInstanceVM: AppInstanceViewModel by viewModel()

    private val activitiesVM: ActivitiesViewModel by viewModel()

    /**
     * Empty until initializeAndroidJsBridge stores the key returned by the framework; every later
     * bridge call passes it.
     */
    internal var jsBridgeKeyID: String = ""

    private val messageViewModel: MessagesViewModel by viewModel()

    private var playBackUrl = ""

    /**
     * Enabled from creation; it is added against the view lifecycle in onCreateView and removed in
     * onDestroyView, so it is attached again each time the view is recreated.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * Compose state: when a page-load error sets it away from NONE, ContentBody recomposes and
     * drops the WebView.
     */
    internal var errorScreen: Error by mutableStateOf(Error.NONE)

    private lateinit var appExtensionInstance: AppExtensionInstance

    /**
     * True when onCreateView has just created a WebView, so the AndroidView factory must configure
     * it and load the URL; false when an existing WebView is reused as is.
     */
    private var reloadReq: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        playBackUrl = args.playBackUrl

        // A non-VidCast link leaves at once with a blank View, before the subscriptions or the
        // bridge are set up.
        if (!VidCastClient.isVidCastLink(playBackUrl)) {
            findNavController().popBackStack()
            return View(requireContext())
        } else {
            // The view model is initialised only on a first creation, not when restoring from
            // saved state.
            if (savedInstanceState == null) {
                appInstanceVM.initializeVM(AppExtensionPoint.Sidebar, playBackUrl.toUuid())
            }

            // Reuse needs both a WebView stored in the view model and this fragment instance
            // having already assigned webView, as when its view is recreated; otherwise a new
            // WebView is created and stored, and reloadReq forces it to be set up.
            if (appInstanceVM.appWebView.value != null && this::webView.isInitialized) {
                appInstanceVM.appWebView.value?.let { webView = it }
                reloadReq = false
            } else {
                context?.let { ctx -> webView = CustomAppWebView(ctx) }
                appInstanceVM.appWebView.value = webView
                reloadReq = true
            }
        }
        // Must run before the Compose content exists, because the JS interface in
        // AppInstanceWebView forwards messages using the key set here.
        initializeAndroidJsBridge()
        subscribeUI()
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        view.setContent {
            WebexTeamsTheme(
                themeType = toolkitThemeType
            ) {
                AppInstanceView()
            }
        }
        return view
    }

    private fun initializeAndroidJsBridge() {
        // The instance is derived from playBackUrl, and its id is used for the view model settings
        // and as the bridge's applicationId, so it has to be obtained first.
        appExtensionInstance = appInstanceVM.getLocalAppExtensionInstance(playBackUrl)
        appInstanceVM.setForcePrivateDataAvailable(
            appExtensionInstance.appExtensionInstanceId,
            true
        )
        appInstanceVM.setDisplayContext(
            appExtensionInstance.appExtensionInstanceId,
            AppDisplayContext.SidebarStandaloneWindow
        )
        TeamsLogger.debug("EAF", "Initializing JS Bridge")
        // The returned key names this bridge. Registering the JS methods and this fragment as
        // callback under it is what lets the framework later call evaluateScript here.
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridge(
            applicationId = appExtensionInstance.appExtensionInstanceId.toString(),
            callId = "",
            conversationId = playBackUrl,
            extensionPoint = "Conversation",
            internalApi = true
        )
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
    }

    private fun subscribeUI() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not duplicated when onCreateView subscribes again.
        activitiesVM.embeddedAppErrorEvent.observe(viewLifecycleOwner, Observer {
            showDialogMessage(it)
        })
        coreFramework.getOpenUrlInCustomTab().observe(viewLifecycleOwner) { pair ->
            val url = pair.first
            val config = BrowserUtils.buildBrowserConfig(url)
            // The browser config decides the target: Custom Tabs through TeamsActivity, or the
            // system browser otherwise. If the host activity is not a TeamsActivity the cast
            // yields null and no URL is opened.
            if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.info("Vidcast", "use custom tab to sign in space")
                (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(url, config)
            } else {
                TeamsLogger.info("Vidcast", "use system browser to sign in space")
                openLinkWithBrowser(url)
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so only Close dismisses it; with the default popBackStack of
     * false the screen stays open after an embedded-app error.
     */
    private fun showDialogMessage(messageBody: DialogMessage, popBackStack: Boolean = false) {
        val builder = WebexAlertDialog.Builder(requireContext()).setCancelable(false)
        builder.setTitle(messageBody.title)
            .setMessage(messageBody.description)
            .setPositiveButton(R.string.close) { _, _ ->
                if (popBackStack) {
                    findNavController().popBackStack()
                }
            }.create().show()
    }

    @Composable
    fun AppInstanceView() {
        Scaffold(
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        ) { paddingValues ->
            ContentBody(paddingValues)
        }
    }

    @Composable
    private fun ContentBody(
        paddingValues: PaddingValues
    ) {
        // For any error value nothing is drawn inside the Scaffold, neither the back button nor
        // the WebView; system back still works through the callback.
        if (errorScreen == Error.NONE) {
            OpenWebView(paddingValues)
        }
    }

    @Composable
    private fun OpenWebView(
        paddingValues: PaddingValues
    ) {
        val scrollState = rememberScrollState()
        val focusRequester = remember { FocusRequester() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(paddingValues)
                .imePadding()
        ) {
            // Same effect as system back: pops this destination.
            WebexButton.GhostIconButton(
                onClick = {
                    findNavController().popBackStack()
                },
                modifier = Modifier
                    .padding(end = 16.dp).focusRequester(focusRequester),
                contentDescription = getString(R.string.back_button_accessibility),
                size = WebexIconButtonSize.XX_LARGE,
                icon = R.drawable.ic_back_arrow_thin
            )
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The page loaded is the playback URL that scfVidCast derives from the link, not
                // the link itself; it is recomputed on recomposition but used only when the
                // factory sets up a new WebView.
                val vidcastPlaybackUrl = messageViewModel.scfVidCast.getVidcastPlaybackUrl(playBackUrl)
                AppInstanceWebView(Uri.parse(vidcastPlaybackUrl))
            }
        }
    }

    @Composable
    private fun AppInstanceWebView(uri: Uri) {
        // The factory runs when the AndroidView enters composition and always returns the
        // fragment's webView, so a reused WebView keeps its loaded page.
        AndroidView(
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_WEBVIEW),
            factory = { _ ->
                // Webview instance will persist on fragment config change
                // Below code will execute only once when webview reference is lost
                if (reloadReq) {
                    webView.apply {
                        val webSettings = settings
                        val mParams: ViewGroup.LayoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        layoutParams = mParams
                        // Exposed to the page as window.android; the framework needs postMessage
                        // to receive the page's messages.
                        val jsBridge = object : Any() {
                            @JavascriptInterface
                            fun postMessage(jsMessage: String?): String? {
                                jsMessage?.let {
                                    coreFramework.didReceiveScriptMessage(
                                        jsBridgeKeyID,
                                        jsMessage
                                    )
                                }
                                return jsMessage
                            }
                        }
                        webSettings.let { it ->
                            it.javaScriptEnabled = true
                            it.domStorageEnabled = true
                            it.javaScriptCanOpenWindowsAutomatically = true
                            // Appends the marker to the WebView's default user agent string.
                            it.userAgentString =
                                it.userAgentString + "Android webex Mobile"
                        }
                        addJavascriptInterface(jsBridge, "android")
                        webSettings.javaScriptCanOpenWindowsAutomatically = true
                        webViewClient = AppInstanceWebViewClient(object : AppInstanceInterface {

                            override fun onPageLoadSuccessful() {
                            }

                            // Only SSL and web-resource errors change errorScreen, which removes
                            // the WebView from the screen; other error types are ignored.
                            override fun onPageLoadError(errorType: WebErrorType) {
                                if (errorType == WebErrorType.SSL_ERROR) {
                                    errorScreen = Error.SSL_ERROR
                                } else if (errorType == WebErrorType.WEB_RESOURCE_ERROR) {
                                    errorScreen = Error.WEB_RESOURCE_ERROR
                                }
                            }

                            override fun onPageLoadErrorForInmeeting(errorType: WebErrorType) {
                            }

                            override fun onPageLoadTelemetryError(
                                errorType: WebErrorType,
                                error: String,
                                errorDescription: String
                            ) {
                            }
                        })
                        // Third-party cookies are allowed for this WebView only.
                        CookieManager.getInstance()
                            .setAcceptThirdPartyCookies(this, true);

                        // Loading happens only on this setup path; a reused WebView is never
                        // reloaded here.
                        loadUrl(uri.toString())
                    }
                }

                webView
            }
        )
    }

    /**
     * The framework may call this from any thread, and WebView methods must run on the UI thread,
     * hence runOnUiThread. The result is returned under the bridge key together with the caller's
     * key, so the framework can match it to its request.
     */
    override fun evaluateScript(script: String, key: String) {
        requireActivity().runOnUiThread {
            webView.evaluateJavascript(script) { value ->
                coreFramework.setEvaluateScriptResult(jsBridgeKeyID, value!!, key)
            }
        }
    }

    /**
     * Saves the page state into the bundle and stores the WebView in the view model again, so a
     * recreated view of this fragment can reuse it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::webView.isInitialized) {
            webView.saveState(outState)
            appInstanceVM.appWebView.value = webView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bridge is deregistered whenever the view is destroyed. onCreateView sets up a new
        // one and stores its key.
        // An unrecognised link returns before a bridge is set up, leaving the key empty.
        if (jsBridgeKeyID.isNotEmpty()) coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
        // Detaches the back handler with the view; the next onCreateView adds it again.
        onBackPressedCallback.remove()
    }
}
