/*
 * Holds a complete set of Compose text colors as one immutable value, grouped by role: primary and
 * secondary text, status colors for error, success and warning, accent, highlight, per-team
 * colors, and common inverted pairs.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class it has value equality, and copy can derive a variant that changes only some
 * colors. No parameter has a default, so every construction must supply each color. Error,
 * success, warning and accent carry hover and active variants, while each team color has only
 * normal and active.
 */
data class ThemeTextColors(
    val themeTextButtonNormal: Color,

    val themeTextPrimaryNormal: Color,
    val themeTextPrimaryInverted: Color,
    val themeTextPrimaryDisabled: Color,

    val themeTextSecondaryNormal: Color,
    val themeTextSecondaryDisabled: Color,

    val themeTextErrorNormal: Color,
    val themeTextErrorHover: Color,
    val themeTextErrorActive: Color,

    val themeTextSuccessNormal: Color,
    val themeTextSuccessHover: Color,
    val themeTextSuccessActive: Color,

    val themeTextWarningNormal: Color,
    val themeTextWarningHover: Color,
    val themeTextWarningActive: Color,

    val themeTextHighlight: Color,

    val themeTextAccentNormal: Color,
    val themeTextAccentInverted: Color,
    val themeTextAccentHover: Color,
    val themeTextAccentActive: Color,

    val themeTextTeamDefaultNormal: Color,
    val themeTextTeamDefaultActive: Color,

    val themeTextTeamCobaltNormal: Color,
    val themeTextTeamCobaltActive: Color,
    val themeTextTeamCyanNormal: Color,
    val themeTextTeamCyanActive: Color,
    val themeTextTeamMintNormal: Color,
    val themeTextTeamMintActive: Color,
    val themeTextTeamLimeNormal: Color,
    val themeTextTeamLimeActive: Color,
    val themeTextTeamGoldNormal: Color,
    val themeTextTeamGoldActive: Color,
    val themeTextTeamOrangeNormal: Color,
    val themeTextTeamOrangeActive: Color,
    val themeTextTeamPinkNormal: Color,
    val themeTextTeamPinkActive: Color,
    val themeTextTeamPurpleNormal: Color,
    val themeTextTeamPurpleActive: Color,
    val themeTextTeamVioletNormal: Color,
    val themeTextTeamVioletActive: Color,
    val themeTextTeamSlateNormal: Color,
    val themeTextTeamSlateActive: Color,

    val themeTextCommonInvertedPrimaryNormal: Color,
    val themeTextCommonInvertedSecondaryNormal: Color,

    val themeTextCommonPrimaryNormal: Color,
    val themeTextCommonSecondaryNormal: Color
)
