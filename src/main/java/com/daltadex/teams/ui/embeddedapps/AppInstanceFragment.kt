/*
 * Hosts one embedded app's start page in a WebView inside a conversation, and lets the user add
 * the app instance they started to the space. onCreateView first reads the arguments, then sets up
 * or reuses the WebView held by AppInstanceViewModel, registers a JS SDK bridge with
 * CoreFramework, attaches observers and finally sets the Compose content. The bridge sends scripts
 * back through evaluateScript, which runs them in the WebView and returns each result to
 * CoreFramework under the bridge key. Observers keep the Add button's enabled state, the banner
 * and the sign-in and open-URL flows in step with the ViewModel. Add hands the shared instance to
 * the message screen, and cancel closes the telemetry funnel before leaving.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.CustomTabStep
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.PendingEmbeddedApp
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.OpenUrlInSystemBrowserAlert
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Serves as the bridge callback registered under jsBridgeKeyID, so CoreFramework can push scripts
 * into this fragment's WebView.
 */
class AppInstanceFragment : BaseFragment(), IAndroidJsSdkBridgeCallback {
    companion object {
        const val TAG = "AppInstanceFragment"

        const val SOURCE_ID = "sourceId"
        const val APP_EXTENSION = "appInstance"

        const val JS_INTERFACE = "android"

        val FUNNEL = EAFUtils.FUNNEL_ADD_APP

        /**
         * onCreateView reads these arguments back under the same keys; a missing sourceId or
         * appExtension fails there on the cast to a non-null type.
         */
        fun newInstance(showDialog: Boolean, appExtension: AppExtension, sourceId: UUID) = AppInstanceFragment().apply {
            arguments = Bundle().apply {
                putBoolean("showFragmentAsDialog", showDialog)
                putParcelable(APP_EXTENSION, appExtension)
                putSerializable(SOURCE_ID, sourceId)
            }
        }
    }

    private val appInstanceVM: AppInstanceViewModel by viewModel()
    /**
     * Scoped to the parent fragment, so the app picker and this screen share it;
     * requireParentFragment throws if there is no parent.
     */
    private val appPickerRouterVM: AppPickerRouterViewModel by viewModels({ requireParentFragment() })
    internal val activitiesVM: ActivitiesViewModel by viewModels({ requireParentFragment() })
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()

    private lateinit var sourceId: UUID
    internal lateinit var appExtension: AppExtension
    private var isDialog = false

    /**
     * Also stored in appInstanceVM.appWebView, so the same WebView and its loaded page outlive a
     * recreated view.
     */
    private var webview: CustomAppWebView? = null
    /**
     * Created in AppInstanceView; observers update it with ?., so a change that arrives while it
     * is still null is dropped.
     */
    private var actionEnabled: MutableState<Boolean>? = null

    /**
     * The banner to show; type NONE hides it. ShowEventBanner reads it, and the dismiss job resets
     * it to NONE.
     */
    private var appBanners = mutableStateOf(OnAppAction(AppBanners.NONE, ""))
    /**
     * Starts as a bare Job so that the first scheduleDismissBanner has something to cancel.
     */
    private var bannerDismissJob: Job = Job()

    /**
     * The local instance for this app, used for the bridge, the display context, reloads and the
     * sharing flag.
     */
    private lateinit var instance: AppExtensionInstance
    /**
     * Set only by the updatedAppInstance observer. AddButton and navigateToMessageFragment read it
     * only once actionEnabled is true.
     */
    private lateinit var sharableInstance: AppExtensionInstance

    internal val coreFramework: CoreFramework by inject()
    /**
     * Empty until initializeAndroidJsBridge runs; every later bridge call and the deregistration
     * in onDestroy use this key.
     */
    internal var jsBridgeKeyID = ""

    /**
     * Chooses what ContentBody draws; tryAgain resets it to NONE.
     */
    internal var errorScreen: MutableState<Error> = mutableStateOf(Error.NONE)
    internal var showProgress: MutableState<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user cannot dismiss the dialog by tapping outside it or by the system back; back is
        // handled by the callback below.
        isCancelable = false

        // Registered with this fragment as owner, so it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentTag = appPickerRouterVM.getCurrentInstance()?.tag
                // Opened from the in-space app picker: go back, otherwise return to the app picker
                if (currentTag == "appPickerInSpaceFragment") {
                    findNavController().popBackStack()
                } else {
                    showAppPicker()
                }
            }
        })
    }

    private fun showAppPicker() {
        // With no parent fragment there is no child manager to route through, so nothing happens.
        val parentFragment = parentFragment ?: return
        appPickerRouterVM.routeToAppPicker(parentFragment.childFragmentManager, sourceId, AppExtensionPoint.Conversation, isDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Uses the typed getSerializable on Android 13 and later, and the untyped form with a safe
        // cast below that; either way a null result throws at the outer cast.
        sourceId = (
            if (hasAndroid13()) {
                requireArguments().getSerializable(SOURCE_ID, UUID::class.java)
            } else {
                requireArguments().getSerializable(SOURCE_ID) as? UUID
            }
            ) as UUID

        appExtension = (
            if (hasAndroid13()) {
                requireArguments().getParcelable(APP_EXTENSION, AppExtension::class.java)
            } else {
                requireArguments().getParcelable<Parcelable>(APP_EXTENSION) as? AppExtension
            }
            ) as AppExtension

        isDialog = requireArguments().getBoolean("showFragmentAsDialog")
        // ViewModel setup and the AppLaunched step run only on first creation, not after a
        // restore. After process death the ViewModel is new and holds no WebView, so that restore
        // is set up as a first creation.
        val firstCreation = savedInstanceState == null || appInstanceVM.appWebView.value == null
        if (firstCreation) {
            appInstanceVM.initializeVM(AppExtensionPoint.Conversation, sourceId)

            if (!TestUtils.isTest()) {
                activitiesVM.updateStepForCustomAppTelemetry(
                    FUNNEL,
                    CustomTabStep.AppLaunched
                )
            }

            // If no Context is available, null is stored in the ViewModel, so the next
            // onCreateView again counts as a first creation.
            webview = this@AppInstanceFragment.context?.let { CustomAppWebView(it) }
            appInstanceVM.appWebView.value = webview
        } else {
            // Reuses the WebView kept across recreation, with its page and settings already in
            // place.
            webview = appInstanceVM.appWebView.value as CustomAppWebView?
        }

        // Must run before initializeAndroidJsBridge and setDisplayContext, which both use this
        // instance's id.
        instance = appInstanceVM.getLocalAppExtensionInstance(appExtension.appId)
        appInstanceVM.setDisplayContext(instance.appExtensionInstanceId, AppDisplayContext.SpaceTab)
        initializeAndroidJsBridge()
        setObservers()
        // The composition is disposed with the view lifecycle, while the WebView lives on in the
        // ViewModel.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            if (isDialog) {
                setBackgroundResource(R.color.app_nav_ldt)
            }
            WebexTeamsTheme(toolkitThemeType) {
                // null tells the WebView factory to configure and load the page. A restored view
                // whose WebView survived in the ViewModel passes its bundle, so the page is
                // neither reloaded nor reconfigured.
                AppInstanceView(if (firstCreation) null else savedInstanceState)
            }
        }
    }

    private fun setObservers() {
        // A domain validation error also disables Add, even if an instance to share was received
        // earlier.
        appInstanceVM.appBanners.observe(viewLifecycleOwner, { onActionBanner ->
            appBanners.value = onActionBanner
            if (onActionBanner.type == AppBanners.DOMAIN_VALIDATION_ERROR) {
                actionEnabled?.value = false
            }
        })
        // Example: matching appId and isSelfInitiator true, but internalUrl "  ", gives a blank
        // URL, so Add is disabled and sharableInstance keeps its old value.
        appInstanceVM.updatedAppInstance.observe(viewLifecycleOwner, { updatedAppInstance ->
            if (updatedAppInstance.appId == appExtension.appId &&
                updatedAppInstance.isSelfInitiator &&
                !updatedAppInstance.internalUrl.isNullOrBlank()
            ) {
                sharableInstance = updatedAppInstance
                actionEnabled?.value = true
            } else {
                // Only an instance of this app, started by this user and with a URL, can be added
                actionEnabled?.value = false
            }
        })

        // Sign-in URLs from CoreFramework open in a custom tab when the browser config asks for
        // one, and in the system browser otherwise.
        coreFramework.getOpenUrlInCustomTab().observe(viewLifecycleOwner, { (url, _) ->
            val config = BrowserUtils.buildBrowserConfig(url)
            if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.info("EAF", "use custom tab to sign in space")
                (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(url, config)
            } else {
                TeamsLogger.info("EAF", "use system browser to sign in space")
                openLinkWithBrowser(url)
            }
        })

        // Each alert message from the ViewModel shows a dialog; its answer comes back through the
        // fragment result listener below.
        appInstanceVM.messageAlertWithUrl.observe(viewLifecycleOwner) { messageAlertWithUrl ->
            OpenUrlInSystemBrowserAlert
                .newInstance(messageAlertWithUrl)
                .show(parentFragmentManager, "OpenUrlInSystemBrowserAlert")
        }

        // Ignored while the activity is finishing. Otherwise the answer is passed to the ViewModel
        // and the stored result for this key is cleared.
        parentFragmentManager.setFragmentResultListener(
            "showOpenUrlInSystemBrowserRequestKey",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            activity?.run {
                if (!isFinishing) {
                    val alwaysAllow = bundle.getBoolean("alwaysAllow")
                    val acceptOption = bundle.getBoolean("acceptUrlOption")
                    // The cast throws if the result bundle has no openUrl.
                    val openUrl = bundle.getString("openUrl") as String
                    if (acceptOption) {
                        appInstanceVM.acceptOpenUrlInSystemBrowser(openUrl, alwaysAllow)
                    } else {
                        appInstanceVM.denyOpenUrlInSystemBrowser()
                    }
                    parentFragmentManager.clearFragmentResult(requestKey)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing this screen again records the AppLaunched step once more, as on first creation.
        if (!hidden && !TestUtils.isTest()) {
            activitiesVM.updateStepForCustomAppTelemetry(
                FUNNEL,
                CustomTabStep.AppLaunched
            )
        }
    }

    @Composable
    internal fun AppInstanceView(inState: Bundle?) {
        // Saved across configuration changes, so the spinner state comes back after a restore.
        showProgress = rememberSaveable { mutableStateOf(true) }
        // Add stays disabled until an instance to add is held again, as that instance is not saved.
        actionEnabled = rememberSaveable { mutableStateOf(false) }
            .also { if (!::sharableInstance.isInitialized) it.value = false }
        Scaffold(
            topBar = { AppInstanceTobBar(appExtension.name) },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = { padding -> Column(modifier = Modifier.padding(padding)) { ContentBody(inState) } }
        )
    }

    @Composable
    internal fun InDevelopmentPrompt(state: MutableState<SharingOption>) {
        // The image starts as null and updates when the LiveData emits.
        val image: Image? by appPickerRouterVM.getInDevAppLiveImage(appExtension.appId).observeAsState(null)

        // Keyed on state and this, so the same lambda is kept across recompositions. It sets the
        // force-private-data flag for this instance and mirrors the choice in state.
        val onShareChange: (Boolean) -> Unit = remember(state, this) {
            { share ->
                appInstanceVM.setForcePrivateDataAvailable(instance.appExtensionInstanceId, share)
                state.value = if (share) SharingOption.ALLOW_SHARE else SharingOption.DISALLOW_SHARE
            }
        }

        val onAppPicker: () -> Unit = remember(this) { { showAppPicker() } }

        InDevelopmentAppPromptScreen(
            false,
            appExtension,
            image,
            onShareChange,
            onAppPicker
        )
    }

    @Composable
    private fun ShowEventBanner() {
        val appAction = appBanners.value
        // With no banner, nothing is drawn and no dismiss timer is scheduled.
        if (appAction.type == AppBanners.NONE) return

        with(Modifier) {
            Column(fillMaxWidth().padding(top = 16.dp)) {
                when (appAction.type) {
                    AppBanners.DOMAIN_VALIDATION_ERROR -> {
                        WebexBanner.ErrorBanner(
                            modifier = align(Alignment.CenterHorizontally),
                            label = getString(R.string.domain_validation_failure)
                        )
                    }
                    else -> {}
                }
                // Runs on each composition of the banner, so the timeout restarts from the latest
                // recomposition.
                scheduleDismissBanner()
            }
        }
    }

    private fun scheduleDismissBanner() {
        // Once cancel has been called the job reports cancelled, so a new timer replaces it.
        // Example: two banners in a row leave one timer, counted from the second.
        bannerDismissJob.cancel()
        if (bannerDismissJob.isCompleted || bannerDismissJob.isCancelled) {
            bannerDismissJob = lifecycleScope.launch(Dispatchers.Main) {
                // Runs on lifecycleScope, so the reset is dropped if the fragment is destroyed
                // first.
                delay(ViewEmbeddedAppFragment.BANNER_TIME_OUT)
                appBanners.value = OnAppAction(AppBanners.NONE, "")
            }
        }
    }

    private fun initializeAndroidJsBridge() {
        // The returned key is kept. Registering the JS methods and this callback under it routes
        // later scripts to evaluateScript.
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridge(instance.appExtensionInstanceId.toString(), "", sourceId.toString(), "Conversation", false)
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
    }

    @Composable
    private fun AppInstanceTobBar(name: String) =
        Toolbar(
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_HEADER),
            title = name,
            backgroundColor = Color.Transparent,
            navigationIconRes = R.drawable.ic_cancel_24,
            onNavigate = {
                completeTelemetry()
                if (isDialog) {
                    this@AppInstanceFragment.dismiss()
                } else {
                    // Pops back to the message fragment and keeps it on the stack (inclusive is
                    // false).
                    findNavController().popBackStack(R.id.messageFragment, false)
                }
            },
            content = { AddButton() }
        )

    @Composable
    private fun AddButton() {
        actionEnabled?.let { actionEnabled ->
            if (actionEnabled.value && !TestUtils.isTest()) {
                activitiesVM.updateStepForCustomAppTelemetry(
                    FUNNEL,
                    CustomTabStep.ResourceReceived,
                    sharableInstance.appExtensionInstanceId
                )
            }
        }
        WebexButton.SecondaryOutlinedButton(
            onClick = {
                appPickerRouterVM.submitTelemetryOnDestroy = false
                TeamsLogger.debug("EAF", "Action button clicked. Navigating to Messaging Fragment")
                navigateToMessageFragment()
            },
            modifier = Modifier
                .padding(8.dp)
                .testTag(EAFUtils.TEST_TAG_APP_INSTANCE_ACTION_BUTTON),
            text = requireContext().getString(com.daltadex.teams.wrapper.R.string.LS_AddButtonLabel),
            enabled = actionEnabled?.value == true
        )
    }

    private fun navigateToMessageFragment() {
        val pendingEmbeddedApp = PendingEmbeddedApp(
            sharableInstance.title,
            sharableInstance.internalUrl,
            sharableInstance.externalUrl,
            sharableInstance.appId,
            sharableInstance.appExtensionInstanceId,
        )
        // The shared instance reaches the message screen through the activity-scoped
        // DualPaneViewModel rather than through the bundle.
        dualPaneViewModel.pendingEmbeddedApp = pendingEmbeddedApp
        val bundle = MessageFragment.makeBundle(sourceId)
        if (isDialog) {
            // In dialog mode a TeamsActivity is started on the message destination, and the picker
            // is marked as dismissed.
            TeamsActivity.startTeamsActivity(requireContext(), R.id.nav_message, bundle, requireActivity().javaClass.name)
            appPickerRouterVM.appPickerDismissed.value = true
        } else {
            // Otherwise the app navigates within the current graph through navigateOrCatch.
            findNavController().navigateOrCatch(R.id.messageFragment, bundle)
        }
    }

    private fun completeTelemetry() {
        appPickerRouterVM.submitTelemetryOnDestroy = false
        if (!TestUtils.isTest()) {
            activitiesVM.completeCustomTabTelemetryFunnel(FUNNEL, CustomTabStep.CancelClicked)
        }
    }

    @Composable
    private fun ContentBody(inState: Bundle?) {
        // NONE shows the WebView with any banner over it. Each of the two error states shows its
        // screen with a retry that calls tryAgain.
        when (errorScreen.value) {
            Error.NONE -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    AppInstanceWebView(Uri.parse(appExtension.startPageUrl), inState)
                    ShowEventBanner()
                }
            }
            Error.SSL_ERROR -> {
                sslErrorDisplayScreen(appExtension.name, getString(R.string.try_again),::tryAgain)
            }
            Error.WEB_RESOURCE_ERROR -> {
                TeamsLogger.debug("EAF", "Action button clicked. Navigating to Web connect error screen")
                WebConnectErrorScreen(getString(R.string.eaf_app_launch_error),getString(R.string.try_again),::tryAgain)
            }
            else -> {}
        }
        // The spinner is drawn after the content, so it sits on top while showProgress is true.
        showProgress?.value?.let {
            if (it) Progress()
        }
    }

    private fun tryAgain() {
        // Reloads through the ViewModel, then clears the error and shows the spinner again.
        appInstanceVM.handleWebViewReload(instance.appExtensionInstanceId)
        errorScreen.value = Error.NONE
        showProgress?.value = true
    }

    @Composable
    private fun AppInstanceWebView(uri: Uri, inState: Bundle?) {
        // Keyed on this, inState and uri, so a new factory is built only when one of them changes.
        val factory: (Context) -> CustomAppWebView = remember(this, inState, uri) {
            {
                // The WebView is held by the ViewModel. It is configured and loaded only on first
                // creation. After a restore it already has its settings and page.
                webview?.apply {
                    // The JS interface and client are set for this fragment each time, as a kept
                    // WebView outlives the fragment that created it.
                    // Pages reach JsMessageBridge as window.android.
                    addJavascriptInterface(JsMessageBridge(this@AppInstanceFragment), JS_INTERFACE)
                    webViewClient = AppInstanceWebViewClient(AppInstanceWebViewCallbacks(this@AppInstanceFragment))
                    // Only on first creation: size, settings, cookies, logging and the initial
                    // load. After a restore, a second loadUrl would drop the page state that was
                    // kept.
                    if (inState == null) {
                        configureLogging(appExtension.name)
                        val setting = settings
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        setting.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            javaScriptCanOpenWindowsAutomatically = true
                            // Appends a suffix to the WebView's default user agent instead of
                            // replacing it.
                            userAgentString = "${userAgentString} Android webex Mobile"
                        }
                        // Lets the embedded page set and send third-party cookies from this
                        // WebView.
                        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                        loadUrl(uri.toString())
                    }
                }!!
            }
        }
        // AndroidView takes the existing WebView from the factory and does not create a new one.
        AndroidView(
            factory = factory,
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_WEBVIEW)
        )
    }

    @Composable
    private fun Progress() = AppPickerElements.CircularProgressBar()

    override fun onDestroy() {
        super.onDestroy()
        // Removes the bridge under the key from initializeAndroidJsBridge, so CoreFramework no
        // longer calls this fragment.
        coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
    }

    override fun evaluateScript(script: String, key: String) {
        // Bridge calls may come from any thread, and WebView calls must run on the UI thread.
        requireActivity().runOnUiThread {
            // Apdex telemetry is completed once for this ViewModel: on the first script that holds
            // both substrings, the flag stops later ones.
            if (!TestUtils.isTest() &&
                !appInstanceVM.didSubmitApdexTelemetry &&
                script.contains("\"code\":0") &&
                script.contains("webex.application")
            ) {
                activitiesVM.stopApdexTimer()
                activitiesVM.completeApdexTelemetry()
                appInstanceVM.didSubmitApdexTelemetry = true
            }
            // The script's result goes back to CoreFramework with the same key, so it can match
            // the result to its request.
            webview?.evaluateJavascript(script) {
                coreFramework.setEvaluateScriptResult(
                    jsBridgeKeyID,
                    it,
                    key
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView's state goes into the saved bundle, and the same instance is put back into
        // the ViewModel, so the next onCreateView takes the reuse path.
        webview?.saveState(outState)
        appInstanceVM.appWebView.value = webview
    }
}
