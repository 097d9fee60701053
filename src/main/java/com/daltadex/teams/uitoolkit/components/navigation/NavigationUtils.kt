/*
 * Provides the shared pieces of a bottom navigation bar: text styles for labels and badges, a
 * lookup of the theme's navigation colours, a badged navigation icon, and a floating action button
 * that either runs one action or opens a popup menu of actions. The badge text style and
 * NavigationIcon pick the same selected or unselected badge colours from one
 * BottomNavigationColors, so callers usually pass the object from getDefaultNavigationColors to
 * both. NavigationFab's only state is whether its menu is open: the button sets that flag, and the
 * menu's dismiss and item clicks clear it.
 */
package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.getFontStyle
import com.daltadex.teams.uitoolkit.components.FontWeight
import com.daltadex.teams.uitoolkit.components.FontType
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors

/**
 * Holds no state of its own; the only mutable state is the menu flag remembered inside each
 * NavigationFab call.
 */
object NavigationUtils {
    /**
     * One FAB entry. When hasDivider is true, a divider is drawn above this item in the popup
     * menu. When isContainer is true, accessibility services traverse the item's content as one
     * group.
     */
    data class FabMenuItem(
        val label: String,
        @DrawableRes val iconId: Int,
        val hasDivider: Boolean = false,
        val isContainer: Boolean = false,
        val action: () -> Unit
    )

    /**
     * Text style of the navigation items' labels.
     */
    val webexNavigationLabelTextStyle: TextStyle
        get() = getFontStyle(type = FontType.CAPTION, weight = FontWeight.NORMAL)

    /**
     * Text style of a navigation item's badge: its colour follows the selected state, as the
     * badge content colour of [NavigationIcon] does.
     */
    fun getWebexNavigationBadgeTextStyle(selected: Boolean, colors: BottomNavigationColors): TextStyle =
        getFontStyle(type = FontType.CAPTION, weight = FontWeight.NORMAL).copy(
            color = if (selected) colors.bottomNavigationBadgeSelectedText else colors.bottomNavigationBadgeUnSelectedText
        )

    /**
     * Returns the navigation colour set carried by the given theme colours unchanged; nothing here
     * depends on the selected state.
     */
    fun getDefaultNavigationColors(
        webexColors: WebexColors
    ): BottomNavigationColors {
        return webexColors.bottomNavigationColors
    }

    /**
     * Draws a 24 dp tinted icon with an optional badge. A badge icon wins over badge text: when
     * showBadgeIcon is true and badgeIconId is not -1, a 16 dp warning-tinted icon is shown and
     * badgeText is ignored. Otherwise a text badge appears only when both badgeText and
     * badgeAccessibilityText are non-empty, so a count such as "3" with a null description shows
     * no badge at all. The caller's modifier reaches only the main icon, not the badge.
     */
    @Composable
    fun NavigationIcon(
        modifier: Modifier = Modifier,
        badgeText: String? = null,
        @DrawableRes iconId: Int,
        showBadgeIcon: Boolean = false,
        @DrawableRes badgeIconId: Int,
        selected: Boolean = false,
        colors: BottomNavigationColors,
        iconAccessibilityText: String? = null,
        badgeAccessibilityText: String? = null
    ) {
        // The selected and unselected states differ only by this tint and by the badge text colour
        // below.
        val iconTint = if (selected) {
            colors.bottomNavigationSelectedIcon
        } else {
            colors.bottomNavigationUnselectedIcon
        }

        // These logs run every time this composable's body executes, so they repeat on each
        // recomposition.
        Log.d("PerUserSettings", "NavigationIcon - bottomNavigationSelectedIcon -#0x" + Integer.toHexString(iconTint.toArgb()))
        Log.d("Navigation", "bottomNavigationSelectedText #0x" + Integer.toHexString(colors.bottomNavigationSelectedText.toArgb()) + ".")
        Log.d("Navigation", "bottomNavigationBackground #0x" + Integer.toHexString(colors.bottomNavigationBackground.toArgb()) + ".")
        // Logs an error when the selected text colour equals the bar background, because text in
        // that colour would not show against it. The icon is still drawn either way.
        if (colors.bottomNavigationSelectedText == colors.bottomNavigationBackground) {
            Log.e("Navigation", "bottomNavigationSelectedText and bottomNavigationBackground are the same - #0x" + Integer.toHexString(colors.bottomNavigationSelectedText.toArgb()) + ". Text will not be visible")
        }

        BadgedBox(
            badge = {
                if (showBadgeIcon && badgeIconId != -1) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = badgeIconId),
                        contentDescription = null,
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
                    )
                } else if (!badgeText.isNullOrEmpty() && !badgeAccessibilityText.isNullOrEmpty()) {
                    Badge(
                        modifier = Modifier.align(Alignment.Center),
                        containerColor = colors.bottomNavigationBadgeBackground,
                        contentColor = if (selected)
                            colors.bottomNavigationBadgeSelectedText
                        else
                            colors.bottomNavigationBadgeUnSelectedText
                    ) {
                        // Stays on one line with no wrapping and visible overflow, so a long label
                        // such as "999+" draws past the badge edge instead of being cut or
                        // wrapped. The semantics modifier gives screen readers the accessibility
                        // text rather than the raw label.
                        Text(
                            text = badgeText,
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Visible,
                            modifier = Modifier.semantics { contentDescription = badgeAccessibilityText }
                        )
                    }
                }
            }
        ) {
            // contentDescription may be null, which leaves the icon without a spoken label.
            Icon(
                modifier = modifier.size(24.dp),
                painter = painterResource(id = iconId),
                contentDescription = iconAccessibilityText,
                tint = iconTint
            )
        }

    }

    /**
     * With exactly one menu item, the button runs that item's action directly and shows its icon
     * and label, leaving fabIconId and fabAccessibilityLabel unused. With any other count, the
     * button shows fabIconId and opens a popup that lists every item in order.
     */
    @Composable
    fun NavigationFab(
        @DrawableRes fabIconId: Int,
        fabAccessibilityLabel: String,
        menuItems: List<FabMenuItem>
    ) {
        val fabMenuExpanded = remember { mutableStateOf(false) }

        // When the theme uses Material colours, the Material FAB container colour and
        // onPrimaryContainer apply; otherwise the theme's own FAB background and text colours are
        // used. first is the container colour and second the content colour.
        val colors = if (WebexTeamsTheme.materialColor) {
            Pair(
                FloatingActionButtonDefaults.containerColor,
                MaterialTheme.colorScheme.onPrimaryContainer
            )
        } else {
            Pair(
                WebexTeamsTheme.colors.fabMenuColors.fabMenuButtonBackground,
                WebexTeamsTheme.colors.fabMenuColors.fabMenuButtonText
            )
        }

        if (menuItems.size == 1) {
            //plain button
            FloatingActionButton(
                onClick = menuItems[0].action,
                containerColor = colors.first,
                contentColor = colors.second
            ) {
                // No tint is passed, so the icon takes the content colour the button provides,
                // which is colors.second; the same holds for the menu button's icon.
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(
                        id = menuItems[0].iconId
                    ),
                    contentDescription = menuItems[0].label
                )
            }
        } else {
            // The Box aligns its children to the top-left, giving the popup an anchor that shares
            // the button's bounds for the offset below.
            Box (
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                FloatingActionButton(
                    onClick = { fabMenuExpanded.value = true },
                    containerColor = colors.first,
                    contentColor = colors.second
                )
                {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = fabIconId),
                        contentDescription = fabAccessibilityLabel
                    )
                }
                //button menu
                WebexPopupMenu.PrimaryPopupMenu(
                    expanded = fabMenuExpanded.value,
                    onDismissRequest = { fabMenuExpanded.value = false },
                    modifier = Modifier.background(
                        WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
                    ),
                    offset = DpOffset(64.dp, (-56).dp), // menu position relative to the FAB
                    content = {
                        menuItems.forEach { menuItem ->
                            if (menuItem.hasDivider) {
                                // The divider is drawn before its item, separating it from the
                                // entry above.
                                WebexDivider.SecondaryDivider()
                            }
                            // Running the action and then clearing the flag closes the menu after
                            // any choice. A dismiss request closes it without running anything.
                            WebexPopupMenuItem.PrimaryPopupMenuItem(
                                onClick = {
                                    menuItem.action()
                                    fabMenuExpanded.value = false
                                },
                                modifier = if (menuItem.isContainer) {
                                    // A traversal group makes accessibility services read this
                                    // item's icon and title together before moving on to the next
                                    // item.
                                    Modifier.semantics { isTraversalGroup = true }
                                } else {
                                    Modifier
                                }
                            ) {
                                WebexText.PrimaryTitleWithLeadingIcon(
                                    leadingIcon = menuItem.iconId,
                                    text = menuItem.label
                                )
                            }
                        }
                    }
                )
            }
        }
    }

}
