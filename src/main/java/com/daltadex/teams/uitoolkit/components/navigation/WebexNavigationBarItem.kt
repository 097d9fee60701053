package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors

/**
 * This component represents a single item inside of a [WebexNavigationBar]. The item will display
 * an optional badge indicator, icon, and text. To create a custom item with different children, consider
 * using the base [NavigationBarItem].
 *  @param modifier modifier of this [WebexNavigationBarItem]
 *  @param selected whether this item is selected
 *  @param onClick invoked when this item is selected.
 *  @param iconId icon for this badged item. This slot takes the type [Int]
 *  @param label label for the Bottom Navigation Item
 *  @param enabled whether this item is enabled
 *  @param alwaysShowLabel whether to always show the label for this item. If false, the label will
 *  only be shown when the item is selected.
 *  @param badgeText used for showing text badge text in Bottom Navigation Item
 *  @param showBadgeIcon only one badge type is displayed either text or icon
 *  @param badgeIconId icon for the badged item. This slot takes the type Int
 *  @param colors this item will be colored based on the colors defined
 *  @param iconAccessibilityText content description for the icon view
 *  @param badgeAccessibilityText content description for text and icon badge text
 */
@Composable
fun RowScope.WebexNavigationBarItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    @DrawableRes iconId: Int,
    label: String,
    enabled: Boolean = true,
    alwaysShowLabel: Boolean = true,
    badgeText: String? = null,
    showBadgeIcon: Boolean = false,
    @DrawableRes badgeIconId: Int = -1,
    colors: BottomNavigationColors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
    iconAccessibilityText: String? = null,
    badgeAccessibilityText: String? = null,
) {
    // Logs the selected text colour as ARGB hex on every recomposition.
    Log.d(
        "PerUserSettings",
        "WebexBottomNavigationItem - bottomNavigationSelectedText-" +
                "#0x${Integer.toHexString(colors.bottomNavigationSelectedText.toArgb())}"
    )

    // Read here because a CompositionLocal cannot be read inside the non-composable onClick
    // lambda.
    val context = LocalContext.current

    // With materialColor set, item colours come from Material defaults. The colors parameter still
    // reaches NavigationIcon, so the icon and badge may use it anyway.
    val colorsDef = if (WebexTeamsTheme.materialColor) {
        NavigationBarItemDefaults.colors()
    } else {
        // The indicator colour comes from the theme, not from colors. Disabled colours keep their
        // Material defaults.
        NavigationBarItemDefaults.colors(
            selectedIconColor = colors.bottomNavigationSelectedIcon,
            selectedTextColor = colors.bottomNavigationSelectedText,
            indicatorColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundQuaternaryNormal,
            unselectedIconColor = colors.bottomNavigationUnselectedIcon,
            unselectedTextColor = colors.bottomNavigationUnselectedText
        )
    }
    // The click sound plays before the caller's onClick runs. The label stays on one line without
    // wrapping, and Visible overflow lets long text draw past the item bounds instead of being cut
    // off.
    NavigationBarItem(
        modifier = modifier,
        selected = selected,
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        enabled = enabled,
        icon = {
            NavigationUtils.NavigationIcon(
                iconId = iconId,
                badgeText = badgeText,
                showBadgeIcon = showBadgeIcon,
                badgeIconId = badgeIconId,
                selected = selected,
                colors = colors,
                iconAccessibilityText = iconAccessibilityText,
                badgeAccessibilityText = badgeAccessibilityText,
            )
        },
        label = {
            Text(
                text = label,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1
            )
        },
        alwaysShowLabel = alwaysShowLabel,
        colors = colorsDef
    )
}
