/*
 * Draws a navigation drawer row: optional dividers, a leading icon, a title with an optional
 * subtitle, and a trailing warning or progress indicator. A long press can be handled as well as a
 * tap. WebexNavigationDrawerItem chooses the item colors and fills the slots, then hands them to
 * CombinedClickableNavigationDrawerItem, which does the layout and click handling. Both functions
 * read WebexTeamsTheme.materialColor, so one flag picks stock Material styling or theme-token
 * styling for the whole row.
 */
package com.daltadex.teams.uitoolkit.components.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Always passes selected = false, so only the unselected text color reaches the content. It tints
 * the icon, the label and the progress bar through LocalContentColor.
 */
@Composable
fun WebexNavigationDrawerItem(
    modifier: Modifier = Modifier,
    iconId: Int,
    title: String,
    subtitle: String = "",
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
    showWarning: Boolean = false,
    showInProgress: Boolean = false,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    Column {
        // The dividers sit in the outer Column, outside the clickable Surface, so they add no
        // touch area and get no press highlight.
        if (showTopDivider) {
            WebexDivider.SecondaryDivider()
        }
        // With the material flag on, stock defaults apply; otherwise every text and icon color
        // maps to the same primary theme text token.
        val colors = if (WebexTeamsTheme.materialColor) {
            NavigationDrawerItemDefaults.colors()
        } else {
            NavigationDrawerItemDefaults.colors(
                selectedContainerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
                unselectedContainerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                selectedIconColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                unselectedIconColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                selectedTextColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                unselectedTextColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
            )
        }
        CombinedClickableNavigationDrawerItem(
            modifier = modifier,
            label = {
                Column {
                    WebexText.PrimaryText(title)
                    // isNotBlank also drops a subtitle that is only whitespace, such as "  ", so
                    // the label stays one line.
                    if (subtitle.isNotBlank()) {
                        WebexText.SecondaryText(subtitle, fontSize = FontSize.MEDIUM)
                    }
                }
            },
            selected = false,
            onClick = onClick,
            onLongClick = onLongClick,
            icon = {
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            },
            trailing = {
                if (showWarning) {
                    // The warning wins when both flags are true: showWarning = true with
                    // showInProgress = true shows only this icon. Its explicit tint overrides the
                    // inherited content color.
                    Icon(
                        painter = painterResource(R.drawable.clear_bold),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal,
                    )
                } else if (showInProgress) {
                    // Drawn at 16dp against the 24dp icons, with a 1dp stroke to match its smaller
                    // size.
                    WebexProgressBar.WebexIndeterminateCircularProgressBar(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 1.dp,
                    )
                }
            },
            colors = colors,
        )
        // Mirrors the top divider, drawn below the item and outside its clickable area.
        if (showBottomDivider) {
            WebexDivider.SecondaryDivider()
        }
    }
}

/**
 * Uses combinedClickable rather than Material's NavigationDrawerItem so a long press can be
 * handled. A null onLongClick registers no long-press action. The ripple is turned off (indication
 * = null), so press feedback comes only from the background modifier.
 */
@Composable
fun CombinedClickableNavigationDrawerItem(
        modifier: Modifier = Modifier,
        label: @Composable () -> Unit,
        selected: Boolean = false,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)? = null,
        icon: (@Composable () -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null,
        colors: NavigationDrawerItemColors = NavigationDrawerItemDefaults.colors()
) {
    // Remembered so the same source lives across recompositions. The pressed state below is read
    // from the source that combinedClickable reports to.
    val interactionSource = remember { MutableInteractionSource() }
    // Despite the name, this tracks the pressed state: it is true only while a finger is held
    // down.
    val hasFocus by interactionSource.collectIsPressedAsState()

    // Outside the material palette, the item is highlighted while pressed.
    val backgroundLayoutModifier = if (WebexTeamsTheme.materialColor) {
        Modifier
    } else {
        Modifier.background(if (hasFocus) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal else Color.Transparent)
    }

    // In non-material mode the Surface is transparent, so the press background from
    // backgroundLayoutModifier shows through. mergeDescendants makes accessibility services treat
    // the row as one button that reads its label text.
    Surface(
            modifier = modifier
                    .then(backgroundLayoutModifier)
                    .combinedClickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onLongClick = onLongClick,
                            onClick = onClick,
                    )
                    .semantics(mergeDescendants = true) { role = Role.Button }
                    .heightIn(min = 56.dp)
                    .fillMaxWidth(),
            color = if (WebexTeamsTheme.materialColor) MaterialTheme.colorScheme.surface else Color.Transparent,
    ) {
        // Padding is 12dp at the start and 24dp at the end, with 12dp gaps between the icon, the
        // label and the trailing slot.
        Row(
                Modifier.padding(start = 12.dp, end = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Provides one content color for all three slots. Any child without its own tint or
            // color takes this value.
            CompositionLocalProvider(LocalContentColor provides colors.textColor(selected).value) {
                if (icon != null) icon()
                // weight(1f) gives the label all leftover width, which pushes the trailing slot to
                // the end edge. propagateMinConstraints makes the label fill at least that width.
                Box(Modifier.weight(1f), propagateMinConstraints = true) { label() }
                if (trailing != null) trailing()
            }
        }
    }
}

/**
 * Renders a stock Material3 NavigationDrawerItem in its selected state inside the theme, not the
 * Webex item above.
 */
@Composable
fun WebexNavigationDrawerItemPreview() {
    WebexTeamsTheme {
        Column {
            NavigationDrawerItem(
                    label = { Text("Item") },
                    icon = { Icon(Icons.Default.Favorite, contentDescription = null) },
                    selected = true,
                    onClick = {})
        }
    }
}
