/*
 * Shows a web shortcut or an embedded app extension inside a Compose screen hosted by a fragment,
 * using a WebView that is stored in AppInstanceViewModel. onCreateView reads the parceled
 * navigation arguments. For app extensions it also initialises the view model for the Sidebar
 * extension point and registers a JS SDK bridge, whose id stays in currentBridgeId until onDestroy
 * deregisters it. The top-level composables receive the fragment's methods as lambdas:
 * ViewAppsAndShortcutsContent builds a WebShortcut and holds progress and error state, and these
 * pass down through ViewAppsAndShortcutsScreen, ContentBody and WebViewContent to
 * AppInstanceWebView. AppInstanceWebView configures the shared WebView and loads the start URL
 * once. Dialogs travel through dialogStateVal, open-URL confirmations through a child fragment
 * result, and onDestroyView destroys the WebView.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.Clicked
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.scf.commonhead.models.WebShortcutAction
import com.daltadex.scf.commonhead.models.WebShortcutActionType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.OpenUrlInSystemBrowserAlert
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceWebViewClient
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.AppExtensionNavigationData
import com.daltadex.teams.ui.settings.AppsAndShortcutsViewModel
import com.daltadex.teams.ui.settings.WebShortcutNavigationData
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.WebShortcutUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.WebShortcutIconColorType
import com.daltadex.scf.commonhead.models.WebShortcutIconType
import com.daltadex.teams.ui.embeddedapps.AppInstanceURLBar
import com.daltadex.teams.ui.embeddedapps.AppPickerElements
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.Error
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText

/** Fragment that shows an app or web shortcut from Apps and Shortcuts. **/
class ViewAppsAndShortcutsFragment : BaseFragment(), IAndroidJsSdkBridgeCallback {
    /** Current bridge identifier for cleanup and communication. */
    internal var currentBridgeId: String? = null

    /** Core framework instance injected via Koin. */
    internal val coreFramework: CoreFramework by inject()

    /** ViewModels managed by Koin and assigned to property delegates. */
    internal val appInstanceVM: AppInstanceViewModel by viewModel()
    /**
     * Both view models are resolved by Koin for this fragment; the composable gets the same
     * instances as arguments, so state the fragment writes (such as appWebView) is what the screen
     * reads.
     */
    internal val activitiesVM: ActivitiesViewModel by viewModel()
    internal val appsShortcutsVM: AppsAndShortcutsViewModel by viewModel()

    /** Private mutable state for root dialog display. */
    internal val dialogStateVal = mutableStateOf<DialogState?>(null)

    /** Public exposure for dialog state observation. */
    val dialogState: State<DialogState?> = dialogStateVal

    /**
     * Observers are registered before any other setup. Bridge setup then runs before the
     * ComposeView is built, so currentBridgeId is already set when composition starts. A missing
     * privateDataConsent argument, or null arguments, counts as no consent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setObservers()
        val navigationData = extractNavigationData()
        // Only app extensions get a bridge. For example, navigation data with isWebsiteApp = true
        // skips view model initialisation entirely and leaves currentBridgeId null, and so does a
        // missing navigationData argument. The returned bridge id is ignored here because
        // initializeViewModelsAndBridge already stores it.
        if (navigationData != null && !navigationData.isWebsiteApp) {
            val webShortcut = createWebShortcutFromNavData(navigationData)
            initializeViewModelsAndBridge(
                savedInstanceState,
                webShortcut,
                arguments?.getBoolean("privateDataConsent", false) ?: false
            )
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties the composables' disposable effects to the same view lifetime that
            // onDestroyView uses for WebView cleanup.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    ViewAppsAndShortcutsContentLambda(savedInstanceState, this@ViewAppsAndShortcutsFragment)
                }
            }
        }
    }

    /**
     * Setup lifecycle observers for modal dialogs.
     * Called from onCreateView().
     */
    private fun setObservers() {
        // Observed with the view lifecycle as owner, each emitted URL shows a new confirmation alert.
        appInstanceVM.messageAlertWithUrl.observe(viewLifecycleOwner) { messageAlertWithUrl ->
            TeamsLogger.info("OPEN_URL_DEBUG", "Observer received messageAlertWithUrl (sidebar) for url=${messageAlertWithUrl.url}")
            // Every emitted URL creates and shows a new alert instance under the same tag. The
            // user's answer comes back through the fragment result listener registered below.
            OpenUrlInSystemBrowserAlert.newInstance(messageAlertWithUrl)
                .show(childFragmentManager, "OpenUrlInSystemBrowserAlert")
        }

        // The listener is bound to this fragment's lifecycle and expects the alert to publish its
        // choice under this request key, using the keys alwaysAllow, acceptUrlOption and openUrl.
        childFragmentManager.setFragmentResultListener(
            "showOpenUrlInSystemBrowserRequestKey",
            this
        ) { requestKey, result ->
            // Avoid processing if fragment is no longer valid
            if (activity == null || activity?.isFinishing == true) return@setFragmentResultListener

            // getBoolean returns false for an absent key, so a result without acceptUrlOption
            // follows the deny path. A missing openUrl throws before either view model call is
            // made.
            val alwaysAllow = result.getBoolean("alwaysAllow")
            val acceptUrl = result.getBoolean("acceptUrlOption")
            val url = result.getString("openUrl") ?: throw IllegalStateException("OPEN_URL_KEY cannot be null")

            TeamsLogger.info(
                "OPEN_URL_DEBUG",
                "Fragment result (sidebar) received: acceptUrl=$acceptUrl alwaysAllow=$alwaysAllow url=$url"
            )

            // Only acceptance forwards the URL and the alwaysAllow flag to the view model. Denial
            // passes neither.
            if (acceptUrl) {
                appInstanceVM.acceptOpenUrlInSystemBrowser(url, alwaysAllow)
            } else {
                appInstanceVM.denyOpenUrlInSystemBrowser()
            }

            // Removes any result still stored for this key, so the next alert starts from an empty
            // slot.
            childFragmentManager.clearFragmentResult(requestKey)
        }
    }

    /**
     * Called through the bridge callback that initializeAndroidJsBridge registers for this
     * fragment. It checks that the fragment is attached and that a WebView exists, then hands the
     * script and its key to evaluateScriptResult on the main thread, because WebView calls must
     * run on the UI thread.
     */
    override fun evaluateScript(script: String, key: String) {
        try {
            if (activity == null || isDetached || !isAdded) {
                TeamsLogger.warn("AppsAndShortcuts", "Fragment not ready for script evaluation")
                return
            }

            // The WebView is read from the view model rather than from a view reference. After
            // onDestroyView it is null, so late script requests are logged and dropped.
            val webView = appInstanceVM.appWebView.value
            if (webView == null) {
                TeamsLogger.warn("AppsAndShortcuts", "WebView not available for script evaluation")
                return
            }

            // The coroutine is tied to the view lifecycle and is cancelled when the view is
            // destroyed. If no view exists, viewLifecycleOwner throws, and the catch below logs
            // the exception.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                evaluateScriptResult(webView, script, this@ViewAppsAndShortcutsFragment, key)
            }
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error in evaluateScript")
        }
    }

    /**
     * Saves the WebView state along with the fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView writes its back/forward state into the same bundle as the fragment state.
        // When the bundle comes back non-null on recreation, initializeViewModelsAndBridge skips
        // initializeVM.
        super.onSaveInstanceState(outState)

        val webView = appInstanceVM.appWebView.value
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is owned by the view model, which outlives the view, so it is destroyed
        // here. The next composition then finds appWebView empty and creates a fresh
        // CustomAppWebView.
        cleanupWebView()
        appInstanceVM.appWebView.value = null
    }

    /**
     * Cleans up WebView resources.
     */
    private fun cleanupWebView() {
        // The order matters. First the "android" interface added in setupWebViewSettings is
        // removed, then history and cache are cleared (true also removes disk files), then the
        // page is blanked and paused, and its children are removed. destroy comes last because a
        // destroyed WebView must not be used again.
        appInstanceVM.appWebView.value?.let { webView ->
            try {
                webView.removeJavascriptInterface("android")
                webView.clearHistory()
                webView.clearCache(true)
                webView.loadUrl("about:blank")
                webView.onPause()
                webView.removeAllViews()
                webView.destroy()
            } catch (e: Exception) {
                TeamsLogger.error("AppsAndShortcuts", e, "Error cleaning up WebView in onDestroyView")
            } finally {
                // Runs even if a teardown step throws, so no half-destroyed WebView is left in the
                // view model for evaluateScript or onSaveInstanceState to pick up.
                appInstanceVM.appWebView.value = null
            }
        }
    }

    override fun onDestroy() {
        // Deregisters the bridge registered in initializeViewModelsAndBridge. A null id (website
        // apps, or onCreateView skipped setup) and an empty id (setup failed) are both skipped.
        // Failures are logged rather than thrown, because the fragment is already being destroyed.
        super.onDestroy()
        try {
            currentBridgeId?.let { bridgeId ->
                if (bridgeId.isNotEmpty()) {
                    coreFramework.deregisterJsSdkBridge(bridgeId)
                    currentBridgeId = null
                    TeamsLogger.debug("AppsAndShortcuts", "Cleaned up bridge in onDestroy: $bridgeId")
                }
            }
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error in onDestroy cleanup")
        }
    }

    /**
     * Handles back navigation based on whether the user came from a dialog.
     *
     * Navigation behavior:
     * - From dialog (cameFromDialog = true): Navigate all the way back to SpaceListFragment
     * - From other places: Standard back navigation using NavController
     *
     * @param navigationData The navigation data containing cameFromDialog flag
     */
    internal fun handleBackNavigation(navigationData: WebShortcutNavigationData?) {
        // Every branch ends in a popBackStack. Null navigationData is handled like cameFromDialog
        // = false and pops only this fragment from its own NavController.
        try {
            TeamsLogger.debug("AppsAndShortcuts", "handleBackNavigation: cameFromDialog = ${navigationData?.cameFromDialog}")

            // Example: with cameFromDialog = true and a TeamsActivity host, the activity's default
            // NavController pops back to spaceListFragment and the pane is closed. With any other
            // host activity, only this fragment's own back stack is popped.
            if (navigationData?.cameFromDialog == true) {
                // User came from dialog - navigate directly to SpaceListFragment
                // Get TeamsActivity instance
                val teamsActivity = activity as? TeamsActivity
                if (teamsActivity != null) {
                    try {
                        // popBackStack with inclusive = false keeps spaceListFragment itself and
                        // removes every destination above it.
                        val navController = NavUtils.getTeamsDefaultNavController(teamsActivity)

                        // Pop back to spaceListFragment, clearing the current fragment from backstack
                        navController.popBackStack(R.id.spaceListFragment, false)

                        // Close the pane if needed
                        teamsActivity.closePane()
                    } catch (e: Exception) {
                        TeamsLogger.error("AppsAndShortcuts", e, "Error navigating to space list")
                        // Fallback: use regular navigation
                        findNavController().popBackStack()
                    }
                } else {
                    TeamsLogger.warn("AppsAndShortcuts", "TeamsActivity not available, using fallback navigation")
                    findNavController().popBackStack()
                }
            } else {
                // Standard back navigation
                findNavController().popBackStack()
            }
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error in handleBackNavigation")
            // Ultimate fallback
            try {
                findNavController().popBackStack()
            } catch (fallbackException: Exception) {
                TeamsLogger.error("AppsAndShortcuts", fallbackException, "Fallback navigation also failed")
            }
        }
    }

    /**
     * Extracts WebShortcutNavigationData from navigation arguments.
     */
    internal fun extractNavigationData(): WebShortcutNavigationData? {
        // API 33 and later use the type-safe getParcelable overload, and older versions use the
        // deprecated one. Both return null when arguments are null or the key is absent. The key
        // matches the one newInstance writes.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "navigationData",
                WebShortcutNavigationData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<WebShortcutNavigationData>("navigationData")
        }
    }

    /**
     * Extracts AppExtensionNavigationData from navigation arguments.
     */
    internal fun extractAppExtensionNavigationData(): AppExtensionNavigationData? {
        // newInstance never writes this key, so fragments built through newInstance get null here.
        // That gives a null AppExtension and an empty header title for app extensions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "appExtensionNavData",
                AppExtensionNavigationData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<AppExtensionNavigationData>("appExtensionNavData")
        }
    }

    /**
     * Sets up WebView configuration settings.
     */
    internal fun setupWebViewSettings(
        webView: CustomAppWebView,
        jsBridgeKeyID: String,
        onShowProgressChange: (Boolean) -> Unit,
        onErrorScreenChange: (com.daltadex.teams.ui.embeddedapps.Error) -> Unit
    ) {
        // Fills the Box that hosts it in WebViewContent.
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        try {
            // JavaScript, DOM storage and script-opened windows are enabled. The suffix is
            // appended to the WebView's default user agent, so "…Mobile Safari/537.36" becomes
            // "…Mobile Safari/537.36 Android webex Mobile". Each block has its own try, so one
            // failing step does not stop the rest.
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                userAgentString = "${userAgentString} Android webex Mobile"
            }
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error configuring WebView settings")
        }

        // Clear existing interface
        try {
            // Removes any interface already registered under "android" before a new bridge object
            // bound to the current jsBridgeKeyID is added, so the page sees a single object under
            // that name.
            webView.removeJavascriptInterface("android")
        } catch (e: Exception) {
            TeamsLogger.debug("AppsAndShortcuts", "JavaScript interface not found: ${e.message}")
        }

        try {
            // cleanupWebView removes this interface under the same name "android" before
            // destroying the WebView.
            webView.addJavascriptInterface(
                ViewAppsAndShortcutsJsBridge(jsBridgeKeyID, this),
                "android"
            )
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error adding JavaScript interface")
        }

        // WebViewClient
        try {
            // The listener receives the composable's state setters, so page progress and load
            // errors reach showProgressIndicator and errorScreenVisibility in
            // ViewAppsAndShortcutsContent.
            webView.webViewClient = AppInstanceWebViewClient(
                ViewAppsAndShortcutsWebViewListener(onShowProgressChange, onErrorScreenChange)
            )
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error setting WebView client")
        }

        try {
            // Third-party cookies are enabled for this WebView only; the CookieManager is
            // process-wide, but this setting is applied per WebView.
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error setting third party cookies")
        }
    }

    /**
     * Handles URL opening based on browser configuration.
     */
    internal fun handleUrlOpening(url: String) {
        // Runs when CoreFramework's openUrlInCustomTab value changes in
        // ViewAppsAndShortcutsScreen. The browser config decides between Custom Tabs and the
        // system browser. On the Custom Tabs path nothing happens when the host activity is not a
        // TeamsActivity.
        try {
            val browserConfig = BrowserUtils.buildBrowserConfig(url = url)
            if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                TeamsLogger.info("AppsAndShortcuts", "use custom tab to sign in space")
                (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(
                    url,
                    browserConfig
                )
            } else {
                TeamsLogger.info("AppsAndShortcuts", "use system browser to sign in space")
                openLinkWithBrowser(url)
            }
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error opening URL: $url")
        }
    }

    /**
     * Shows a dialog by updating the dialog state.
     */
    internal fun showDialogMessage(dialogMessage: DialogMessage, popBackStack: Boolean = false) {
        // Ignored while the fragment is detached, so no dialog state is set that nothing could
        // display. With the default popBackStack = false, dismissing the dialog only closes it.
        if (isAdded && !isDetached) {
            dialogStateVal.value = DialogState(dialogMessage, popBackStack)
        } else {
            TeamsLogger.warn("AppsAndShortcuts", "Fragment not attached, cannot show dialog")
        }
    }

    /**
     * Initializes ViewModels and Android JS Bridge for extension usage.
     * Returns the bridge identifier used to initialize the bridge.
     */
    private fun initializeViewModelsAndBridge(
        savedInstanceState: Bundle?,
        webShortcut: WebShortcut,
        privateDataConsent: Boolean
    ): String {
        // Validate required data
        if (webShortcut.appUrl.isNullOrEmpty() || webShortcut.appId.isNullOrEmpty()) {
            // A missing URL or app id returns an empty id without touching the view models or
            // currentBridgeId. The composable's LaunchedEffect later pops back for the same
            // condition.
            TeamsLogger.error(
                "AppsAndShortcuts",
                null,
                "Cannot initialize: appUrl='${webShortcut.appUrl}', appId='${webShortcut.appId}'"
            )
            return ""
        }

        // Initialize ViewModels (only for app extensions, not website apps)
        if (savedInstanceState == null && !webShortcut.isWebsiteApp) {
            // Runs only on first creation. When the fragment is recreated with a saved bundle, the
            // view model keeps the state it already has.
            appInstanceVM.initializeVM(AppExtensionPoint.Sidebar, webShortcut.shortcutTabId)
        }

        // Initialize JS Bridge (only for app extensions)
        if (!webShortcut.isWebsiteApp) {
            // The local instance for the app id supplies appExtensionInstanceId. That id keys the
            // consent flag and the display context, and it also becomes the bridge's
            // applicationId.
            val appInstance = appInstanceVM.getLocalAppExtensionInstance(webShortcut.appId)
            appInstanceVM.setForcePrivateDataAvailable(
                appInstance.appExtensionInstanceId,
                privateDataConsent
            )
            appInstanceVM.setDisplayContext(
                appInstance.appExtensionInstanceId,
                AppDisplayContext.SidebarStandaloneWindow
            )

            // The id is stored whether or not setup succeeded, so a failed setup leaves an empty
            // string that onDestroy skips.
            return initializeAndroidJsBridge(appInstance, webShortcut.shortcutTabId).also {
                currentBridgeId = it
            }
        }

        return ""
    }

    /**
     * Shows the actions menu for the shortcut.
     */
    internal fun showActionsMenu(actionsMenu: WebexPopupMenu, webShortcut: WebShortcut) {
        // Actions are looked up in the view model by tab id. The shortcut's own shortcutActions
        // are not used, and createWebShortcutFromNavData sets them to an empty list anyway.
        val actions = appsShortcutsVM.getActionsByTabId(webShortcut.shortcutTabId)
        if (actions.isEmpty()) {
            TeamsLogger.debug("AppsAndShortcuts", "No actions available for shortcut")
            return
        }

        // Actions with blank titles are dropped. Each remaining option runs the action and then
        // closes the menu.
        val menuOptions = actions.mapNotNull { action ->
            if (action.title.isNullOrBlank()) {
                TeamsLogger.warn("AppsAndShortcuts", "Skipping action with empty title")
                null
            } else
                WebexPopupMenuOption(
                    title = action.title,
                    icon = WebShortcutUtils.getIconForAppShortcutAction(action.action),
                    clickAction = {
                        handleActionClick(action, webShortcut)
                        actionsMenu.close()
                    }
                )
        }

        // Example: if every action has a blank title, menuOptions is empty and no menu appears.
        // The menu is anchored to the fragment's root view and is skipped when that view is null.
        if (menuOptions.isNotEmpty()) {
            view?.let {
                actionsMenu.showAtToolbar(
                    webexMenuOptions = menuOptions,
                    anchor = it
                )
            }
        }
    }

    /**
     * Handles clicks on menu actions.
     * Unhandled action types are logged.
     */
    private fun handleActionClick(action: WebShortcutAction, webShortcut: WebShortcut) {
        // Only OpenInBrowser and Reload do anything. Reload passes the view model's current
        // WebView, which may be null, and resetWebView then does nothing.
        when (action.action) {
            WebShortcutActionType.OpenInBrowser -> {
                openInBrowser(webShortcut)
            }

            WebShortcutActionType.Reload -> {
                resetWebView(webShortcut, appInstanceVM.appWebView.value)
            }

            else -> {
                TeamsLogger.debug("AppsAndShortcuts", "Unhandled action type: ${action.action}")
            }
        }
    }

    /** Opens URL in external browser. */
    internal fun openInBrowser(webShortcut: WebShortcut) {
        // Blank URLs are rejected before any click counting or telemetry, so a refused open is not
        // recorded.
        if (webShortcut.appUrl.isNullOrBlank()) {
            TeamsLogger.error("AppsAndShortcuts", null, "Cannot open browser with empty URL")
            return
        }

        try {
            // The click count and the telemetry are sent before the intent is launched, so they
            // are recorded even if starting the browser then fails.
            activitiesVM.incrementCountOfButtonClick(EmbeddedButtonClicked.OpenInBrowser, webShortcut.isWebsiteApp)
            submitButtonClickTelemetry(Clicked.OpenInBrowser, webShortcut)

            val intent = IntentUtils.browserIntent(webShortcut.appUrl)
            // Tags the intent with this app's package name as the browser application id.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context?.packageName)
            this.startActivitySafely(intent)
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error opening browser")
        }
    }

    /** Resets/reloads WebView with current URL. */
    internal fun resetWebView(webShortcut: WebShortcut, webview: CustomAppWebView?) {
        // Blank URLs are rejected before counting. A null WebView also records nothing.
        if (webShortcut.appUrl.isNullOrBlank()) {
            TeamsLogger.error("AppsAndShortcuts", null, "Cannot reset WebView with empty URL")
            return
        }

        if (webview != null) {
            try {
                activitiesVM.incrementCountOfButtonClick(EmbeddedButtonClicked.Refresh, webShortcut.isWebsiteApp)
                submitButtonClickTelemetry(Clicked.Refresh, webShortcut)
                // Loads the shortcut's start URL rather than reloading the current page. For
                // example, after the user navigates to a second page, Reload goes back to appUrl.
                webview.loadUrl(webShortcut.appUrl)
            } catch (e: Exception) {
                TeamsLogger.error("AppsAndShortcuts", e, "Error resetting WebView")
            }
        }
    }

    /**
     * Initializes and registers the Android JS Bridge for a given app instance.
     */
    private fun initializeAndroidJsBridge(appExtensionInstance: AppExtensionInstance, shortcutTabId: UUID): String {
        // Creates a bridge for the Sidebar extension point, keyed by the instance id, with empty
        // call and conversation ids. The JS methods are registered first, then this fragment as
        // the callback, so script requests reach evaluateScript. Any exception gives an empty id.
        TeamsLogger.debug("EAF", "Initializing JS Bridge")

        return try {
            // The extension point "Sidebar" matches the one used when the ViewModel is
            // initialised. There is no call or conversation here.
            val bridgeId = coreFramework.initAndroidJsSdkBridge(
                applicationId = appExtensionInstance.appExtensionInstanceId.toString(),
                callId = "",
                conversationId = "",
                extensionPoint = "Sidebar",
                internalApi = false
            )

            // Register bridge methods and callback
            coreFramework.apply {
                registerJsMethods(bridgeId)
                registerAndroidJsSdkBridgeCallback(bridgeId, this@ViewAppsAndShortcutsFragment)
            }

            bridgeId
        } catch (e: Exception) {
            TeamsLogger.error("EAF", e, "Error initializing JS Bridge")
            ""
        }
    }

    /**
     * Submits telemetry for button clicks.
     */
    private fun submitButtonClickTelemetry(option: Clicked, webShortcut: WebShortcut) {
        // Telemetry errors are logged and swallowed, so they never block the browser launch or the
        // reload that follows.
        try {
            activitiesVM.updateCustomAppTelemetryForOptionClick(
                clicked = option,
                appId = webShortcut.appId
            )
        } catch (e: Exception) {
            TeamsLogger.error("AppsAndShortcuts", e, "Error submitting telemetry")
        }
    }

    /** Gets the appropriate icon image for the shortcut. */
    internal fun getShortcutIconImage(webShortcut: WebShortcut): Image? {
        // The shortcut's own image wins. Shortcuts built by createWebShortcutFromNavData always
        // have a null iconImage, so for them the logo comes from the view model by tab id.
        return webShortcut.iconImage ?: appsShortcutsVM.getShortcutLogoImage(webShortcut.shortcutTabId)
    }

    companion object {
        /**
         * Only navigationData is written, with cameFromDialog = false. The tab id is stored as a
         * string and parsed back by createWebShortcutFromNavData. Without appExtensionNavData or
         * privateDataConsent, those read as null and false.
         */
        fun newInstance(webShortcutItem: WebShortcut): ViewAppsAndShortcutsFragment {
            val arguments = Bundle().apply {
                putParcelable(
                    "navigationData",
                    WebShortcutNavigationData(
                        appUrl = webShortcutItem.appUrl,
                        appId = webShortcutItem.appId,
                        shortcutTabId = webShortcutItem.shortcutTabId.toString(),
                        title = webShortcutItem.title,
                        isWebsiteApp = webShortcutItem.isWebsiteApp,
                        cameFromDialog = false
                    )
                )
            }
            return ViewAppsAndShortcutsFragment().apply {
                this.arguments = arguments
            }
        }
    }
}

/**
 * Compose entry point for viewing apps and shortcuts.
 * Builds the screen state and delegates rendering to ViewAppsAndShortcutsScreen.
 */
@Composable
fun ViewAppsAndShortcutsContent(
    // Navigation data
    savedInstanceState: Bundle?,
    extractNavigationData: () -> WebShortcutNavigationData?,
    extractAppExtensionNavigationData: () -> AppExtensionNavigationData?,
    createWebShortcutFromNavData: (WebShortcutNavigationData) -> WebShortcut,
    createAppExtensionFromNavData: (AppExtensionNavigationData?) -> AppExtension?,
    
    // Navigation actions
    handleBackNavigation: (WebShortcutNavigationData) -> Unit,
    showActionsMenu: (WebexPopupMenu, WebShortcut) -> Unit,
    openInBrowser: (WebShortcut) -> Unit,
    resetWebView: (WebShortcut, CustomAppWebView) -> Unit,
    
    // Helper functions
    getShortcutIconImage: (WebShortcut) -> Image?,
    setupWebViewSettings: (CustomAppWebView, String, (Boolean) -> Unit, (Error) -> Unit) -> Unit,
    
    // View models and dependencies
    appInstanceVM: AppInstanceViewModel,
    appsShortcutsVM: AppsAndShortcutsViewModel,
    activitiesVM: ActivitiesViewModel,
    coreFramework: CoreFramework,
    findNavController: () -> NavController,
    
    // Additional data
    arguments: Bundle?,
    
    // Callbacks
    handleUrlOpening: (String) -> Unit,
    showDialogMessage: (DialogMessage) -> Unit,
    dialogState: State<DialogState?>,
    onDialogDismiss: () -> Unit,
    onNavigateBack: () -> Unit,
    onBridgeCleanup: (String) -> Unit,
    currentBridgeId: String
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    
    // Navigation data state
    val webShortcutNavigationData = remember { extractNavigationData() }
    
    // Without navigation data the composable pops back once and returns early, so none of the
    // state or effects below is created.
    if (webShortcutNavigationData == null) {
        LaunchedEffect(Unit) {
            findNavController().popBackStack()
        }
        return
    }

    // Create domain objects from navigation arguments
    val webShortcut = remember(webShortcutNavigationData) {
        // Keyed on navigation data that is itself remembered once, so the shortcut is built once
        // per composition. It is a separate object from the one onCreateView built.
        createWebShortcutFromNavData(webShortcutNavigationData)
    }

    // Parse app extension params if available
    val appExtension = remember {
        // Null when the arguments carry no app extension data. The embedded header then shows an
        // empty title.
        createAppExtensionFromNavData(extractAppExtensionNavigationData())
    }

    // Get privacy policy consent status
    val isUserConsented = remember {
        arguments?.getBoolean("privateDataConsent", false) ?: false
    }

    // UI state
    var showProgressIndicator by rememberSaveable { mutableStateOf(true) }
    // Both values survive configuration changes. Progress starts visible until the WebView
    // listener reports otherwise, and no error is shown at first.
    var errorScreenVisibility by rememberSaveable { mutableStateOf(Error.NONE) }

    // WebView management
    val defaultWebView = remember {
        // Get or create the WebView kept by the view model
        appInstanceVM.appWebView.value ?: CustomAppWebView(context).apply {
            (appInstanceVM.appWebView as MutableLiveData<CustomAppWebView>).value = this
        }
    }

    // The reload flag is always true here, so AppInstanceWebView's startPageLoaded alone limits
    // the start page to one load. defaultWebView above is stored in the view model, so the
    // fragment's evaluateScript, onSaveInstanceState and cleanupWebView all act on that same
    // instance.
    val shouldReloadAppInstance = remember(webShortcut) {
        true // Reload whenever the shortcut changes
    }

    // One popup menu per composition, built with the composition's context and handed to
    // showActionsMenu on every click.
    var appInstanceActionMenu = remember { WebexPopupMenu(context) }

    // Observe dialog events
    LaunchedEffect(dialogState.value) {
        dialogState.value?.let { dialog ->
        }
    }

    // Validation and data fetching
    LaunchedEffect(webShortcut) {
        // Same validity rule as initializeViewModelsAndBridge: a missing URL or app id leaves the
        // screen.
        if (webShortcut.appUrl.isNullOrEmpty() || webShortcut.appId.isNullOrEmpty()) {
            findNavController().popBackStack()
        }
    }

    LaunchedEffect(webShortcut.shortcutTabId) {
        // Keyed on the tab id, so the sections are fetched once per composition for a given
        // shortcut.
        appsShortcutsVM.fetchAppsAndShortcutsSections()
    }

    // Restarts whenever the bridge id or the website flag changes. The previous effect is disposed
    // first, and the new one wraps the current id.
    DisposableEffect(currentBridgeId, webShortcut.isWebsiteApp) {
        BridgeDisposable(
            currentBridgeId = currentBridgeId,
            shortcut = webShortcut,
            coreFramework = coreFramework,
            onBridgeCleanup = onBridgeCleanup
        )
    }

    // Render the screen
    ViewAppsAndShortcutsScreen(
        shortcut = webShortcut,
        appExtension = appExtension,
        webView = defaultWebView,
        reloadReq = shouldReloadAppInstance,
        actionsMenu = appInstanceActionMenu,
        showProgress = showProgressIndicator,
        errorScreen = errorScreenVisibility,
        jsBridgeKeyID = currentBridgeId,
        onBackNavigation = { handleBackNavigation(webShortcutNavigationData) },
        onActionsMenuClick = { showActionsMenu(appInstanceActionMenu, webShortcut) },
        onOpenInBrowser = { openInBrowser(webShortcut) },
        onReset = { resetWebView(webShortcut, defaultWebView) },
        onShowProgressChange = { show -> showProgressIndicator = show },
        onErrorScreenChange = { error -> errorScreenVisibility = error },
        getShortcutIconImage = getShortcutIconImage,
        setupWebViewSettings = setupWebViewSettings,
        coreFramework = coreFramework,
        activitiesVM = activitiesVM,
        handleUrlOpening = handleUrlOpening,
        showDialogMessage = showDialogMessage
    )
    
    // Handle dialog display when it changes
    dialogState.value?.let { dialog ->
        WebexAlertDialog.ToolbarDialog(
            title = dialog.message.title,
            navigationAction = {
                onDialogDismiss()
            },
            onDismissRequest = {
                if(dialog.popBackStack) {
                    // Dismissing a popBackStack dialog, for example by tapping outside it,
                    // navigates back before clearing the dialog state. The navigation icon above
                    // only clears the state.
                    onNavigateBack()
                }
                onDialogDismiss()
            },
            navigationActionAccessibilityText = stringResource(R.string.close_button_accessibility)
        ) {
            // The description is shown below the toolbar title.
            WebexText.SecondaryText(
                text = dialog.message.description,
                modifier = Modifier.padding(top = 16.dp),
                fontSize = FontSize.LARGE,
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * UI composable for viewing apps and shortcuts.
 */
@Composable
fun ViewAppsAndShortcutsScreen(
    shortcut: WebShortcut,
    appExtension: AppExtension?,
    webView: CustomAppWebView,
    reloadReq: Boolean,
    actionsMenu: WebexPopupMenu,
    showProgress: Boolean,
    errorScreen: Error,
    jsBridgeKeyID: String,
    
    // Navigation callbacks
    onBackNavigation: () -> Unit,
    onActionsMenuClick: () -> Unit,
    onOpenInBrowser: () -> Unit,
    onReset: () -> Unit,
    
    // UI state callbacks
    onShowProgressChange: (Boolean) -> Unit,
    onErrorScreenChange: (Error) -> Unit,
    
    // Helper callbacks
    getShortcutIconImage: (WebShortcut) -> Image?,
    setupWebViewSettings: (CustomAppWebView, String, (Boolean) -> Unit, (Error) -> Unit) -> Unit,
    coreFramework: CoreFramework,
    activitiesVM: ActivitiesViewModel,
    
    // Callbacks
    handleUrlOpening: (String) -> Unit,
    showDialogMessage: (DialogMessage) -> Unit
) {
    // openUrlInCustomTab carries the URL in first. Because LaunchedEffect is keyed on the observed
    // value, a URL opens again only when a different value is emitted.
    val openUrlInCustomTab by coreFramework.getOpenUrlInCustomTab().observeAsState()
    // Each new error event from the activities view model becomes a dialog through
    // showDialogMessage.
    val embeddedAppError by activitiesVM.embeddedAppErrorEvent.observeAsState()
    // System back uses the same handler as the toolbar navigation icon. It does not record the
    // ClosePanel click.
    BackHandler(onBack = { onBackNavigation() })

    LaunchedEffect(openUrlInCustomTab) {
        openUrlInCustomTab?.first?.let { url ->
            handleUrlOpening(url)
        }
    }

    LaunchedEffect(embeddedAppError) {
        embeddedAppError?.let { error ->
            showDialogMessage(error)
        }
    }

    // Website apps get a header titled with the shortcut title, and app extensions get one titled
    // with the extension name, or "" when it is null. Both headers count a ClosePanel click,
    // tagged with the website flag, before navigating back.
    Scaffold(
        topBar = {
            if (shortcut.isWebsiteApp) {
                // Passes true as the website flag to the click counter, matching
                // shortcut.isWebsiteApp in this branch.
                WebsiteAppHeader(
                    title = shortcut.title,
                    onNavigationClick = { 
                        activitiesVM.incrementCountOfButtonClick(EmbeddedButtonClicked.ClosePanel, true)
                        onBackNavigation() 
                    },
                    onActionsClick = { onActionsMenuClick() }
                )
            } else {
                // Passes false as the website flag, since this branch runs only for app
                // extensions.
                EmbeddedAppHeader(
                    title = appExtension?.name ?: "",
                    onNavigationClick = {
                        activitiesVM.incrementCountOfButtonClick(EmbeddedButtonClicked.ClosePanel, false)
                        onBackNavigation() 
                    },
                    onActionsClick = { onActionsMenuClick() },
                    )
            }
        },
        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        content = { paddingValues ->
            ContentBody(
                paddingValues = paddingValues,
                shortcut = shortcut,
                webView = webView,
                reloadReq = reloadReq,
                showProgress = showProgress,
                errorScreen = errorScreen,
                jsBridgeKeyID = jsBridgeKeyID,
                onOpenInBrowser = onOpenInBrowser,
                onReset = onReset,
                onShowProgressChange = onShowProgressChange,
                onErrorScreenChange = onErrorScreenChange,
                getShortcutIconImage = getShortcutIconImage,
                setupWebViewSettings = setupWebViewSettings,
                coreFramework = coreFramework,
                activitiesVM = activitiesVM,
                handleUrlOpening = handleUrlOpening,
                showDialogMessage = showDialogMessage
            )
        }
    )
}

/**
 * Identical to EmbeddedAppHeader except for its test tag, which lets tests tell the two header
 * kinds apart.
 */
@Composable
fun WebsiteAppHeader(
    title: String,
    onNavigationClick: () -> Unit,
    onActionsClick: () -> Unit
) {
    Toolbar(
        navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_back_bold,
        onNavigate = onNavigationClick,
        showBorder = true,
        title = title,
        content = {
            ActionButton(onActionsClick)
        },
        modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_WEBSITE_HEADER)
    )
}

/**
 * Header for app extensions: a back icon, a bordered toolbar with the title, and the overflow
 * action button.
 */
@Composable
fun EmbeddedAppHeader(
    title: String,
    onNavigationClick: () -> Unit,
    onActionsClick: () -> Unit
) {
    Toolbar(
        navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_back_bold,
        onNavigate = onNavigationClick,
        showBorder = true,
        title = title,
        content = {
            ActionButton(onActionsClick)
        },
        modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_HEADER)

    )
}

/**
 * Overflow button that opens the actions menu through the callback it is given. It is tagged for
 * tests and has an accessibility description.
 */
@Composable
fun ActionButton(onClick: () -> Unit) {
    AppBarButton(
        com.daltadex.teams.palette.R.drawable.ic_more_circle_bold,
        modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_ACTION_BUTTON),
        contentDescription = stringResource(id = R.string.option_menu),
        onClick = onClick
    )
}

@Composable
fun ContentBody(
    paddingValues: PaddingValues,
    shortcut: WebShortcut,
    webView: CustomAppWebView,
    reloadReq: Boolean,
    showProgress: Boolean,
    errorScreen: Error,
    jsBridgeKeyID: String,
    onOpenInBrowser: () -> Unit,
    onReset: () -> Unit,
    onShowProgressChange: (Boolean) -> Unit,
    onErrorScreenChange: (Error) -> Unit,
    getShortcutIconImage: (WebShortcut) -> Image?,
    setupWebViewSettings: (CustomAppWebView, String, (Boolean) -> Unit, (Error) -> Unit) -> Unit,
    coreFramework: CoreFramework,
    activitiesVM: ActivitiesViewModel,
    handleUrlOpening: (String) -> Unit,
    showDialogMessage: (DialogMessage) -> Unit
) {
    // The WebView is composed first, then the progress indicator. The error value is used here
    // only to hide progress.
    WebViewContent(
        paddingValues = paddingValues,
        shortcut = shortcut,
        webView = webView,
        reloadReq = reloadReq,
        jsBridgeKeyID = jsBridgeKeyID,
        onShowProgressChange = onShowProgressChange,
        onErrorScreenChange = onErrorScreenChange,
        onOpenInBrowser = onOpenInBrowser,
        onReset = onReset,
        getShortcutIconImage = getShortcutIconImage,
        setupWebViewSettings = setupWebViewSettings,
        coreFramework = coreFramework
    )
    
    // Hide the progress indicator while an error is set
    if (errorScreen != Error.NONE) {
        // Writes state during composition. For example, if WEB_RESOURCE_ERROR arrives while
        // progress is true, this sets progress to false and the next composition drops the
        // spinner.
        onShowProgressChange(false)
    }
    
    if (showProgress) {
        AppPickerElements.CircularProgressBar()
    }
}

@Composable
fun WebViewContent(
    paddingValues: PaddingValues,
    shortcut: WebShortcut,
    webView: CustomAppWebView,
    reloadReq: Boolean,
    jsBridgeKeyID: String,
    onShowProgressChange: (Boolean) -> Unit,
    onErrorScreenChange: (Error) -> Unit,
    onOpenInBrowser: () -> Unit,
    onReset: () -> Unit,
    getShortcutIconImage: (WebShortcut) -> Image?,
    setupWebViewSettings: (CustomAppWebView, String, (Boolean) -> Unit, (Error) -> Unit) -> Unit,
    coreFramework: CoreFramework
) {
    // Lays out the optional URL bar above the WebView, inside the Scaffold's padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // Show URL bar only for website apps
        if (shortcut.isWebsiteApp) {
            // The URL bar appears for website apps only. Its browse and reset buttons use the same
            // paths as the actions menu's OpenInBrowser and Reload.
            UrlBar(
                shortcut = shortcut,
                onBrowse = onOpenInBrowser,
                onReset = onReset,
                getShortcutIconImage = getShortcutIconImage
            )
        }
        
        // WebView container
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The shortcut URL is parsed into a Uri here. AppInstanceWebView turns it back into a
            // string before loading it.
            AppInstanceWebView(
                url = Uri.parse(shortcut.appUrl),
                webView = webView,
                reloadReq = reloadReq,
                jsBridgeKeyID = jsBridgeKeyID,
                onShowProgressChange = onShowProgressChange,
                onErrorScreenChange = onErrorScreenChange,
                setupWebViewSettings = setupWebViewSettings,
                coreFramework = coreFramework,
            )
        }
    }
}

@Composable
fun UrlBar(
    shortcut: WebShortcut,
    onBrowse: () -> Unit,
    onReset: () -> Unit,
    getShortcutIconImage: (WebShortcut) -> Image?
) {
    // The activity model is rebuilt only when appUrl changes.
    val spaceTabActivity = remember(shortcut.appUrl) {
        SpaceTabActivity().apply {
            url = shortcut.appUrl
        }
    }
    
    // The icon id is rebuilt only when iconType changes.
    val appIconId = remember(shortcut.iconType) {
        WebShortcutUtils.getAppIconId(shortcut.iconType)
    }
    
    // Keyed on the tab id alone, so a new icon image for the same tab id is not picked up until
    // the composition is recreated.
    val iconImage = remember(shortcut.shortcutTabId) {
        getShortcutIconImage(shortcut)
    }
    
    AppInstanceURLBar(
        embeddedApp = spaceTabActivity,
        appImage = iconImage,
        appIconId = appIconId,
        onReset = onReset,
        onBrowse = onBrowse
    )
}

@Composable
fun AppInstanceWebView(
    url: Uri,
    webView: CustomAppWebView,
    reloadReq: Boolean,
    jsBridgeKeyID: String,
    onShowProgressChange: (Boolean) -> Unit,
    onErrorScreenChange: (Error) -> Unit,
    setupWebViewSettings: (CustomAppWebView, String, (Boolean) -> Unit, (Error) -> Unit) -> Unit,
    coreFramework: CoreFramework
) {
    // dispose the AppInstanceWebView
    DisposableEffect(webView) {
        // Keyed on the WebView instance, so a different WebView disposes the previous effect.
        AppInstanceWebViewDisposable(webView = webView)
    }
    // Reset whenever the WebView or URL changes, so a new instance or start page loads again.
    val startPageLoaded = remember(webView, url) { mutableStateOf(false) }
    // factory configures the shared WebView once when it enters composition. update runs on every
    // recomposition but loads the start page only once.
    AndroidView(
        factory = { _ ->
            webView.apply {
                // Setup WebView with all the configuration
                setupWebViewSettings(
                    this,
                    jsBridgeKeyID,
                    onShowProgressChange,
                    onErrorScreenChange
                )
            }
        },
        update = { view ->
            // Load URL if needed - this is the users start page from the apps and shortcuts fragment
            if (reloadReq && !startPageLoaded.value) {
                // An empty URL loads nothing and leaves startPageLoaded false. Both checks apply
                // to the same parsed value.
                if (url != Uri.EMPTY) {
                    val urlString = url.toString()
                    if (urlString.isNotEmpty()) {
                        try {
                            view.loadUrl(url.toString())
                            // The flag is set only after loadUrl returns normally. After a failure
                            // the error screen is set and the flag stays false, so the next update
                            // tries again.
                            startPageLoaded.value = true
                        } catch (e: Exception) {
                            TeamsLogger.error("AppsAndShortcuts", e, "Error loading URL: $url")
                            onErrorScreenChange(Error.WEB_RESOURCE_ERROR)
                        }
                    }
                }
            }
        },
        modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_INSTANCE_WEBVIEW)
    )
}

/**
 * Helper function to create WebShortcut from navigation data.
 */
fun createWebShortcutFromNavData(navigationData: WebShortcutNavigationData): WebShortcut {
    // Copies the URL, app id, title and website flag. Every other field gets a fixed default.
    return WebShortcut().apply {
        appUrl = navigationData.appUrl
        appId = navigationData.appId
        // An unparsable id such as "abc" is replaced by a random UUID. onCreateView and the
        // composable each call this function, so they then hold different tab ids.
        shortcutTabId = try {
            UUID.fromString(navigationData.shortcutTabId)
        } catch (e: Throwable) {
            // Fallback to random UUID if the provided value is invalid
            UUID.randomUUID()
        }
        title = navigationData.title
        isWebsiteApp = navigationData.isWebsiteApp
        // Actions and icon fields are never taken from the arguments. The actions menu and the
        // logo are looked up in the view model instead.
        shortcutActions = emptyList()
        iconType = WebShortcutIconType.Unknown
        iconColor = WebShortcutIconColorType.Slate
        iconImage = null
    }
}

/**
 * Helper function to create AppExtension from navigation data.
 */
fun createAppExtensionFromNavData(navData: AppExtensionNavigationData?): AppExtension? {
    // Null navigation data gives a null extension. Otherwise only the app id, name, start page URL
    // and development flag are copied.
    return navData?.let {
        AppExtension().apply {
            appId = it.appId
            name = it.name
            startPageUrl = it.startPageUrl
            isInDevelopment = it.isInDevelopment
        }
    }
}
