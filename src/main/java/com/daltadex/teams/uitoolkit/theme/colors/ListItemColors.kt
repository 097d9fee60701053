/*
 * Holds the Compose colors for a list item, grouped as background, primary text, secondary text,
 * tick, icon and dot divider, with a default, hovered, pressed and disabled value for each group.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * All 24 colors are required constructor values with no defaults; being a data class, it compares
 * by value, and copy can override just some of them.
 */
data class ListItemColors(
    val listItemBackground: Color,
    val listItemBackgroundHovered: Color,
    val listItemBackgroundPressed: Color,
    val listItemBackgroundDisabled: Color,

    val listItemTextPrimary: Color,
    val listItemTextPrimaryHovered: Color,
    val listItemTextPrimaryPressed: Color,
    val listItemTextPrimaryDisabled: Color,

    val listItemTextSecondary: Color,
    val listItemTextSecondaryHovered: Color,
    val listItemTextSecondaryPressed: Color,
    val listItemTextSecondaryDisabled: Color,

    val listItemTick: Color,
    val listItemTickHovered: Color,
    val listItemTickPressed: Color,
    val listItemTickDisabled: Color,

    val listItemIcon: Color,
    val listItemIconHovered: Color,
    val listItemIconPressed: Color,
    val listItemIconDisabled: Color,

    val listItemDotDivider: Color,
    val listItemDotDividerHovered: Color,
    val listItemDotDividerPressed: Color,
    val listItemDotDividerDisabled: Color
)
