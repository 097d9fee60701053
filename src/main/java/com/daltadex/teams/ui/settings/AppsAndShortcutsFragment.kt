/*
 * Shows the user's web shortcuts in a Compose screen hosted by a fragment that runs either as a
 * dialog or as a destination pushed on a navigation stack. The fragment resolves its view models
 * through Koin and builds a ComposeView whose callbacks close, pop or navigate depending on
 * isShowAsDialog. AppsAndShortcutsScreen loads the section once when its cached shortcuts are
 * empty, observes it as LiveData and places the list inside either a toolbar dialog or a settings
 * scaffold. Tapping a row calls openWebShortcut, which opens a space or bot by deep link, or
 * pushes a web destination carrying a parcelable WebShortcutNavigationData. Each row's icon comes
 * from a loaded URL, an emoji or icon type, or a default drawable, in that order.
 */
package com.daltadex.teams.ui.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import com.daltadex.scf.commonhead.models.AppsAndShortcutsSection
import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.scf.commonhead.models.WebShortcutIconColorType
import com.daltadex.scf.commonhead.models.WebShortcutIconType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.WebShortcutUtils
import com.daltadex.teams.util.isWebexSpaceUri
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.getScopeName

/** Apps and Shortcuts Fragment */
internal class AppsAndShortcutsFragment : DialogableFragment() {
    /**
     * Koin resolves these lazily on first access. appsShortcutsViewModel is scoped to this
     * fragment, while applicationViewModel is shared with the host activity and supplies the fold
     * state read by the screen.
     */
    private val deviceInfoManager: DeviceInfoManager by inject()
    private val appsShortcutsViewModel: AppsAndShortcutsViewModel by viewModel()
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    companion object {
        const val DIALOG_TAG = "APPS_SHORTCUTS_DIALOG_FRAGMENT"

        // The flag is stored in the fragment arguments, so it survives fragment recreation. It
        // defaults to true, giving dialog presentation.
        fun newDialogInstance(
            showDialog: Boolean = true,
        ): AppsAndShortcutsFragment {
            val args =
                Bundle().apply {
                    putBoolean("showFragmentAsDialog", showDialog)
                }
            return AppsAndShortcutsFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DisposeOnViewTreeLifecycleDestroyed keeps the composition alive until the fragment's
        // view lifecycle is destroyed, rather than disposing it whenever the view detaches from a
        // window.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // toolkitThemeType comes from the DialogableFragment base class.
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    AppsAndShortcutsScreen(
                        deviceInfoManager = deviceInfoManager,
                        appsShortcutsViewModel = appsShortcutsViewModel,
                        activityViewModel = applicationViewModel,
                        fragment = this@AppsAndShortcutsFragment,
                        isNotifyFromLandingPage = isShowAsDialog,
                        onBackPressed = {
                            TeamsLogger.debug("AppsAndShortcuts", "handleBackPress")
                            if (isShowAsDialog) {
                                (activity as? TeamsActivity)?.closePane()
                                // In dialog mode the host pane is closed before the dialog is
                                // dismissed; outside a TeamsActivity only the dismiss runs. In
                                // pushed mode the fragment's own back stack is popped instead.
                                dismiss()
                            } else {
                                findNavController().popBackStack()
                            }
                        },
                        onWebShortcutClick = { item ->
                            openWebShortcut(item)
                            SettingsTelemetryUtils.sendAppsAndShortcutsEvent(shortcutsClicked = item.title)
                            dismiss()
                        },
                        onDismiss = {
                            dismiss()
                        },
                        onNavigateToLandingPage = {
                            (activity as? TeamsActivity)?.closePane()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Creates WebShortcutNavigationData object by passing it all the necessary values and finally
     * open a WebShortcut.
     */
    private fun openWebShortcut(webshortcutListItem: WebShortcut) {
        // Telemetry is sent with the URL here, before any check, so empty or invalid URLs are
        // still recorded. The click handler sends a second event keyed by the title.
        val appUrl = webshortcutListItem.appUrl
        SettingsTelemetryUtils.sendAppsAndShortcutsEvent(shortcutsClicked = appUrl)

        // An empty URL stops here with no navigation. The caller still dismisses afterwards.
        if (appUrl.isEmpty()) {
            TeamsLogger.debug("AppsAndShortcuts", "App url is empty")
            return
        }

        // Check if appURL is of type webex space or bot space
        if (appUrl.isWebexSpaceUri() || isWebexBotSpaceUri(appUrl)) {
            // open the space or bot through its deeplink
            (activity as? TeamsActivity)?.openMessageFragment(
                openByDeeplink = true,
                deeplink = appUrl
            )
        } else {
            if (!URLUtil.isValidUrl(appUrl)) {
                TeamsLogger.debug("AppsAndShortcuts", "App url is not a valid URL")
                return
            }

            // The logo fetch by tab id is requested only when no image is cached yet but an icon
            // URL exists. Its result is not used here, and navigation goes ahead without waiting
            // for it.
            if (webshortcutListItem.iconImage == null && webshortcutListItem.iconUrl.isNotEmpty()) {
                appsShortcutsViewModel.getShortcutLogoImage(webshortcutListItem.shortcutTabId)
            }

            // The arguments are positional. The numeric tab id is converted to a string, and
            // isShowAsDialog tells the destination how this screen was hosted.
            val navigationData =
                WebShortcutNavigationData(
                    appUrl,
                    webshortcutListItem.appId,
                    webshortcutListItem.shortcutTabId.toString(),
                    webshortcutListItem.title,
                    webshortcutListItem.isWebsiteApp,
                    isShowAsDialog
                )

            val bundle =
                Bundle().apply {
                    putParcelable("navigationData", navigationData)
                }
            // Dialog mode uses the activity's default nav controller, because the dialog is not on
            // a navigation stack of its own.
            if (isShowAsDialog) {
                (activity as? TeamsActivity)?.let {
                    val defaultNavController = NavUtils.getTeamsDefaultNavController(it)

                    // clean the `apps_shortcuts_fragment` from the backstack
                    defaultNavController.navigate(
                        R.id.nav_apps_shortcuts,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.nav_apps_shortcuts, true)
                            .build()
                    )

                    // This runs after the pop-and-replace above, so nav_apps_shortcuts is the
                    // current destination when the web destination is pushed. For example, a stack
                    // [home, apps] becomes [home, apps] with a fresh apps entry, then [home, apps,
                    // web].
                    defaultNavController.navigate(
                        R.id.to_viewAppsAndShortcutsInitFragment,
                        bundle,
                    )
                }
                    // not hosted by a TeamsActivity: open apps and shortcuts in a new TeamsActivity
                    ?: TeamsActivity.startTeamsActivity(
                        requireContext(),
                        R.id.action_global_AppsShortcutsFragment,
                        Bundle(),
                        requireActivity().javaClass.name
                    )
            } else {
                // In pushed mode the fragment is already on a navigation stack, so its own
                // controller pushes the web destination.
                findNavController().navigate(
                    R.id.to_viewAppsAndShortcutsInitFragment,
                    bundle,
                )
            }
        }
    }

    /**
     * The check returns true only when three conditions all hold: the scheme equals the app's
     * literal exactly, the URI has at least one query parameter, and the email parameter contains
     * the bot domain substring. For example, a URI with that scheme and ?email=a@ followed by the
     * bot domain returns true, while the same URI without a query returns false. The && chain
     * short-circuits, so query parsing happens only for the matching scheme.
     */
    private fun isWebexBotSpaceUri(url: String): Boolean {
        val parsedUri: Uri = Uri.parse(url)
        // Check if email contains "@webex.bot" after parsing it
        if (
            (parsedUri.scheme == "webexteams") &&
                parsedUri.getQueryParameterNames().isNotEmpty() &&
                parsedUri.getQueryParameter("email")
                    ?.contains("@webex.bot") == true
        ) {
            return true
        }
        return false
    }
}
@Composable
private fun AppsAndShortcutsScreen(
    deviceInfoManager: DeviceInfoManager,
    appsShortcutsViewModel: AppsAndShortcutsViewModel,
    activityViewModel: TeamsActivity.ApplicationViewModel,
    fragment: AppsAndShortcutsFragment,
    isNotifyFromLandingPage: Boolean,
    onBackPressed: () -> Unit,
    onWebShortcutClick: (WebShortcut) -> Unit,
    onDismiss: () -> Unit,
    onNavigateToLandingPage: () -> Unit,
) {
    // The Unit key runs this once each time the screen enters composition. A fetch happens only
    // when the cached value is null or has no shortcuts, so cached data is reused, while a section
    // that is genuinely empty is refetched on every entry.
    LaunchedEffect(key1 = Unit) {
        if (appsShortcutsViewModel.appsShortcutsSection.value?.shortcuts.isNullOrEmpty()) {
            appsShortcutsViewModel.fetchAppsAndShortcutsSections()
        }
    }
    var showInfoDialog by remember { mutableStateOf(false) }
    // Until the LiveData emits, a default AppsAndShortcutsSection is shown. With no shortcuts,
    // that renders the empty state.
    val appsShortcuts by appsShortcutsViewModel.appsShortcutsSection.observeAsState(AppsAndShortcutsSection())

    // The screen-size check is remembered once per composition and does not update in place. The
    // fold state below is observed and recomposes when it changes.
    val isExpandedScreen = remember { deviceInfoManager.isExpandedScreen(fragment.requireActivity()) }
    val hasFolded by activityViewModel.isFold.observeAsState(false)

    // The toolbar dialog is used when any of three conditions holds: an expanded screen, a folded
    // device, or entry from the landing page. Otherwise the settings scaffold is used.
    val useToolbarDialog =
        isExpandedScreen || hasFolded || isNotifyFromLandingPage

    BackHandler { onBackPressed() }

    // A hard-coded English title is used when the section supplies an empty title.
    val title = appsShortcuts.title.ifEmpty { "Apps & Shortcuts" }
    val isTopLevel =
        OSUtils.isMediumOrExpandedDevice(fragment.context) || hasFolded || isNotifyFromLandingPage

    // Dialog and toolbar dialog has no back button
    val showBackButton =
        !OSUtils.isMediumOrExpandedDevice(fragment.context) && !hasFolded && !isNotifyFromLandingPage

    if (useToolbarDialog) {
        // Both handlers behave the same. From the landing page they close the pane and dismiss;
        // otherwise they defer to the fragment's back handling.
        val onBackClicked = {
            if (isNotifyFromLandingPage) {
                onNavigateToLandingPage()
            } else {
                onBackPressed()
            }
        }
        val onCloseClicked = {
            if (isNotifyFromLandingPage) {
                onNavigateToLandingPage()
            } else {
                onBackPressed()
            }
        }

        WebexAlertDialog.ToolbarDialog(
            title = title,
            navigationAction = onBackClicked,
            onDismissRequest = onCloseClicked,
            navigationActionAccessibilityText = stringResource(id = R.string.close_button_accessibility),
            actions = {
                if (appsShortcuts.shortcuts.isNotEmpty()) {
                    AppBarButton(
                        iconId = com.daltadex.teams.palette.R.drawable.ic_info_circle_bold,
                        contentDescription = stringResource(id = R.string.apps_shortcut_info_button),
                    ) { showInfoDialog = true }
                }
            },
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("Apps_shortcuts"),
                contentAlignment = Alignment.TopStart,
            ) {
                // The info dialog stays in the tree while showInfoDialog is true, and its close
                // callback resets the flag.
                if (showInfoDialog) InfoDialog(
                    alertTitle = appsShortcuts.alertTitle,
                    alertSubtitle = appsShortcuts.alertSubtitle,
                ) { showInfoDialog = false }
                WebShortcutList(
                    section = appsShortcuts,
                    modifier = Modifier.fillMaxSize(),
                    onShortcutClick = onWebShortcutClick,
                    onDismiss = onDismiss,
                )
            }
        }
    } else {
        // This branch covers compact, unfolded devices not opened from the landing page. Its back
        // button pops the fragment's nav controller directly rather than going through
        // onBackPressed.
        BaseSettingsScaffold(
            modifier = Modifier,
            title = title,
            showNavigation = showBackButton,
            navigationAction = {
                fragment.findNavController().popBackStack()
            },
            otherActions = {
                if (appsShortcuts.shortcuts.isNotEmpty()) {
                    AppBarButton(
                        iconId = com.daltadex.teams.palette.R.drawable.ic_info_circle_bold,
                        contentDescription = stringResource(id = R.string.apps_shortcut_info_button),
                    ) { showInfoDialog = true }
                }
            },
            fragment = fragment.getScopeName().toString(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .testTag("Apps_shortcuts"),
                contentAlignment = Alignment.TopStart,
            ) {
                if (showInfoDialog) InfoDialog(
                    alertTitle = appsShortcuts.alertTitle,
                    alertSubtitle = appsShortcuts.alertSubtitle,
                ) { showInfoDialog = false }
                WebShortcutList(
                    section = appsShortcuts,
                    modifier = Modifier.fillMaxSize(),
                    onShortcutClick = onWebShortcutClick,
                    onDismiss = onDismiss
                )
            }
        }
    }
}

@Composable
private fun InfoDialog(alertTitle: String, alertSubtitle: String?, toggleInfoDialog: () -> Unit) {
    // A null subtitle shows no alert at all, even while the dialog flag is set.
    alertSubtitle?.let {
        WebexAlertDialog.showOkOnlyInfoAlert(
            onOkButtonClick = toggleInfoDialog,
            title = alertTitle,
            message = it,
            okButtonLabel = stringResource(id = R.string.close),
        )
    }
}

@Composable
private fun WebShortcutList(
    section: AppsAndShortcutsSection,
    modifier: Modifier = Modifier,
    onShortcutClick: (WebShortcut) -> Unit,
    onDismiss: () -> Unit,
) {
    // An empty list shows the illustration and message instead of a LazyColumn.
    if (section.shortcuts.isEmpty()) {
        EmptyState(modifier = modifier)
    } else {
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .testTag("Apps_shortcutsList"),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
        ) {
            items(
                count = section.shortcuts.size,
                key = { index ->
                    val shortcut = section.shortcuts[index]
                    "${shortcut.shortcutTabId}_${shortcut.title}"
                },
            ) { index ->
                section.shortcuts[index].let { shortcut ->
                    ShortcutItem(shortcut) {
                        // The shortcut handler runs first, then onDismiss. The handler passed from
                        // the fragment dismisses as well.
                        onShortcutClick(
                            shortcut,
                        )
                        onDismiss()
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptyState(modifier: Modifier = Modifier) {
    // The fillMaxSize modifier with centred arrangement and alignment puts the image and text in
    // the middle of the available space.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_cat_content_192),
            contentDescription = stringResource(id = R.string.apps_shortcuts_empty_accessibility),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(16.dp))
        WebexText.PrimaryText(
            stringResource(id = R.string.apps_shortcuts_empty_screen),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
    }
}

@Composable
internal fun ShortcutItem(webShortcut: WebShortcut, onShortcutClick: () -> Unit) {
    // The clickable modifier covers the whole row width, not just the icon or text.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable { onShortcutClick() }
    WebexListItem.BrickletListItem(
        avatar = {
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                val iconUrl = webShortcut.iconUrl
                val iconColor = webShortcut.iconColor
                val iconType = webShortcut.iconType
                val iconEmoji = webShortcut.iconEmoji
                // Icon sources are tried in a fixed order: URL, then emoji, then default. For
                // example, an empty URL with a non-empty emoji of type Unknown shows the raw emoji
                // text.
                if (iconUrl.isNotEmpty()) {
                    LoadAndDisplayIcon(iconUrl)
                } else if (iconEmoji.isNotEmpty()) {
                    DisplayEmoji(iconEmoji, iconType, iconColor)
                } else {
                    DisplayDefaultIcon(iconColor)
                }
            }
        },
        headlineText = webShortcut.title,
        accessibilityDescription = webShortcut.title,
        overlineText = webShortcut.title,
        modifier = modifier,
        supportingText = "shortcut_" + webShortcut.shortcutTabId,
    )
}

/**
 * If Emoji is unrecognized, then display it as is. Else display an icon emoji.
 */
@Composable
private fun DisplayEmoji(
    iconEmoji: String,
    iconType: WebShortcutIconType,
    iconColor: WebShortcutIconColorType,
) {
    // Only the Unknown type draws the emoji string itself. Every other type maps to a drawable
    // through getAppIconId, and the emoji text is ignored.
    when (iconType) {
        WebShortcutIconType.Unknown -> {
            WebexText.PrimaryText(text = iconEmoji, modifier = Modifier.size(24.dp), fontSize = FontSize.MEDIUM)
        }
        else -> {
            DisplayIcon(WebShortcutUtils.getAppIconId(iconType), iconColor)
        }
    }
}

/**
 * Display default web shortcut icon in case neither Emoji nor Url is set.
 */
@Composable
private fun DisplayDefaultIcon(iconColor: WebShortcutIconColorType) {
    // The default website drawable is tinted with the shortcut's colour type, like the type-mapped
    // icons.
    DisplayIcon(R.drawable.ic_website_20, iconColor)
}

@Composable
private fun DisplayIcon(
    iconId: Int,
    iconColor: WebShortcutIconColorType,
) {
    // The tint is chosen from the theme's avatar palette using the shortcut's colour type.
    Icon(
        painter = painterResource(id = iconId),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = WebShortcutUtils.getWebexThemeAvatarColor(iconColor, WebexTeamsTheme.colors.themeAvatarColors),
    )
}

/**
 * If Url isn't set, then display a default icon. Else display a loaded/default icon
 */
@Composable
private fun LoadAndDisplayIcon(iconUrl: String) {
    // Display a default icon when url isn't provided
    if (iconUrl.isEmpty()) {
        // ShortcutItem already checks for a non-empty URL before calling, so this fallback applies
        // only to other callers and always uses the Slate colour.
        DisplayDefaultIcon(WebShortcutIconColorType.Slate)
        return
    }

    val loadIconDefaultPlaceHolder = painterResource(id = R.drawable.ic_website_20)
    val loadIconDefaultError = painterResource(id = R.drawable.ic_website_20)
    // Coil loads the URL asynchronously, with the same website drawable as both placeholder and
    // error image. A failed load therefore looks like the default icon, but untinted, unlike
    // DisplayDefaultIcon.
    AsyncImage(
        model = iconUrl,
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        placeholder = loadIconDefaultPlaceHolder,
        error = loadIconDefaultError,
    )
}
