package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Holds one color per avatar palette entry, with no defaults, so every theme must supply all
 * eleven. As a data class, copy() can override a single color.
 */
data class ThemeAvatarColors(
    /**
     * Default Avatar Color
     */
    val themeAvatarDefault: Color,

    /**
     * Cobalt Avatar Color
     */
    val themeAvatarCobalt: Color,

    /**
     * Cyan Avatar Color
     */
    val themeAvatarCyan: Color,

    /**
     * Gold Avatar Color
     */
    val themeAvatarGold: Color,

    /**
     * Lime Avatar Color
     */
    val themeAvatarLime: Color,

    /**
     * Mint Avatar Color
     */
    val themeAvatarMint: Color,

    /**
     * Orange Avatar Color
     */
    val themeAvatarOrange: Color,

    /**
     * Pink Avatar Color
     */
    val themeAvatarPink: Color,

    /**
     * Purple Avatar Color
     */
    val themeAvatarPurple: Color,

    /**
     * Slate Avatar Color
     */
    val themeAvatarSlate: Color,

    /**
     * Violet Avatar Color
     */
    val themeAvatarViolet: Color,
)
