package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Background colours of the theme; as a data class, equality compares every color and copy()
 * derives a variant by naming only the changed ones.
 */
data class ThemeBackgroundColors(
    val themeBackgroundInputsRest: Color,
    val themeBackgroundPrimaryHover: Color,
    val themeBackgroundPrimaryActive: Color,
    val themeBackgroundPrimaryDisabled: Color,

    val themeBackgroundSolidPrimaryNormal: Color,
    val themeBackgroundSolidSecondaryNormal: Color,
    val themeBackgroundSolidTertiaryNormal: Color,
    val themeBackgroundSolidQuaternaryNormal: Color,

    val themeBackgroundSecondaryNormal: Color,
    val themeBackgroundSecondaryHover: Color,
    val themeBackgroundSecondaryActive: Color,

    val themeBackgroundAccentNormal: Color,

    val themeBackgroundGradationPrimary0: Color,
    val themeBackgroundGradationPrimary1: Color,
    val themeBackgroundGradationSecondary0: Color,
    val themeBackgroundGradationSecondary1: Color,

    val themeBackgroundAlertDefaultNormal: Color,
    val themeBackgroundAlertDefaultHover: Color,
    val themeBackgroundAlertDefaultActive: Color,

    val themeBackgroundAlertSuccessNormal: Color,
    val themeBackgroundAlertSuccessHover: Color,
    val themeBackgroundAlertSuccessActive: Color,

    val themeBackgroundAlertWarningNormal: Color,
    val themeBackgroundAlertWarningHover: Color,
    val themeBackgroundAlertWarningActive: Color,

    val themeBackgroundAlertErrorNormal: Color,
    val themeBackgroundAlertErrorHover: Color,
    val themeBackgroundAlertErrorActive: Color,

    val themeBackgroundAlertThemeNormal: Color,
    val themeBackgroundAlertThemeHover: Color,
    val themeBackgroundAlertThemeActive: Color,

    val themeBackgroundHighlightNormal: Color,
    val themeBackgroundHighlightHover: Color,
    val themeBackgroundHighlightActive: Color,

    val themeBackgroundLabelCobaltNormal: Color,
    val themeBackgroundLabelCobaltHover: Color,
    val themeBackgroundLabelCobaltActive: Color,

    val themeBackgroundLabelLimeNormal: Color,
    val themeBackgroundLabelLimeHover: Color,
    val themeBackgroundLabelLimeActive: Color,

    val themeBackgroundLabelMintNormal: Color,
    val themeBackgroundLabelMintHover: Color,
    val themeBackgroundLabelMintActive: Color,

    val themeBackgroundLabelSlateNormal: Color,
    val themeBackgroundLabelSlateHover: Color,
    val themeBackgroundLabelSlateActive: Color,

    val themeBackgroundLabelVioletNormal: Color,
    val themeBackgroundLabelVioletHover: Color,
    val themeBackgroundLabelVioletActive: Color,

    val themeBackgroundLabelPinkNormal: Color,
    val themeBackgroundLabelPinkHover: Color,
    val themeBackgroundLabelPinkActive: Color,

    val themeBackgroundLabelPurpleNormal: Color,
    val themeBackgroundLabelPurpleHover: Color,
    val themeBackgroundLabelPurpleActive: Color,

    val themeBackgroundLabelOrangeNormal: Color,
    val themeBackgroundLabelOrangeHover: Color,
    val themeBackgroundLabelOrangeActive: Color,

    val themeBackgroundLabelGoldNormal: Color,
    val themeBackgroundLabelGoldHover: Color,
    val themeBackgroundLabelGoldActive: Color,

    val themeBackgroundCommonNormal: Color,
    val themeBackgroundInvertedNormal: Color
)
