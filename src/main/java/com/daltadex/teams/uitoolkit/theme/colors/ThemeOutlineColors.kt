/*
 * Groups the Compose colors a theme uses for outlines: state colors, three gradient stops, share
 * states and nine label tints. As a data class it compares by value and offers copy(), so a
 * variant theme can override single colors.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * No property has a default, so building an instance requires all 24 colors to be passed.
 */
data class ThemeOutlineColors(
    val themeOutlinePrimaryNormal: Color,
    val themeOutlineFocusNormal: Color,
    val themeOutlineSecondaryNormal: Color,
    val themeOutlineInputNormal: Color,
    val themeOutlineInputActive: Color,
    val themeOutlineButtonNormal: Color,
    val themeOutlineJoinNormal: Color,
    val themeOutlineCancelNormal: Color,
    val themeOutlineDisabledNormal: Color,

    val themeOutlineGradientActive0: Color,
    val themeOutlineGradientActive1: Color,
    val themeOutlineGradientActive2: Color,

    val themeOutlineShareSelected: Color,
    val themeOutlineShareActive: Color,
    val themeOutlineShareInactive: Color,

    val themeOutlineLabelCobalt: Color,
    val themeOutlineLabelLime: Color,
    val themeOutlineLabelMint: Color,
    val themeOutlineLabelSlate: Color,
    val themeOutlineLabelViolet: Color,
    val themeOutlineLabelPink: Color,
    val themeOutlineLabelPurple: Color,
    val themeOutlineLabelOrange: Color,
    val themeOutlineLabelGold: Color
)
