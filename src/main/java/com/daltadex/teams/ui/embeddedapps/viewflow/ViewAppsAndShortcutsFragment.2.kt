package com.daltadex.teams.ui.embeddedapps.viewflow

import android.net.Uri
import android.os.Bundle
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
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.scf.commonhead.models.WebShortcutIconColorType
import com.daltadex.scf.commonhead.models.WebShortcutIconType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.embeddedapps.AppInstanceURLBar
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerElements
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.Error
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.settings.AppExtensionNavigationData
import com.daltadex.teams.ui.settings.AppsAndShortcutsViewModel
import com.daltadex.teams.ui.settings.WebShortcutNavigationData
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.CustomAppWebView
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.WebShortcutUtils
import java.util.UUID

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
    
    // If the navigation data is missing, the screen cannot be built. The pop happens in an effect,
    // because navigation must not run during composition, and the early return keeps the rest of
    // the content from composing.
    if (webShortcutNavigationData == null) {
        LaunchedEffect(Unit) {
            findNavController().popBackStack()
        }
        return
    }

    // Create domain objects from navigation arguments
    val webShortcut = remember(webShortcutNavigationData) {
        // The remember keeps the shortcut, and so any random fallback tab id, stable for the
        // lifetime of this composition. It is not saveable, so a new composition with an invalid
        // id gets a different UUID.
        createWebShortcutFromNavData(webShortcutNavigationData)
    }

    // Parse app extension params if available
    val appExtension = remember {
        // There are no keys, so the extension is parsed once per composition. Null navigation data
        // gives a null extension.
        createAppExtensionFromNavData(extractAppExtensionNavigationData())
    }

    // Get privacy policy consent status
    val isUserConsented = remember {
        // Missing arguments or a missing key both count as no consent.
        arguments?.getBoolean("privateDataConsent", false) ?: false
    }

    // UI state
    var showProgressIndicator by rememberSaveable { mutableStateOf(true) }
    // These survive configuration changes, unlike the plain remembered values above.
    var errorScreenVisibility by rememberSaveable { mutableStateOf(Error.NONE) }

    // WebView management
    val defaultWebView = remember {
        // Get or create the WebView kept by the view model
        appInstanceVM.appWebView.value ?: CustomAppWebView(context).apply {
            (appInstanceVM.appWebView as MutableLiveData<CustomAppWebView>).value = this
        }
    }

    // The value is always true. The key only ties its lifetime to the webShortcut instance.
    val shouldReloadAppInstance = remember(webShortcut) {
        true // Reload whenever the shortcut changes
    }

    // One popup menu instance is shared between the screen and the actions callback for this
    // composition.
    var appInstanceActionMenu = remember { WebexPopupMenu(context) }

    // Observe dialog events
    LaunchedEffect(dialogState.value) {
        dialogState.value?.let { dialog ->
        }
    }

    // Validation and data fetching
    LaunchedEffect(webShortcut) {
        // This runs after the first composition, so the screen is composed once before leaving
        // when the URL or app id is null or empty.
        if (webShortcut.appUrl.isNullOrEmpty() || webShortcut.appId.isNullOrEmpty()) {
            findNavController().popBackStack()
        }
    }

    LaunchedEffect(webShortcut.shortcutTabId) {
        // The sections are refetched whenever the shortcut's tab id changes.
        appsShortcutsVM.fetchAppsAndShortcutsSections()
    }

    // The cleanup runs when the bridge id or the website-app flag changes, and when this content
    // leaves composition. It uses the id and shortcut captured when the effect started, so the
    // bridge that is released is the old one, not the new one.
    DisposableEffect(currentBridgeId, webShortcut.isWebsiteApp) {
        onDispose {
            disposeBridge(
                jsBridgeKeyID = currentBridgeId,
                webShortcut = webShortcut,
                coreFramework = coreFramework,
                onShortcutReset = onBridgeCleanup
            )
        }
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
            toolbarTitle = dialog.message.title,
            toolbarNavigationIconAction = {
                onDialogDismiss()
            },
            onCloseClick = {
                if(dialog.popBackStack) {
                    // Leaving the screen happens only for dialogs that ask for it. Dismissal
                    // happens in both cases, after any navigation.
                    onNavigateBack()
                }
                onDialogDismiss()
            },
            closeButtonContentDescription = stringResource(R.string.close_button_accessibility)
        ) {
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
    // These values are null until each LiveData emits. LaunchedEffect restarts only when the key
    // changes by equality, so re-posting an equal value does not handle it again.
    val openUrlInCustomTab by coreFramework.openUrlInCustomTab.observeAsState()
    val embeddedAppError by activitiesVM.embeddedAppErrorEvent.observeAsState()
    // System back takes the same path as the toolbar, but without recording a ClosePanel click.
    BackHandler(onBack = { onBackNavigation() })

    LaunchedEffect(openUrlInCustomTab) {
        // Only the first component of the emitted value is used as the URL.
        openUrlInCustomTab?.first?.let { url ->
            handleUrlOpening(url)
        }
    }

    LaunchedEffect(embeddedAppError) {
        embeddedAppError?.let { error ->
            showDialogMessage(error)
        }
    }

    Scaffold(
        topBar = {
            if (shortcut.isWebsiteApp) {
                // The boolean passed with ClosePanel is true for website apps and false for
                // embedded apps, matching shortcut.isWebsiteApp.
                WebsiteAppHeader(
                    title = shortcut.title,
                    onNavigationClick = { 
                        activitiesVM.incrementCountOfButtonClick(EmbeddedButtonClicked.ClosePanel, true)
                        onBackNavigation() 
                    },
                    onActionsClick = { onActionsMenuClick() }
                )
            } else {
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

@Composable
fun WebsiteAppHeader(
    title: String,
    onNavigationClick: () -> Unit,
    onActionsClick: () -> Unit
) {
    Toolbar(
        navigationIcon = com.daltadex.teams.palette.R.drawable.ic_back_bold,
        onNavigationClick = onNavigationClick,
        showShadow = true,
        title = title,
        actions = {
            ActionButton(onActionsClick)
        },
        modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_WEBSITE_HEADER)
    )
}

@Composable
fun EmbeddedAppHeader(
    title: String,
    onNavigationClick: () -> Unit,
    onActionsClick: () -> Unit
) {
    Toolbar(
        navigationIcon = com.daltadex.teams.palette.R.drawable.ic_back_bold,
        onNavigationClick = onNavigationClick,
        showShadow = true,
        title = title,
        actions = {
            ActionButton(onActionsClick)
        },
        modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_HEADER)

    )
}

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
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // Show URL bar only for website apps
        if (shortcut.isWebsiteApp) {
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
            // The Box fills the space left after the optional URL bar, so the WebView takes all
            // remaining height.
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
    // The activity is rebuilt only when the URL changes.
    val spaceTabActivity = remember(shortcut.appUrl) {
        SpaceTabActivity().apply {
            url = shortcut.appUrl
        }
    }
    
    // The icon id is recomputed only when the icon type changes.
    val appIconId = remember(shortcut.iconType) {
        WebShortcutUtils.getAppIconId(shortcut.iconType)
    }
    
    // The icon is recomputed only when the tab id changes. Changes to other shortcut fields keep
    // the cached image.
    val iconImage = remember(shortcut.shortcutTabId) {
        getShortcutIconImage(shortcut)
    }
    
    AppInstanceURLBar(
        spaceTabActivity = spaceTabActivity,
        iconImage = iconImage,
        appIconId = appIconId,
        shortcutReset = onReset,
        openInBrowser = onBrowse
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
        // The WebView is disposed when this composable leaves composition or a different WebView
        // instance is passed in.
        onDispose {
            disposeAppInstanceWebView(
                appInstanceWebView = webView
            )
        }
    }
    // The factory returns the view-model WebView rather than creating a new one. Settings and the
    // bridge id are applied again each time a new AndroidView is created around it.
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
            if (reloadReq) {
                // An empty Uri or an empty string form is skipped without touching the WebView, so
                // no error screen is shown in that case.
                if (url != Uri.EMPTY) {
                    val urlString = url.toString()
                    if (urlString.isNotEmpty()) {
                        try {
                            view.loadUrl(url.toString())
                        } catch (e: Exception) {
                            // A loadUrl failure is logged and turned into the web-resource error
                            // screen, so it does not propagate out of the update block.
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
    return WebShortcut().apply {
        appUrl = navigationData.appUrl
        appId = navigationData.appId
        // A malformed or missing tab id gets a fresh random UUID instead of throwing. Every call
        // with bad input therefore yields a different id.
        shortcutTabId = try {
            UUID.fromString(navigationData.shortcutTabId)
        } catch (e: Throwable) {
            // Fallback to random UUID if the provided value is invalid
            UUID.randomUUID()
        }
        title = navigationData.title
        isWebsiteApp = navigationData.isWebsiteApp
        // Navigation data carries no icon or actions, so fixed defaults are used: no actions,
        // Unknown icon type, Slate colour and no image.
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
    // Null navigation data yields null, so callers must handle a missing extension.
    return navData?.let {
        AppExtension().apply {
            appId = it.appId
            name = it.name
            startPageUrl = it.startPageUrl
            isInDevelopment = it.isInDevelopment
        }
    }
}
