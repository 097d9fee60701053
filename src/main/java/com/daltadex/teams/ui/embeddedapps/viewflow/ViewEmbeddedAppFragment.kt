/*
 * Shows one conversation app inside a WebView, either a website app or an SDK-backed embedded app,
 * in a Compose scaffold with a toolbar, an actions menu, error screens, a spinner and timed
 * banners. onCreateView reads the nav args and loads the app record from ActivitiesViewModel. It
 * then picks an error state, or takes a WebView that is either new or kept in
 * AppInstanceViewModel. For SDK apps it also sets up the extension instance and the JS bridge
 * before building the Compose tree. Compose state fields (title, showProgress, errorScreen,
 * bannerState) are shared between the composables and the observers, result listeners and menu
 * actions that change them. The bridge lives until onDestroy, past any recreation of the view.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Browser
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.Clicked
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.SpaceTabActionType
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.osLanguage
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.OpenUrlInSystemBrowserAlert
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.embeddedapps.AppAction
import com.daltadex.teams.ui.embeddedapps.AppActions
import com.daltadex.teams.ui.embeddedapps.AppBanners
import com.daltadex.teams.ui.embeddedapps.AppInstanceURLBar
import com.daltadex.teams.ui.embeddedapps.AppInstanceInterface
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebViewClient
import com.daltadex.teams.ui.embeddedapps.AppPickerElements
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.EditEmbeddedAppsFragment
import com.daltadex.teams.ui.embeddedapps.EditEmbeddedAppsFragmentArgs
import com.daltadex.teams.ui.embeddedapps.Error
import com.daltadex.teams.ui.embeddedapps.NonMobileAppErrorScreen
import com.daltadex.teams.ui.embeddedapps.OnAppAction
import com.daltadex.teams.ui.embeddedapps.WebConnectErrorScreen
import com.daltadex.teams.ui.embeddedapps.sslErrorDisplayScreen
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the bridge callback for the JS SDK, so the framework can run scripts in this fragment's
 * WebView through evaluateScript.
 */
class ViewEmbeddedAppFragment : BaseFragment(), IAndroidJsSdkBridgeCallback {

    /**
     * Supplies sourceId, appGUID, appExtension and allowPrivateDataAccess, which are read once
     * each time onCreateView runs.
     */
    private val args by navArgs<ViewEmbeddedAppFragmentArgs>()

    /**
     * Keeps the WebView in appWebView beyond the view's life, and owns the SDK instance state and
     * reload calls keyed by the instance ID.
     */
    private val appInstanceVM: AppInstanceViewModel by viewModel()
    internal val activitiesVM: ActivitiesViewModel by viewModel()

    internal val coreFramework: CoreFramework by inject()
    private val permissionsHelper: PermissionsHelperV2 by inject()

    private var appExtension: AppExtension? = null
    /**
     * Assigned only for non-website apps in the last branch of onCreateView. tryAgain reads it
     * only for non-website apps, and reset reads it only when the app is also enabled for mobile,
     * which is the same case in which it was assigned.
     */
    private lateinit var appExtensionInstance: AppExtensionInstance
    private lateinit var sourceId: String
    /**
     * Held while the system permission dialog is open. The permissionLauncher result grants or
     * denies this request and then clears it together with pendingWebViewResources.
     */
    internal var pendingPermissionRequest: PermissionRequest? = null
    internal var pendingWebViewResources: Array<String>? = null
    /**
     * Stays empty until initializeAndroidJsBridge runs, which happens only for non-website apps;
     * the same key is passed back on every bridge call.
     */
    internal var jsBridgeKeyID = ""
    /**
     * True only when onCreateView built a new WebView. In that case AppInstanceWebView configures
     * it and loads the URL, while a reused WebView keeps its settings and its current page.
     */
    private var reloadReq = false
    private lateinit var embeddedApp: SpaceTabActivity
    /**
     * Created by rememberSaveable in AppInstanceView on first composition, so the toolbar title
     * survives recreation; the result listener and removeApp read it later.
     */
    private lateinit var title: MutableState<String>
    private var privateDataConsent: Boolean = false
    /**
     * Starts as an active, empty Job so the first scheduleDismissBanner call has something to
     * cancel.
     */
    private var bannerDismissJob: Job = Job()
    private lateinit var actionsMenu: WebexPopupMenu
    /**
     * Latches after a removal has been handled, so later removal events neither navigate again nor
     * show a second dialog.
     */
    private var isRemovedTriggered: Boolean = false
    /**
     * Nullable because AppInstanceView creates it during composition; writes made through the safe
     * calls before then are dropped.
     */
    internal var showProgress: MutableState<Boolean>? = null
    /**
     * Drives ShowConditionalBanners; NONE draws nothing, and the dismiss timer sets it back to
     * NONE.
     */
    private var bannerState : MutableState<OnAppAction> = mutableStateOf(OnAppAction(AppBanners.NONE, ""))
    /**
     * Drives which error screen ContentBody draws over the WebView; tryAgain sets it back to NONE.
     */
    internal var errorScreen: MutableState<Error> = mutableStateOf(Error.NONE)

    /**
     * Either newly built or taken from appInstanceVM.appWebView; the composable checks
     * isInitialized before drawing it, because error paths never assign it.
     */
    private lateinit var webView : CustomAppWebView
    private var isCustomAppEnabledForMobile : Boolean = true

    /**
     * PermissionRequest permission launcher
     */
    internal val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allGranted = permissions.all { it.value }
            // The launcher is registered in a property initializer, which runs before the fragment
            // is created, as registerForActivityResult requires. If the result map is empty, all()
            // returns true, so the request counts as granted. The PermissionRequest is answered on
            // the UI thread.
            activity?.runOnUiThread {
                pendingPermissionRequest?.apply {
                    if (allGranted) {
                        // Grants the WebView resource names stored with the request, not the
                        // Android permission names that were asked for.
                        grant(pendingWebViewResources)
                    } else {
                        deny()
                    }
                }
                // Clearing both means a later result that arrives without a pending request does
                // nothing.
                pendingPermissionRequest = null
                pendingWebViewResources = null
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is also bound to viewLifecycleOwner; removing it here detaches it as soon
        // as the view is torn down.
        onBackPressedCallback.remove()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so back presses are intercepted only while this view is
        // started.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        sourceId = args.sourceId
        appExtension = args.appExtension
        privateDataConsent = args.allowPrivateDataAccess
        val appGUID = args.appGUID

        // Scopes the activities view model to this conversation before the app record is looked up
        // by its GUID.
        activitiesVM.conversationId = sourceId
        embeddedApp = activitiesVM.getCustomApp(appGUID)

        // Initializes the view model only on first creation; after a recreation it keeps its
        // existing state. Website apps never initialize it.
        if(savedInstanceState==null) {
            if (!EAFUtils.isWebsiteApp(embeddedApp))
                appInstanceVM.initializeVM(
                    AppExtensionPoint.Conversation,
                    sourceId.toUuid()
                )
        }

        actionsMenu = WebexPopupMenu(requireContext())
        activitiesVM.setCurrentEmbeddedApp(embeddedApp)

        /** Is the Embedded App enabled on mobile? */
        isCustomAppEnabledForMobile = activitiesVM.canOpenEmbeddedAppOnMobile(embeddedApp.customGuid)

        /** Is the embedded app url valid? */
        when {
            // With no URL or app ID the fragment pops itself, but the rest of onCreateView still
            // runs and still returns a view.
            embeddedApp.url.isNullOrEmpty() || embeddedApp.appId.isNullOrEmpty() -> {
                findNavController().popBackStack()
            }

            // SDK apps disabled for mobile get the mobile error screen and no WebView. Website
            // apps skip this check.
            !isCustomAppEnabledForMobile && !EAFUtils.isWebsiteApp(embeddedApp)-> errorScreen.value = Error.MOBILE_UI_ERROR

            else -> {
                // Reuse happens only when this same fragment instance comes back with its field
                // already set, for example on return from the back stack: the page is not
                // reloaded. A new fragment instance always builds a fresh WebView and replaces the
                // one held by the view model.
                if (appInstanceVM.appWebView.value == null || !this::webView.isInitialized) {
                    context?.let { webView = CustomAppWebView(it) }
                    appInstanceVM.appWebView.value = webView
                    reloadReq = true
                } else {
                    appInstanceVM.appWebView.value?.let{ value ->
                        webView = value }
                    reloadReq = false
                }

                /** Initialize Embedded App SDK instance */
                if (!EAFUtils.isWebsiteApp(embeddedApp)) {
                    // The extension instance ID keys private data access, the display context,
                    // reloads and the JS bridge below.
                    appExtensionInstance =
                        appInstanceVM.getLocalAppExtensionInstance(embeddedApp.appId)

                    // Applies the consent flag from the nav args to this instance.
                    appInstanceVM.setForcePrivateDataAvailable(
                        appExtensionInstance.appExtensionInstanceId,
                        privateDataConsent
                    )

                    appInstanceVM.setDisplayContext(
                        appExtensionInstance.appExtensionInstanceId,
                        AppDisplayContext.SpaceTab
                    )
                    // Must run after appExtensionInstance is assigned, because the bridge is
                    // created with its instance ID.
                    initializeAndroidJsBridge()
                }
            }
        }

        // Every observer is tied to viewLifecycleOwner, so each view recreation registers a fresh
        // set.
        subscribeUI()

        /**
         * Result listener for updates to the viewed embedded app
         */
        parentFragmentManager.setFragmentResultListener(
            EAFUtils.VIEW_EMBEDDED_APP_REQUEST_KEY,
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == EAFUtils.VIEW_EMBEDDED_APP_REQUEST_KEY) {
                val bundleKey = EAFUtils.VIEW_EMBEDDED_APP_REQUEST_BUNDLE_KEY
                // On API 33 and above the typed getParcelable is used. Older versions cast the
                // result, so a value of another type becomes null and is ignored.
                val contact = if (hasAndroid13()) {
                    bundle.getParcelable(bundleKey, SpaceTabActivity::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(bundleKey) as? SpaceTabActivity
                }
                contact?.let {
                    // Both comparisons must happen before embeddedApp is overwritten. Example: an
                    // edit that changes only the URL leaves the title alone and calls reset, which
                    // reloads the new URL and also counts a Refresh click.
                    val isTitleModified = title.value != contact.text
                    val isUrlModified = embeddedApp.url != contact.url
                    embeddedApp = contact
                    activitiesVM.setCurrentEmbeddedApp(embeddedApp)

                    if(isTitleModified){
                        title.value = contact.text
                    }

                    if(isUrlModified){
                        reset()
                    }
                }
            }
        }
        // Receives the user's answer about opening a URL in the system browser, along with whether
        // to remember the choice.
        parentFragmentManager.setFragmentResultListener(
            "showOpenUrlInSystemBrowserRequestKey",
            viewLifecycleOwner,
        ) { requestKey, bundle ->
            if (activity != null && !requireActivity().isFinishing) {
                val shouldRemember = bundle.getBoolean("alwaysAllow")
                val acceptUrlOption = bundle.getBoolean("acceptUrlOption")
                // Expects openUrl to be present in the bundle; a missing value fails the String
                // cast.
                val openUrl = bundle.getString("openUrl") as String

                if (acceptUrlOption) {
                    appInstanceVM.acceptOpenUrlInSystemBrowser(openUrl, shouldRemember)
                } else {
                    appInstanceVM.denyOpenUrlInSystemBrowser()
                }

                // Clearing the result stops the same answer from being delivered again to a later
                // listener.
                parentFragmentManager.clearFragmentResult(requestKey)
            }
        }

        // The composition is disposed with the view lifecycle rather than when the view detaches,
        // so it matches the observers above.
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    AppInstanceView()
                }
            }
        }
    }

    private fun subscribeUI() {
        // Removal outcomes are routed to processAppEvents.
        activitiesVM.embeddedAppActions.observe(
            viewLifecycleOwner,
            :: processAppEvents
        )
        activitiesVM.embeddedAppErrorEvent.observe(
            viewLifecycleOwner
        ) { dialogMessage: DialogMessage ->
            showDialogMessage(dialogMessage)
        }
        // The framework asks for a sign-in URL to be opened. buildBrowserConfig decides between
        // custom tabs and the system browser. If the host activity is not TeamsActivity, the
        // custom-tab path does nothing.
        coreFramework.getOpenUrlInCustomTab().observe(viewLifecycleOwner) { arg: Pair<String, AuthorizationUserAgentType> ->
            val link = arg.first
            val config = BrowserUtils.buildBrowserConfig(link)
            if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.info("EAF", "use custom tab to sign in space")
                (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(
                    link,
                    config,
                )
            } else {
                TeamsLogger.info("EAF", "use system browser to sign in space")
                openLinkWithBrowser(link)
            }
        }
        // Observe message alerts carrying a url.
        appInstanceVM.messageAlertWithUrl.observe(
            viewLifecycleOwner,
            {
                // Shown on parentFragmentManager, the same manager on which the open-URL result
                // listener is registered.
                OpenUrlInSystemBrowserAlert.newInstance(it)
                    .show(parentFragmentManager, "OpenUrlInSystemBrowserAlert")
            }
        )
    }

    /** Submits telemetry events related to embedded apps */
    private fun submitButtonClickTelemetry(option: Clicked){
        // Telemetry is keyed by both the app ID and the custom GUID of the app currently shown.
        activitiesVM.updateCustomAppTelemetryForOptionClick(
            option = option,
            appGUID = embeddedApp.appId,
            customAppUuid = embeddedApp.customGuid
        )
    }

    private fun initializeAndroidJsBridge() {
        TeamsLogger.debug("EAF", "Initializing JS Bridge")
        // The returned key identifies this bridge in every later call: registering JS methods,
        // registering the callback, returning script results and deregistering in onDestroy.
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridge(
            appExtensionInstance.appExtensionInstanceId.toString(),
            "",
            sourceId,
            "Conversation",
            false
        )
        coreFramework.registerJsMethods(jsBridgeKeyID)
        // From here on, the framework can call evaluateScript on this fragment.
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
    }

    @Composable
    internal fun AppInstanceView(){
        // Assigns the fragment fields from inside composition so that non-Compose code such as
        // listeners, reset and tryAgain can change the toolbar title and the spinner.
        title = rememberSaveable { mutableStateOf(embeddedApp.text) }
        showProgress = rememberSaveable { mutableStateOf(true) }

        // Website apps get a toolbar without a subtitle; SDK apps also show the extension name.
        Scaffold(
            topBar = {
                if(EAFUtils.isWebsiteApp(embeddedApp)) WebsiteAppHeader()
                else EmbeddedAppHeader()
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        ) { paddingValues ->
            ContentBody(paddingValues)
        }
    }

    @Composable
    private fun WebsiteAppHeader(){
        Toolbar(
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_WEBSITE_HEADER),
            title = title.value,
            showNavigation = true,
            navigationIconRes = R.drawable.ic_back_arrow_bold,
            onNavigate = remember {
                {
                    // The toolbar back arrow records the ClosePanel click before navigating, the
                    // same as the system back callback.
                    activitiesVM.incrementCountOfButtonClick(
                        EmbeddedButtonClicked.ClosePanel,
                        isWebEmbeddedApp = EAFUtils.isWebsiteApp(embeddedApp)
                    )
                    handleBackNavigation()
                }
            },
            content = {
                ActionButton()
            }
        )
    }

    @Composable
    private fun EmbeddedAppHeader(){
        // Requires appExtension and its name for non-website apps; a null here throws during
        // composition.
        Toolbar(
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_HEADER),
            title = title.value,
            subtitle = appExtension?.name!!,
            showNavigation = true,
            navigationIconRes = R.drawable.ic_back_arrow_bold,
            onNavigate = remember {
                {
                    activitiesVM.incrementCountOfButtonClick(
                        EmbeddedButtonClicked.ClosePanel,
                        isWebEmbeddedApp = EAFUtils.isWebsiteApp(embeddedApp)
                    )
                    handleBackNavigation()
                }
            },
            content = {
                ActionButton()
            }
        )
    }

    @Composable
    private fun ActionButton(){
        // remember keeps the click lambda the same across recompositions.
        AppBarButton(
            iconId = R.drawable.ic_more_circle_20,
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_ACTION_BUTTON),
            contentDescription = getString(R.string.option_menu),
            onClick = remember { { showActionsMenu() } }
        )
    }

    @Composable
    private fun ContentBody(values: PaddingValues){
        // Read once, so the when below uses the error as it stood at the start of this
        // composition.
        val currentError = errorScreen.value
        // Validation runs during composition, but only while no error is set. Once WRONG_URL_ERROR
        // is written, the recomposition goes to the dialog branch and validation is not repeated.
        if(currentError == Error.NONE && !(activitiesVM.validateCustomApps(embeddedApp.url,EAFUtils.isWebsiteApp(embeddedApp),embeddedApp.appId))) {
            showProgress?.value = false
            errorScreen.value = Error.WRONG_URL_ERROR
        }

        Box (
            modifier = Modifier
                .fillMaxSize()
                .padding(values),
            contentAlignment = Alignment.TopStart
        ){
            Column (
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ){
                // Only website apps get the URL bar with reset and browse shortcuts.
                if(EAFUtils.isWebsiteApp(embeddedApp)) UrlBar()
                Box (
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ){
                    // The WebView, once built, stays in the layout even while an error screen is
                    // shown. Error screens are drawn over it inside the same Box.
                    if (this@ViewEmbeddedAppFragment::webView.isInitialized) AppInstanceWebView(Uri.parse(embeddedApp.url))
                }
            }

            when(currentError){
                Error.NONE -> {}

                // Both network error screens retry through tryAgain.
                Error.SSL_ERROR -> sslErrorDisplayScreen(
                    appName = title.value,
                    buttonText = getString(R.string.try_again),
                    onClick = remember { { tryAgain() } }
                )
                Error.WEB_RESOURCE_ERROR -> WebConnectErrorScreen(
                    message = getString(R.string.eaf_app_hub_error),
                    buttonText = getString(R.string.try_again),
                    onClick = remember { { tryAgain() } }
                )
                // The spinner is hidden because no page loads for a disabled app.
                Error.MOBILE_UI_ERROR -> {
                    showProgress?.value = false
                    val logo = appInstanceVM.appLogo.observeAsState()
                    // Called on every recomposition of this branch; the logo is observed as state,
                    // so the screen updates when the fetch completes.
                    appInstanceVM.fetchAppLogo(embeddedApp.appId)
                    NonMobileAppErrorScreen(
                        appLogo = logo,
                        name = appExtension?.name!!
                    )
                }
                // Shown once while this error stays, not again on each recomposition. Cancel leaves
                // the screen. OK asks for removal, and the result comes back through processAppEvents.
                Error.WRONG_URL_ERROR -> LaunchedEffect(Unit) { showUnsafeLinkDialog() }
            }
        }

        // Drawn after the Box, so the spinner sits on top of the WebView and of any error screen.
        if(showProgress?.value == true) {
            AppPickerElements.CircularProgressBar()
        }

        // Drawn last, so banners overlay everything else.
        ShowConditionalBanners()
    }

    private fun showUnsafeLinkDialog() {
        // This local function shadows any member of the same name inside this method, so Cancel
        // only pops the back stack.
        fun handleBackNavigation() {
            findNavController().popBackStack()
        }

        // Not cancelable, so the user must choose between leaving and removing the app.
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.remove_unsafe_link))
            .setMessage((getString(R.string.remove_unsafe_link_description)))
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                handleBackNavigation()
            }
            .setPositiveButton(R.string.remove_app_ok_btn) { dialog, _ ->
                activitiesVM.removeCustomApp(embeddedApp)
                dialog.dismiss()
            }
            .show()
    }

    private fun tryAgain() {
        // Records the click before reloading and then clears the error.
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.ExceptionPageTryAgain,
            isWebEmbeddedApp = EAFUtils.isWebsiteApp(embeddedApp)
        )

        submitButtonClickTelemetry(Clicked.ExceptionTryAgain)

        // Website apps get no reload call here; only the error is cleared and the spinner shown.
        // SDK apps reload through the view model using the instance ID.
        if (!EAFUtils.isWebsiteApp(embeddedApp)) appInstanceVM.handleWebViewReload(
            appExtensionInstance.appExtensionInstanceId
        )
        errorScreen.value = Error.NONE
        showProgress?.value = true
    }

    @Composable
    private fun UrlBar(){
        // Reset and browse from the URL bar call the same methods as the menu actions, so they are
        // counted the same way.
        AppInstanceURLBar(
            embeddedApp = embeddedApp,
            appImage = activitiesVM.getFavIcon(embeddedApp, true),
            onReset = remember { { reset() } },
            onBrowse = remember { { openInBrowser() } }
        )
    }

    @Composable
    private fun AppInstanceWebView(
        url: Uri
    ){
        // AndroidView runs the factory once when it enters composition, and the remembered factory
        // is rebuilt only for a new fragment or URL. The factory returns the shared WebView.
        AndroidView(
            factory = remember(this, url) {
                { _ -> webView.apply {
                    // Set on every attach, so a reused WebView sends its permission requests to
                    // this fragment instance.
                    webView.webChromeClient = WebPermissionChromeClient(this@ViewEmbeddedAppFragment)
                    // Only a new WebView is configured and loaded. A reused WebView keeps
                    // everything set on it earlier.
                    if(reloadReq) {
                        this.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // JavaScript and DOM storage are on, file and content access are off, and
                        // media may play without a user gesture.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.javaScriptCanOpenWindowsAutomatically = true
                        settings.allowFileAccess = false
                        settings.allowContentAccess = false
                        settings.mediaPlaybackRequiresUserGesture = false
                        // The suffix is appended, after a space, to whatever user agent the WebView
                        // already reports.
                        settings.userAgentString += " Android webex Mobile"
                        // Exposed to page scripts as the name android. getJSon reads
                        // embeddedApp.data when it is called, so after an edit it returns the
                        // updated data. Only methods marked with @JavascriptInterface are visible
                        // to JavaScript.
                        addJavascriptInterface(object {
                            @JavascriptInterface
                            fun getJSon(): String {
                                return embeddedApp.data
                            }
                        }, "android")

                        settings.javaScriptCanOpenWindowsAutomatically = true

                        // Page-load and error events reach this fragment through
                        // AppInstanceCallbacks.
                        val appInstanceWebViewClient = AppInstanceWebViewClient(
                            AppInstanceCallbacks(this@ViewEmbeddedAppFragment))
                        webViewClient = appInstanceWebViewClient

                        // Third-party cookies are accepted for this WebView only.
                        CookieManager.getInstance()
                            .setAcceptThirdPartyCookies(this, true)
                        loadWebView(url.toString())
                        // The Apdex timer starts right after the load request, for the space-tab
                        // view flow of this conversation.
                        activitiesVM.startApdexTimer(
                            flowType = FlowType.SpaceTabView,
                            appGUID = embeddedApp.appId,
                            convID = sourceId,
                            displayContext = AppDisplayContext.SpaceTab
                        )
                    }
                } }
            },
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_WEBVIEW)
        )
    }

    @Composable
    fun ShowConditionalBanners() {
        // With no banner, nothing is drawn and no dismiss timer is scheduled.
        if(bannerState.value.type == AppBanners.NONE) return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (bannerState.value.type) {
                AppBanners.COPY_SUCCESSFUL -> {
                    WebexBanner.SuccessBanner(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        label = getString(R.string.copy_link_confirmation)
                    )
                }
                AppBanners.APP_REMOVAL_FAILED -> {
                    WebexBanner.ErrorBanner(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        label = getString(R.string.remove_app_failed)
                    )
                }
                else -> {}
            }
            // Runs during composition, so each recomposition while a banner is visible restarts
            // the timer. Example: copying at t=0 shows the banner; a recomposition at t=1 s pushes
            // its removal to about t=4 s.
            scheduleDismissBanner()
        }
    }

    /**
     * May be called off the main thread, so the script runs on the UI thread. requireActivity
     * throws if the fragment is detached.
     */
    override fun evaluateScript(script: String, key: String) {
        requireActivity().runOnUiThread {
            webView.evaluateJavascript(script) {
                // The result goes back under this fragment's bridge key, together with the key of
                // the request it answers.
                coreFramework.setEvaluateScriptResult(jsBridgeKeyID, it!!, key)
            }
        }
    }

    private fun showActionsMenu() {
        // Menu options come from the view model for this app's custom GUID; each option dispatches
        // its action and then closes the menu.
        val actionsMenuOptions = activitiesVM.getCustomAppsActions(embeddedApp.customGuid.toString())
            .map {
                WebexPopupMenuOption(
                    title = it.text,
                    icon = EAFUtils.getIconForAppAction(it.id),
                    clickAction = { _ ->
                        handleActionClick(action = it.id)
                        actionsMenu.close()
                    }
                )
            }
        // With no view, the menu is not shown.
        view?.let { actionsMenu.showAtToolbar(actionsMenuOptions, it) }
    }

    private fun loadWebView(url: String) {
        val extraHeaders = mutableMapOf<String, String>()
        // Only the first request carries the OS language as Accept-Language; later navigations use
        // the WebView's defaults.
        extraHeaders["Accept-Language"] = osLanguage
        webView.loadUrl(url, extraHeaders)
    }

    private fun handleActionClick(action: SpaceTabActionType) {
        // Action types not listed here are ignored.
        when (action) {
            SpaceTabActionType.Copy -> copyLink()
            SpaceTabActionType.Reset -> reset()
            SpaceTabActionType.Browse -> openInBrowser()
            SpaceTabActionType.Edit -> edit()
            SpaceTabActionType.Remove -> removeApp()
            SpaceTabActionType.Info -> showInfo()
            else -> {}
        }
    }

    private fun copyLink() {
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.CopyLink,
            isWebEmbeddedApp = EAFUtils.isWebsiteApp(embeddedApp)
        )
        submitButtonClickTelemetry(Clicked.CopyLink)
        val myClipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text with the label URI, holding the app URL.
        val clipData = ClipData.newPlainText(EMBEDDED_APP_LINK_CLIP_LABEL, embeddedApp.url)
        myClipboard.setPrimaryClip(clipData)
        // The banner hides itself through the timer in ShowConditionalBanners.
        bannerState.value = OnAppAction(AppBanners.COPY_SUCCESSFUL, "")
    }

    private fun openInBrowser() {
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.OpenInBrowser,
            isWebEmbeddedApp = EAFUtils.isWebsiteApp(embeddedApp)
        )
        submitButtonClickTelemetry(Clicked.OpenInBrowser)
        val intent = IntentUtils.browserIntent(embeddedApp.url)
        // Under Android's Browser extras, passing the same application ID lets the browser reuse
        // one window for links from this app.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context?.packageName)
        startActivitySafely(intent)
    }

    private fun reset() {
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.Refresh,
            isWebEmbeddedApp = EAFUtils.isWebsiteApp(embeddedApp)
        )
        submitButtonClickTelemetry(Clicked.Refresh)
        // The view-model reload applies only to SDK apps enabled for mobile, the only case in
        // which appExtensionInstance was assigned.
        if(isCustomAppEnabledForMobile && !EAFUtils.isWebsiteApp(embeddedApp)){
            appInstanceVM.handleWebViewReload(appExtensionInstance.appExtensionInstanceId)
        }
        // Equivalent to: website app, or app enabled for mobile. Example: a disabled SDK app only
        // records the click. An enabled SDK app gets both the view-model reload and a direct load
        // of the URL.
        if (EAFUtils.isWebsiteApp(embeddedApp) || (!EAFUtils.isWebsiteApp(embeddedApp) && isCustomAppEnabledForMobile)) {
            // An invalid URL sets the unsafe-link error and skips the load, so the spinner is not
            // turned on.
            if(!(activitiesVM.validateCustomApps(embeddedApp.url,EAFUtils.isWebsiteApp(embeddedApp),embeddedApp.appId))){
                errorScreen.value = Error.WRONG_URL_ERROR
                return
            }
            loadWebView(embeddedApp.url)
            showProgress?.value = true
        }
    }

    private fun edit() {
        // Medium and expanded screens show the editor as a dialog with showDialog set to true;
        // compact screens navigate to it with showDialog set to false.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            EditEmbeddedAppsFragment.newInstance(
                showDialog = true,
                sourceId = sourceId,
                embeddedApp = embeddedApp
            ).show(
                this.parentFragmentManager, "editEmbeddedAppsFragment"
            )
        } else {
            findNavController().navigate(
                R.id.editEmbeddedAppsFragment,
                EditEmbeddedAppsFragmentArgs.Builder(
                    sourceId,
                    embeddedApp,
                    false
                )
                    .build().toBundle()
            )
        }
    }

    /**
     * Show embedded app info view.
     */
    private fun showInfo() {
        activitiesVM.incrementCountOfButtonClick(
            EmbeddedButtonClicked.ViewInformation,
            isWebEmbeddedApp = EAFUtils.isWebsiteApp(embeddedApp)
        )

        submitButtonClickTelemetry(Clicked.ViewInformation)

        // Uses the same screen-size split as edit, passing the custom GUID as a string and the app
        // extension.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            ViewEmbeddedAppInfoFragment.newInstance(
                showDialog = true,
                sourceId = sourceId,
                appGUID = embeddedApp.customGuid.toString(),
                appExtension = appExtension
            ).show(
                this.parentFragmentManager, "viewEmbeddedAppInfoFragment"
            )
        } else {
            findNavController().navigate(
                R.id.viewEmbeddedAppInfoFragment,
                ViewEmbeddedAppInfoFragmentArgs.Builder(
                    sourceId,
                    embeddedApp.customGuid.toString(),
                    appExtension,
                    false
                ).build().toBundle()
            )
        }
    }

    /**
     * Show removal app popup
     */
    private fun removeApp() {
        // The message names the app by its current title. The removal outcome comes back as an
        // event handled by processAppEvents.
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.option_remove_shortcut))
            .setMessage(getString(R.string.remove_app_body, title.value))
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.remove_app_ok_btn) { dialog, _ ->
                activitiesVM.removeCustomApp(embeddedApp)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Handle custom app actions
     */
    private fun processAppEvents(event: AppAction) {
        when (event.action) {
            AppActions.REMOVED_BY_USER -> {
                TeamsLogger.debug("EAF", "App removal success: ${event.success}")
                // A failed removal leaves the flag false, so a later successful removal still
                // navigates.
                if(!isRemovedTriggered) {
                    isRemovedTriggered = event.success
                    // Handle app removal
                    when (event.success) {
                        // Pops back to messageFragment and keeps it on the stack (inclusive is
                        // false).
                        true -> findNavController().popBackStack(R.id.messageFragment, false)
                        false -> bannerState.value = OnAppAction(AppBanners.APP_REMOVAL_FAILED, "")
                    }
                }
            }
            AppActions.REMOVED_BY_SPACE_MEMBER -> {
                TeamsLogger.debug("EAF", "App removal by space member successful")
                if(!isRemovedTriggered) {
                    // Website apps and SDK apps get different title and description strings.
                    val dialogMessage = DialogMessage((if (EAFUtils.isWebsiteApp(embeddedApp)) getString(R.string.website_app_deleted) else
                        getString(R.string.app_deleted)), (
                        if(
                            EAFUtils.isWebsiteApp(embeddedApp)) getString(R.string.website_app_deleted_description) else
                                getString(R.string.app_deleted_description)),
                    )
                    // Set before the dialog, so a later REMOVED_BY_USER event cannot navigate a
                    // second time.
                    isRemovedTriggered = true
                    showDialogMessage(dialogMessage, popBackStack = true)
                }
            }
            else -> {}
        }
    }

    /** Schedule banner dismissal */
    private fun scheduleDismissBanner() {
        // Cancelling an active job marks it cancelled, so the check below passes and each call
        // replaces the previous timer.
        bannerDismissJob.cancel()

        if (bannerDismissJob.isCompleted || bannerDismissJob.isCancelled) {
            // Launched in the fragment's lifecycleScope on Main; after BANNER_TIME_OUT ms the
            // banner returns to NONE.
            bannerDismissJob = lifecycleScope.launch(Dispatchers.Main) {
                delay(BANNER_TIME_OUT)
                bannerState.value = OnAppAction(AppBanners.NONE, "")
            }
        }
    }

    /**
     * Not cancelable. Close pops the back stack only when popBackStack is true; otherwise the
     * dialog just closes.
     */
    private fun showDialogMessage(dialogMessage: DialogMessage, popBackStack: Boolean = false) {
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(dialogMessage.title)
            .setMessage(dialogMessage.description)
            .setPositiveButton(R.string.close) { _, _ ->
                if(popBackStack) findNavController().popBackStack()
            }
            .create()
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if(this::webView.isInitialized) {
            // Writes the WebView's history into the saved state and keeps the view model pointing
            // at this WebView.
            webView.saveState(outState)
            appInstanceVM.appWebView.value = webView
        }
    }

    /**
     * Back navigation handled via callback
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from creation; records ClosePanel before handing off to handleBackNavigation.
        override fun handleOnBackPressed() {
            activitiesVM.incrementCountOfButtonClick(
                EmbeddedButtonClicked.ClosePanel,
                isWebEmbeddedApp = EAFUtils.isWebsiteApp(embeddedApp)
            )
            handleBackNavigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deregisters only for non-website apps, the only case in which a bridge was created.
        // Because this runs in onDestroy, the bridge survives view recreation while the fragment
        // sits on the back stack.
        if(!EAFUtils.isWebsiteApp(embeddedApp)) coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
    }

    companion object {

        const val FLAG_ALLOW_PRIVATE_DATA = "allowPrivateDataAccess"
        const val FLAG_APP_EXTENSION = "appExtension"
        const val FLAG_APP_GUID = "appGUID"
        /**
         * In milliseconds, as passed to delay.
         */
        const val BANNER_TIME_OUT: Long = 3000
        /**
         * Label attached to the copied link in the clipboard.
         */
        const val EMBEDDED_APP_LINK_CLIP_LABEL = "URI"
        const val TAG = "ViewEmbeddedAppFragment"

        fun makeBundle(
            sourceID: String = "",
            appGUID: String = "",
            appExtension: AppExtension? = null,
            allowPrivateDataAccess: Boolean = false
        ): Bundle {
            // The keys use the same names as the navArgs properties read in onCreateView. Defaults
            // are an empty source and GUID, no extension, and no private data consent.
            return Bundle().apply {
                putString("sourceId", sourceID)
                putString(FLAG_APP_GUID, appGUID)
                putBoolean(FLAG_ALLOW_PRIVATE_DATA, allowPrivateDataAccess)
                putParcelable(FLAG_APP_EXTENSION, appExtension)
            }
        }
    }
}
