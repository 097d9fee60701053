/*
 * Renders one Material 3 navigation rail entry with the toolkit's padding, colors, badge icon and
 * a one-line label. When WebexTeamsTheme.materialColor is true the colors come from Material
 * defaults. Otherwise they come from the passed BottomNavigationColors, with the selection
 * indicator taken from the theme. Clicks pass through a remembered lambda that calls
 * WebexToolkitUtils.addAudioOnClick and then the caller's onClick. NavigationUtils.NavigationIcon
 * draws the icon and badge, using the same selected flag and colors.
 */
package com.daltadex.teams.uitoolkit.components.navigation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors

/**
 * @Composable WebexNavigationRailItem
 *
 * @param icon the icon for the NavigationRailItem
 * @param label the label for the NavigationRailItem
 * @param colors - colors for icon and label, used when the theme does not use material colors
 */
@Composable
public fun WebexNavigationRailItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    label: String,
    alwaysShowLabel: Boolean = true,
    badgeText: String? = null,
    showBadgeIcon: Boolean = false,
    @DrawableRes badgeIconId: Int = -1,
    colors: BottomNavigationColors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
    iconAccessibilityText: String? = null,
    badgeContentDescription: String? = null
) {
    // The context is read here because the click lambda runs outside composition and cannot read
    // composition locals itself.
    val context = LocalContext.current

    // The 12 dp top padding is chained after the caller's modifier, so it adds to that modifier
    // rather than replacing it.
    val modifierUpdate = modifier.padding(top = 12.dp)

    // In the Material branch the colors parameter does not affect the rail item, though it still
    // reaches NavigationIcon.
    val navigationRailItemColors = if (WebexTeamsTheme.materialColor) {
        NavigationRailItemDefaults.colors()
    } else {
        // The indicator color comes from the theme, so it cannot be changed through the colors
        // parameter.
        NavigationRailItemDefaults.colors(
            selectedIconColor = colors.bottomNavigationSelectedIcon,
            selectedTextColor = colors.bottomNavigationSelectedText,
            indicatorColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundQuaternaryNormal,
            unselectedIconColor = colors.bottomNavigationUnselectedIcon,
            unselectedTextColor = colors.bottomNavigationUnselectedText
        )
    }

    // Plays the click sound before forwarding the click
    val changeSelectionWithAudio = remember(context, onClick) {
        {
            // The remember keys are context and onClick, so passing a new onClick rebuilds the
            // lambda instead of keeping a stale callback.
            WebexToolkitUtils.addAudioOnClick(context)
            onClick.invoke()
        }
    }
    // The label has softWrap off, one line at most and Visible overflow, so long text stays on one
    // line and is drawn past the item's bounds instead of being wrapped or cut.
    NavigationRailItem(
        selected = selected,
        onClick = changeSelectionWithAudio,
        icon = {
            NavigationUtils.NavigationIcon(
                badgeText = badgeText,
                iconId = icon,
                showBadgeIcon = showBadgeIcon,
                badgeIconId = badgeIconId,
                selected = selected,
                colors = colors,
                iconAccessibilityText = iconAccessibilityText,
                badgeAccessibilityText = badgeContentDescription
            )
        },
        modifier = modifierUpdate,
        label = {
            Text(
                text = label,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1
            )
        },
        alwaysShowLabel = alwaysShowLabel,
        colors = navigationRailItemColors
    )
}
