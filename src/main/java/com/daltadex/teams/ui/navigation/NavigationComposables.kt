/*
 * Draws the app's primary navigation either as a bottom bar or as a side rail, both built from the
 * same list of menu items. Each composable walks the list and skips hidden items. It marks as
 * selected the item whose itemId equals currentBottomNavItem, and passes each click back through
 * menuItemAction. Badge text, the warning icon and badge accessibility text all come from the
 * item's tabInfo through the private helpers at the bottom. The composables only read
 * currentBottomNavItem and never write it, so the caller must update it in menuItemAction for the
 * selection to move.
 */
package com.daltadex.teams.ui.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.NavigationTab
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationBar
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationBarItem
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationRail
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationRailItem
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.ResUtils

object NavigationComposables {

    /**
     * Counts above this are shown as "99+", so a badge never needs more than three characters.
     */
    private const val MAX_BADGE_COUNT = 99

    @Composable
    fun NavigationBar(
        navigationMenuItems: List<CapabilitiesHelper.NavigationMenuItem>,
        currentBottomNavItem: MutableState<Int>,
        visible: Boolean,
        bottomColors: BottomNavigationColors,
        menuItemAction: (CapabilitiesHelper.NavigationMenuItem) -> Unit,
    ) {
        // When visible is false nothing is emitted at all, so the bar takes no space rather than
        // being drawn empty.
        if (visible) {
            WebexNavigationBar.PrimaryNavigationBar(
                colors = bottomColors
            ) {
                navigationMenuItems.forEach { item ->
                    val tabInfo = item.tabInfo
                    // Hidden items are skipped entirely, so they take no slot in the bar.
                    if (item.isVisible.value) {
                        // Selection is a plain itemId comparison, so if no item carries that id,
                        // no item is selected. The selected state also picks between the checked
                        // and unchecked icon below.
                        val selected = currentBottomNavItem.value == item.itemId
                        // This runs on every composition of each visible item, so it logs every
                        // time the bar is drawn.
                        TeamsLogger.debug(
                            "Message",
                            "type: ${tabInfo.value.type}, showWarningIndicator: ${tabInfo.value.showWarningIndicator}, " +
                                    "showWMIIndicator: ${tabInfo.value.showWMIIndicator}, showBadge: ${tabInfo.value.showBadge}"
                        )
                        // Computed once here because it is both passed to the item and tested
                        // inside the semantics block.
                        val badgeAccessibilityText = getBadgeAccessibilityText(tabInfo.value)
                        WebexNavigationBarItem(
                            selected = selected,
                            modifier = Modifier
                                .semantics {
                                    // Each part is appended with a leading space. A forwarded call
                                    // tab with 3 unread gives " <description> 3 <unread text>s",
                                    // and with neither condition met the description is an empty
                                    // string.
                                    val description = StringBuilder()
                                    if (item.isCallTabForwarded) {
                                        description.append(" ${item.contentDescription}")
                                    }
                                    if (badgeAccessibilityText != null) {
                                        // This calls the helper again and builds the same text
                                        // already held in badgeAccessibilityText.
                                        description.append(" ${getBadgeAccessibilityText(tabInfo.value)}")
                                    }
                                    contentDescription = description.toString()
                                },
                            onClick = {
                                menuItemAction.invoke(item)
                            },
                            iconId = if (selected) item.checkedIcon.value else item.uncheckedIcon.value,
                            label = ResUtils.getString(item.label),
                            badgeText = getBadgeText(tabInfo.value),
                            badgeIconId = getWarningIcon(tabInfo.value),
                            iconAccessibilityText = item.contentDescription,
                            badgeAccessibilityText = badgeAccessibilityText,
                            showBadgeIcon = tabInfo.value.showWarningIndicator,
                            colors = bottomColors,
                        )
                    }
                }
            }
        }
    }

    /**
     * This is the rail form of the bar above, with the same item loop and helpers. It adds an
     * avatar slot that calls avatarAction on tap and a floating action button built from fabData.
     */
    @Composable
    fun NavigationRail(
        liveAvatar: Avatar,
        avatarAction: () -> Unit,
        fabData: TeamsActivity.FabData,
        navigationMenuItems: List<CapabilitiesHelper.NavigationMenuItem>,
        currentBottomNavItem: MutableState<Int>,
        visible: Boolean,
        bottomColors: BottomNavigationColors,
        menuItemAction: (CapabilitiesHelper.NavigationMenuItem) -> Unit,
    ) {
        // As with the bar, nothing is drawn when visible is false, including the avatar and the
        // FAB.
        if (visible) {
            WebexNavigationRail.PrimaryNavigationRail(
                avatar = {
                    AvatarImage(
                        liveAvatar, modifier = Modifier.size(
                            dimensionResource(com.daltadex.teams.appshared.R.dimen.list_avatar_size)
                        ),
                        onAvatarClick = { avatarAction() },
                    )
                },
                fab = {
                    NavigationUtils.NavigationFab(
                        fabData.fabIconId,
                        fabData.fabAccessibilityLabel,
                        fabData.fabMenuItems
                    )
                },
                content = {
                    navigationMenuItems.forEach { item ->
                        val tabInfo = item.tabInfo
                        if (item.isVisible.value) {
                            val selected = currentBottomNavItem.value == item.itemId
                            TeamsLogger.debug(
                                "Message",
                                "type: ${tabInfo.value.type}, showWarningIndicator: ${tabInfo.value.showWarningIndicator}, " +
                                        "showWMIIndicator: ${tabInfo.value.showWMIIndicator}, showBadge: ${tabInfo.value.showBadge}"
                            )
                            val badgeAccessibilityText = getBadgeAccessibilityText(tabInfo.value)
                            WebexNavigationRailItem(
                                selected = selected,
                                modifier = Modifier
                                    .semantics {
                                        // Unlike the bar, contentDescription is set only when
                                        // there is badge text and holds just that text, so a
                                        // forwarded call tab gets no extra description here.
                                        badgeAccessibilityText?.let {
                                            contentDescription =
                                                getBadgeAccessibilityText(tabInfo.value).toString()
                                        }
                                    },
                                onClick = {
                                    menuItemAction.invoke(item)
                                },
                                icon =
                                if (selected) item.checkedIcon.value else item.uncheckedIcon.value,
                                label = ResUtils.getString(item.label),
                                badgeText = getBadgeText(tabInfo.value),
                                badgeIconId = getWarningIcon(tabInfo.value),
                                iconAccessibilityText = item.contentDescription,
                                badgeContentDescription = badgeAccessibilityText,
                                showBadgeIcon = tabInfo.value.showWarningIndicator,
                                colors = bottomColors,
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * -1 means no icon. Whether a badge icon appears is decided separately by showBadgeIcon, which
     * reads the same flag.
     */
    private fun getWarningIcon(info: NavigationTab): Int {
        return if (info.showWarningIndicator) {
            R.drawable.ic_warning_filled
        } else -1
    }

    // Badge is only shown for a non-zero count, capped at MAX_BADGE_COUNT.
    private fun getBadgeText(info: NavigationTab): String? {
        // takeIf turns the count to null when showBadge is false or the count is zero. Any other
        // count, negative ones included, passes through unchanged.
        val badgeNumber = info.badgeNumber.takeIf { info.showBadge && info.badgeNumber != 0L }
        return when {
            // For example, 150 gives "99+", 42 gives "42", and a hidden or zero badge gives null,
            // so no badge is drawn.
            badgeNumber?.let {
                it > MAX_BADGE_COUNT
            } == true -> "${MAX_BADGE_COUNT}+"
            badgeNumber != null -> "$badgeNumber"
            else -> null
        }
    }

    /**
     * Builds the spoken badge text by putting the count before the unread-message string and
     * adding "s" for any count other than 1. So 1 gives "1 <text>" and 5 gives "5 <text>s". The
     * count is not capped here, so 150 is read as "150 <text>s" even though the badge shows "99+".
     */
    private fun getBadgeAccessibilityText(info: NavigationTab): String? {
        // This uses the same filter as getBadgeText, so spoken text exists exactly when a badge
        // number is shown.
        val badgeNumber = info.badgeNumber.takeIf { info.showBadge && info.badgeNumber != 0L }
        return when {
            badgeNumber?.let {
                it == 1L
            } == true -> "${badgeNumber} ${ResUtils.getString(com.daltadex.teams.R.string.unread_message_notification_accessibility)}"
            badgeNumber != null -> "${badgeNumber} ${
                ResUtils.getString(com.daltadex.teams.R.string.unread_message_notification_accessibility)
            }s"
            else -> null
        }
    }
}
