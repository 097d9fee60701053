/*
 * Holds icon, text, badge and background colors for a bottom navigation bar, split by selected and
 * unselected state.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Badge text has separate selected and unselected colors, while badge background has a single
 * color for both states.
 */
data class BottomNavigationColors internal constructor(
    val bottomNavigationSelectedIcon: Color,
    val bottomNavigationSelectedText: Color,
    val bottomNavigationUnselectedIcon: Color,
    val bottomNavigationUnselectedText: Color,
    val bottomNavigationBadgeSelectedText: Color,
    val bottomNavigationBadgeUnSelectedText: Color,
    val bottomNavigationBackground: Color,
    val bottomNavigationBadgeBackground: Color
)
