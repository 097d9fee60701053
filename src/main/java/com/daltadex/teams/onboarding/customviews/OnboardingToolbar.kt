/*
 * Builds the two onboarding top bars in Jetpack Compose. One is a Material app bar that shows
 * either a banner or a one-line title, a navigation icon and an overflow settings menu. The other
 * is a Material 3 bar for feedback screens, with a title, a navigation icon and a send button.
 * Small mapping functions turn icon-type enums into drawable and accessibility-string resource
 * ids, and each toolbar uses its own pair. In OnboardingToolbar, the remembered `expanded` flag
 * links the overflow icon, which opens the popup menu drawn after the bar, to that menu, which
 * closes it on dismiss or before running an enabled item's action.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FeedbackButton
import com.daltadex.scf.commonhead.models.FeedbackIconType
import com.daltadex.scf.commonhead.models.FeedbackItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingBannerType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItem
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingAboutActivity
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely

/**
 * Only BackIcon gets the back arrow; every other navigation type falls through to the close
 * drawable.
 */
internal fun getNavIcon(type: OnboardingNavigationIconType): Int {
    return when (type) {
        OnboardingNavigationIconType.BackIcon -> R.drawable.ic_back_20
        else -> R.drawable.ic_close_p
    }
}

/**
 * Uses the same branch test as getNavIcon, so the spoken label always matches the drawn icon.
 */
internal fun getNavIconContent(type: OnboardingNavigationIconType): Int {
    return when (type) {
        OnboardingNavigationIconType.BackIcon -> R.string.back_button_accessibility
        else -> R.string.close_button_accessibility
    }
}

/**
 * The test is the reverse of getNavIcon: only CloseIcon gets the feedback close drawable, and any
 * other value, NA included, draws the back arrow.
 */
internal fun getNavIconForFeedback(type: FeedbackIconType): Int = if (type == FeedbackIconType.CloseIcon)
    R.drawable.ic_feedback_close
else
    R.drawable.ic_back_20

/**
 * Paired with getNavIconForFeedback through the same CloseIcon test, so the label and the icon
 * agree.
 */
internal fun getNavIconContentForFeedback(type: FeedbackIconType): Int = if (type == FeedbackIconType.CloseIcon)
    R.string.close_button_accessibility
else
    R.string.back_button_accessibility

/**
 * Draws the onboarding app bar and its popup settings menu. Each visibility argument picks one of
 * three modes: shown with the caller's action, shown with a no-op click, or not drawn. The default
 * banner has display type NA, so showBanner = true with no real banner still shows the title text.
 */
@Composable
fun OnboardingToolbar(
    modifier: Modifier = Modifier,
    activity: Activity?,
    showNavButtonStatus: OnboardingItemVisibility,
    navIconType: OnboardingNavigationIconType,
    showSettingMenu: OnboardingItemVisibility,
    settingMenuItems: List<OnboardingSettingsMenuItem>,
    onClickNavIcon: () -> Unit,
    onUnlinkThirdPartyProviderClicked: () -> Unit = {},
    title: String = "", // If not provided empty title is shown in toolbar
    showBanner: Boolean = false,
    banner: OnboardingBanner = OnboardingBanner(true).apply {
        bannerType = OnboardingBannerType.NA
        bannerDisplayType = OnboardingBannerDisplayType.NA
    },
) {
    // Open state of the popup menu, kept across recompositions; the overflow icon sets it, and the
    // menu's dismiss callback and enabled item clicks clear it.
    var expanded by remember { mutableStateOf(false) }

    // Dispatches a menu selection by item type. It closes over onUnlinkThirdPartyProviderClicked,
    // and its activity parameter shadows the composable's own.
    fun onClickMenuItem(
        itemType: OnboardingSettingsMenuItemType,
        url: String?,
        activity: Activity?
    ) {
        when (itemType) {
            // These three types are only logged unless the activity is an OnboardingActivity,
            // which then handles the choice itself.
            OnboardingSettingsMenuItemType.Settings,
            OnboardingSettingsMenuItemType.ReportIssue,
            OnboardingSettingsMenuItemType.SwitchToOldSignIn -> {
                TeamsLogger.debug("Onboarding", "$itemType clicked.")
                if (activity is OnboardingActivity) {
                    activity.onSettingsMenuOptionClicked(itemType)
                }
            }
            // Needs both a URL and an activity; if either is null, the click is only logged.
            OnboardingSettingsMenuItemType.Help -> {
                TeamsLogger.debug("Onboarding", "Opening Help Url $url")
                if (url != null && activity != null) {
                    val browserConfig = BrowserUtils.buildBrowserConfig(url)
                    // The browser config decides the route: Custom Tabs launched with the
                    // application context, or otherwise the activity's own link opener.
                    if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                        BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                            url,
                            browserConfig,
                            activity.applicationContext,
                        )
                    } else {
                        activity.openLinkWithBrowser(url)
                    }
                }
            }
            // With a null activity, as in the previews, nothing starts.
            OnboardingSettingsMenuItemType.About -> {
                activity?.let {
                    val aboutIntent = Intent(it.applicationContext, OnboardingAboutActivity::class.java)
                    // SINGLE_TOP reuses the about screen if it is already on top of the task
                    // instead of stacking a second copy.
                    aboutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    it.startActivitySafely(aboutIntent)
                }
            }
            // Handed to the caller's callback, which defaults to a no-op.
            OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider -> {
                onUnlinkThirdPartyProviderClicked()
            }
            // Passes the activity through even when it is null.
            OnboardingSettingsMenuItemType.ShareLogs -> {
                OnboardingUtils.longPressActionForShareLogs(activity)
            }
            else -> TeamsLogger.warn("Onboarding", "$itemType not handled!")
        }
    }


    // Zero insets, a transparent background and zero elevation let the bar sit flat on the screen
    // behind it. testTagsAsResourceId exposes the test tags below as resource ids for UI
    // automation.
    TopAppBar(
        modifier = modifier
            .layoutId(OnboardingToolbarLayoutId.Toolbar.id)
            .semantics { testTagsAsResourceId = true },
        windowInsets = WindowInsets(0, 0, 0, 0),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        title = {
            if (showBanner && banner.bannerDisplayType != OnboardingBannerDisplayType.NA) {
                // Taken only when showBanner is true and the banner has a real display type; the
                // banner then fills the whole title slot in place of the text.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    OnboardingBannerView(true, banner, 3, Modifier.fillMaxSize())
                }
            } else {
                // An empty title leaves an empty Column, so the slot renders blank.
                Column {
                    if (title.isNotEmpty()) {
                        // Kept to a single ellipsized line and marked as a focusable heading, so
                        // accessibility navigation can land on it.
                        WebexText.PrimaryText(
                            text = title,
                            modifier = Modifier
                                .semantics { heading() }
                                .focusable(true),
                            fontSize = FontSize.XLARGE,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false
                        )
                    }
                }
            }
        },
        navigationIcon = when (showNavButtonStatus) {
            // Only this mode wires the caller's onClickNavIcon.
            OnboardingItemVisibility.Show_Enabled -> {
                {
                    IconButton(onClick = onClickNavIcon) {
                        Icon(
                            painter = painterResource(getNavIcon(navIconType)),
                            contentDescription = stringResource(getNavIconContent(navIconType))
                        )
                    }
                }
            }
            // Draws the same icon and label, but the click does nothing; the button is not marked
            // disabled.
            OnboardingItemVisibility.Show_Disabled -> {
                {
                    IconButton(onClick = {}) {
                        Icon(
                            painter = painterResource(getNavIcon(navIconType)),
                            contentDescription = stringResource(getNavIconContent(navIconType))
                        )
                    }
                }
            }
            // A null navigation slot means the bar lays out no icon area at all.
            OnboardingItemVisibility.Hide -> null
        },
        actions = {
            when (showSettingMenu) {
                // Tapping only flips `expanded`; the menu itself is composed in the Row below.
                OnboardingItemVisibility.Show_Enabled -> {
                    IconButton(
                        onClick = { expanded = true },
                        modifier = Modifier
                            .semantics { contentDescription = "" }
                            .testTag("setting_options")
                    ) {
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = null
                        )
                    }
                }
                // Same icon with a no-op click, so the menu can never open in this mode.
                OnboardingItemVisibility.Show_Disabled -> {
                    IconButton(onClick = {}) {
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = null
                        )
                    }
                }
                else -> {
                }
            }
        }
    )

    // The end arrangement pushes the Box that hosts the popup to the trailing side, the same side
    // as the overflow icon, and it is emitted after the bar.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Box {
            // The dismiss lambda resets `expanded`, so an outside tap or back press closes the
            // menu.
            WebexPopupMenu.PrimaryPopupMenu(expanded, { expanded = false }) {
                for (item in settingMenuItems) {
                    // Hidden items are skipped. Show_Disabled items are still listed, but tapping
                    // them neither runs an action nor closes the menu.
                    if (item.itemVisibility != OnboardingItemVisibility.Hide) {
                        // The test tag is built from the item text, so two items with the same
                        // text share one tag.
                        WebexPopupMenuItem.PrimaryPopupMenuItem(
                            onClick = {
                                if (item.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                                    // The menu closes before the action runs, so it is already
                                    // shut whatever the action opens.
                                    expanded = false
                                    onClickMenuItem(item.itemType, item.url, activity)
                                }
                            },
                            modifier = Modifier
                                .semantics { testTagsAsResourceId = true }
                                .testTag("Onboarding_${item.text}")
                        ) {
                            WebexText.PrimaryText(text = item.text)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Opts in because the Material 3 TopAppBar is marked experimental. Draws the feedback bar, whose
 * send button is enabled only when the caller allows sending and nothing is loading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingToolbarForFeedback(
    showNavButtonStatus: FeedbackItemVisibility,
    navIconType: FeedbackIconType,
    onClickNavIcon: () -> Unit,
    title: String = "", // If not provided empty title is shown in toolbar
    button: FeedbackButton = FeedbackButton(),
    onClickSend: () -> Unit,
    enableSend: Boolean = false,
    showLoading: Boolean = false
) {
    // Uses the same layout id as the onboarding toolbar, with its own test tag for UI tests.
    val modifier = Modifier
        .layoutId(OnboardingToolbarLayoutId.Toolbar.id)
        .testTag("webex_toolbar")

    // Zero insets stop the bar from adding status-bar padding of its own.
    val windowInsets = WindowInsets(0, 0, 0, 0)

    // The first argument of topAppBarColors is the container color, made transparent here.
    val colors = TopAppBarDefaults.topAppBarColors(Color.Transparent)

    androidx.compose.material3.TopAppBar(
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (title.isNotEmpty()) {
                    // Kept unmerged so the heading role and the pane title stay on the text node;
                    // the pane title lets accessibility services announce the screen change.
                    val headingSemanticsModifier = Modifier.semantics(mergeDescendants = false) {
                        heading()
                        paneTitle = title
                    }
                    WebexText.PrimaryText(
                        text = title,
                        modifier = headingSemanticsModifier,
                        fontSize = FontSize.XLARGE,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false
                    )
                }
            }
        },
        modifier = modifier,
        navigationIcon = {
            when (showNavButtonStatus) {
                // Only this branch calls the caller's navigation callback.
                FeedbackItemVisibility.Show_Enabled -> {
                    androidx.compose.material3.IconButton(onClick = onClickNavIcon) {
                        Icon(
                            painter = painterResource(getNavIconForFeedback(navIconType)),
                            contentDescription = stringResource(getNavIconContentForFeedback(navIconType))
                        )
                    }
                }
                // Shows the icon with a no-op click rather than a disabled button.
                FeedbackItemVisibility.Show_Disabled -> {
                    androidx.compose.material3.IconButton(onClick = {}) {
                        Icon(
                            painter = painterResource(getNavIconForFeedback(navIconType)),
                            contentDescription = stringResource(getNavIconContentForFeedback(navIconType))
                        )
                    }
                }
                // Both values draw nothing, but the slot lambda is still passed, so the bar gets
                // an empty navigation area.
                FeedbackItemVisibility.Hide,
                FeedbackItemVisibility.NA -> {
                }
            }
        },
        actions = {
            if (button.itemVisibility != FeedbackItemVisibility.Hide) {
                // Example: enableSend true with showLoading true gives the disabled branch, and so
                // does enableSend false. A button whose visibility is NA still renders, because
                // only Hide is excluded above.
                if (!showLoading && enableSend) {
                    WebexButton.PrimaryButton(
                        onClick = onClickSend,
                        modifier = Modifier.padding(end = 16.dp),
                        text = button.text
                    )
                } else {
                    // Shown greyed out with a no-op click, so onClickSend cannot fire while
                    // loading or not ready.
                    WebexButton.PrimaryButton(
                        onClick = {},
                        modifier = Modifier.padding(end = 16.dp),
                        text = button.text,
                        enabled = false
                    )
                }
            }
        },
        windowInsets = windowInsets,
        colors = colors
    )
}

/**
 * With an empty item list, the overflow icon still shows and opens a menu with no entries.
 */
@Composable
fun PreviewToolbar() {
    WebexTeamsTheme() {
        OnboardingToolbar(
            activity = null,
            showNavButtonStatus = OnboardingItemVisibility.Show_Enabled,
            navIconType = OnboardingNavigationIconType.BackIcon,
            showSettingMenu = OnboardingItemVisibility.Show_Enabled,
            settingMenuItems = emptyList(),
            onClickNavIcon = {}
        )
    }
}

/**
 * Hide drops the navigation slot entirely; only the overflow icon remains.
 */
@Composable
fun PreviewToolbarWithoutNav() {
    WebexTeamsTheme() {
        OnboardingToolbar(
            activity = null,
            showNavButtonStatus = OnboardingItemVisibility.Hide,
            navIconType = OnboardingNavigationIconType.BackIcon,
            showSettingMenu = OnboardingItemVisibility.Show_Enabled,
            settingMenuItems = emptyList(),
            onClickNavIcon = {}
        )
    }
}

/**
 * Sets up a send-ready state: enabled navigation, a close icon, a titled bar and an active Send
 * button.
 */
@Composable
fun OnboardingToolbarForFeedbackPreview() {
    // The apply block replaces the default visibility, text and icon type on the freshly built
    // button.
    val button = FeedbackButton(true).apply {
        itemVisibility = FeedbackItemVisibility.Show_Enabled
        text = "Send"
        iconType = FeedbackIconType.NA
    }
    WebexTeamsTheme {
        OnboardingToolbarForFeedback(
            showNavButtonStatus = FeedbackItemVisibility.Show_Enabled,
            navIconType = FeedbackIconType.CloseIcon,
            onClickNavIcon = {},
            title = "New Report",
            button = button,
            onClickSend = {},
            enableSend = true,
            showLoading = false
        )
    }
}
