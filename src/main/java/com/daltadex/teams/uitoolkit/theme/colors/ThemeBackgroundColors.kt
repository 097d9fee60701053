package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Background colours of the theme; as a data class, equality compares every color and copy()
 * derives a variant by naming only the changed ones.
 */
data class ThemeBackgroundColors(
    val themeBackgroundSolidPrimaryNormal: Color,
    val themeBackgroundSolidQuaternaryNormal: Color,
    val themeBackgroundSolidSecondaryNormal: Color,
    val themeBackgroundSolidTertiaryNormal: Color,

    val themeBackgroundPrimaryActive: Color,
    val themeBackgroundPrimaryDisabled: Color,
    val themeBackgroundPrimaryHover: Color,

    val themeBackgroundSecondaryActive: Color,
    val themeBackgroundSecondaryHover: Color,
    val themeBackgroundSecondaryNormal: Color,

    val themeBackgroundAccentNormal: Color,

    val themeBackgroundCommonNormal: Color,

    val themeBackgroundInvertedNormal: Color,

    val themeBackgroundInputsRest: Color,

    val themeBackgroundAlertDefaultNormal: Color,
    val themeBackgroundAlertErrorNormal: Color,
    val themeBackgroundAlertThemeNormal: Color,

    val themeBackgroundLabelCobaltActive: Color,
    val themeBackgroundLabelCobaltHover: Color,
    val themeBackgroundLabelCobaltNormal: Color,
    val themeBackgroundLabelGoldActive: Color,
    val themeBackgroundLabelGoldHover: Color,
    val themeBackgroundLabelGoldNormal: Color,
    val themeBackgroundLabelLimeActive: Color,
    val themeBackgroundLabelLimeHover: Color,
    val themeBackgroundLabelLimeNormal: Color,
    val themeBackgroundLabelMintActive: Color,
    val themeBackgroundLabelMintHover: Color,
    val themeBackgroundLabelMintNormal: Color,
    val themeBackgroundLabelOrangeActive: Color,
    val themeBackgroundLabelOrangeHover: Color,
    val themeBackgroundLabelOrangeNormal: Color,
    val themeBackgroundLabelPinkActive: Color,
    val themeBackgroundLabelPinkHover: Color,
    val themeBackgroundLabelPinkNormal: Color,
    val themeBackgroundLabelPurpleActive: Color,
    val themeBackgroundLabelPurpleHover: Color,
    val themeBackgroundLabelPurpleNormal: Color,
    val themeBackgroundLabelSlateActive: Color,
    val themeBackgroundLabelSlateHover: Color,
    val themeBackgroundLabelSlateNormal: Color,
    val themeBackgroundLabelVioletActive: Color,
    val themeBackgroundLabelVioletHover: Color,
    val themeBackgroundLabelVioletNormal: Color,

    val themeForegroundSolidPrimaryNormal: Color
)
