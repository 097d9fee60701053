/*
 * Defines one light color palette as a single immutable top-level value, built by assigning named
 * color constants from the theme package (brought in by the wildcard import) to every role of each
 * UI component. Data moves one way: shared constants go into per-component group constructors such
 * as buttons, inputs, banners, avatars and theme-level text and background tokens, and those
 * groups go into one top-level colors object. Nothing is computed or changed at run time. As a
 * Kotlin top-level property, the value is created once, when its file-level class is first
 * initialized, and is then shared by every reader.
 */
package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.*
import com.daltadex.teams.uitoolkit.theme.colors.AvatarColors
import com.daltadex.teams.uitoolkit.theme.colors.BadgeColors
import com.daltadex.teams.uitoolkit.theme.colors.BannerColors
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonCancelColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonCounterColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonDialpadColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonGhostColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonLayoutColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonOverlayColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonSecondaryColors
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.uitoolkit.theme.colors.CodeInputColors
import com.daltadex.teams.uitoolkit.theme.colors.DialogColors
import com.daltadex.teams.uitoolkit.theme.colors.FabMenuColors
import com.daltadex.teams.uitoolkit.theme.colors.LabelColors
import com.daltadex.teams.uitoolkit.theme.colors.ListItemColors
import com.daltadex.teams.uitoolkit.theme.colors.PopoverColors
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ReactionColors
import com.daltadex.teams.uitoolkit.theme.colors.SearchColors
import com.daltadex.teams.uitoolkit.theme.colors.SeparatorColors
import com.daltadex.teams.uitoolkit.theme.colors.SliderColors
import com.daltadex.teams.uitoolkit.theme.colors.SpinnerColors
import com.daltadex.teams.uitoolkit.theme.colors.SwitchColors
import com.daltadex.teams.uitoolkit.theme.colors.TabColors
import com.daltadex.teams.uitoolkit.theme.colors.TextInputColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeAvatarColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeBackgroundColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeGlobalTintColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeGradationColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeGroupedBackgroundColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeIconColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeIndicatorsColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeOutlineColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeOverlayColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemePresenceColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeScrollbarColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeTextColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeWhiteboardColors

/**
 * Arguments are named, so their order does not matter, but each value is passed by hand, and
 * several groups repeat the same tokens. The primary button background is blackAlpha95, then 80
 * when hovered and 70 when pressed, which is the same sequence as themeButtonPrimary. Presence
 * colors appear in both the avatar group and the presence group, and the four gradation tokens
 * appear in both the background group and the gradation group. Changing one copy leaves its twin
 * as it was. Outline cancel and join buttons switch from a clear fill (blackAlpha00) with red70 or
 * green70 text to a solid fill with whiteAlpha95 text when hovered or pressed.
 */
val lavenderLightColorPalette = WebexColors(
    avatarColors = AvatarColors(
        avatarPresenceIconActive = green60,
        avatarPresenceIconMeeting = orange60,
        avatarPresenceIconSchedule = orange60,
        avatarPresenceIconDnd = red60,
        avatarPresenceIconPresenting = red60,
        avatarPresenceIconQuietHours = gray60,
        avatarPresenceIconAway = gray60,
        avatarPresenceIconOoo = gray60,
        avatarPresenceIconBackground = whiteAlpha100,
        avatarColorAvatarText = whiteAlpha95,
        avatarColorAvatarBackgroundDefault = blackAlpha50,
        avatarColorAvatarBackgroundGold = gold70,
        avatarColorAvatarBackgroundOrange = orange70,
        avatarColorAvatarBackgroundLime = lime70,
        avatarColorAvatarBackgroundMint = mint70,
        avatarColorAvatarBackgroundCyan = cyan70,
        avatarColorAvatarBackgroundCobalt = cobalt70,
        avatarColorAvatarBackgroundSlate = slate70,
        avatarColorAvatarBackgroundViolet = violet70,
        avatarColorAvatarBackgroundPurple = purple70,
        avatarColorAvatarBackgroundPink = pink70,
        avatarColorAvatarBackgroundYellow = yellow70,
        avatarPresenceIconBusy = orange60
    ),
    badgeColors = BadgeColors(
        badgeBackground = blue60,
        badgeText = whiteAlpha100
    ),
    bannerColors = BannerColors(
        bannerAnnouncementText = blue70,
        bannerAnnouncementBackground = blue10,
        bannerSuccessText = green70,
        bannerSuccessBackground = green10,
        bannerErrorText = red70,
        bannerErrorBackground = red10,
        bannerIssueText = yellow70,
        bannerIssueBackground = yellow10,
        bannerTransientText = blackAlpha95,
        bannerTransientBackground = blackAlpha11,
        bannerToastText = blackAlpha60,
        bannerToastBackground = gray10
    ),
    buttonPrimaryColors = ButtonPrimaryColors(
        buttonPrimaryBackground = blackAlpha95,
        buttonPrimaryBackgroundHovered = blackAlpha80,
        buttonPrimaryBackgroundPressed = blackAlpha70,
        buttonPrimaryBackgroundDisabled = blackAlpha20,
        buttonPrimaryText = whiteAlpha95,
        buttonPrimaryTextHovered = whiteAlpha95,
        buttonPrimaryTextPressed = whiteAlpha95,
        buttonPrimaryTextDisabled = blackAlpha40,
        buttonPrimaryBorder = blackAlpha95
    ),
    buttonSecondaryColors = ButtonSecondaryColors(
        buttonSecondaryBackground = blackAlpha00,
        buttonSecondaryBackgroundHovered = blackAlpha07,
        buttonSecondaryBackgroundPressed = blackAlpha20,
        buttonSecondaryBackgroundDisabled = blackAlpha00,
        buttonSecondaryText = blackAlpha95,
        buttonSecondaryTextHovered = blackAlpha95,
        buttonSecondaryTextPressed = blackAlpha95,
        buttonSecondaryTextDisabled = blackAlpha40,
        buttonSecondaryBorder = blackAlpha30,
        buttonSecondaryBorderHovered = blackAlpha30,
        buttonSecondaryBorderPressed = blackAlpha30,
        buttonSecondaryBorderDisabled = blackAlpha20
    ),
    buttonCancelColors = ButtonCancelColors(
        buttonCancelGhostBackground = blackAlpha00,
        buttonCancelGhostBackgroundHovered = blackAlpha07,
        buttonCancelGhostBackgroundPressed = blackAlpha20,
        buttonCancelGhostBackgroundDisabled = blackAlpha20,
        buttonCancelGhostText = red70,
        buttonCancelGhostTextHovered = red70,
        buttonCancelGhostTextPressed = red70,
        buttonCancelGhostTextDisabled = blackAlpha40,
        buttonCancelFillBackground = red60,
        buttonCancelFillBackgroundHovered = red70,
        buttonCancelFillBackgroundPressed = red80,
        buttonCancelFillBackgroundDisabled = blackAlpha20,
        buttonCancelFillText = whiteAlpha95,
        buttonCancelFillTextHovered = whiteAlpha95,
        buttonCancelFillTextPressed = whiteAlpha95,
        buttonCancelFillTextDisabled = blackAlpha40,
        buttonCancelFillBorder = red60,
        buttonCancelOutlineBackground = blackAlpha00,
        buttonCancelOutlineBackgroundHovered = red70,
        buttonCancelOutlineBackgroundPressed = red80,
        buttonCancelOutlineBackgroundDisabled = blackAlpha00,
        buttonCancelOutlineText = red70,
        buttonCancelOutlineTextHovered = whiteAlpha95,
        buttonCancelOutlineTextPressed = whiteAlpha95,
        buttonCancelOutlineTextDisabled = blackAlpha40,
        buttonCancelOutlineBorder = red70,
        buttonCancelOutlineBorderHovered = red70,
        buttonCancelOutlineBorderPressed = red80,
        buttonCancelOutlineBorderDisabled = blackAlpha20
    ),
    buttonMessageColors = ButtonMessageColors(
        buttonMessageGhostBackground = blackAlpha00,
        buttonMessageGhostBackgroundHovered = blackAlpha07,
        buttonMessageGhostBackgroundPressed = blackAlpha20,
        buttonMessageGhostBackgroundDisabled = blackAlpha20,
        buttonMessageGhostText = blue70,
        buttonMessageGhostTextHovered = blue70,
        buttonMessageGhostTextPressed = blue70,
        buttonMessageGhostTextDisabled = blackAlpha40,
        buttonMessageFillBackground = blue60,
        buttonMessageFillBackgroundHovered = blue70,
        buttonMessageFillBackgroundPressed = blue80,
        buttonMessageFillBackgroundDisabled = blackAlpha20,
        buttonMessageFillText = whiteAlpha95,
        buttonMessageFillTextHovered = whiteAlpha95,
        buttonMessageFillTextPressed = whiteAlpha95,
        buttonMessageFillTextDisabled = blackAlpha40,
        buttonMessageFillBorder = blue60
    ),
    buttonJoinColors = ButtonJoinColors(
        buttonJoinFillBackground = green60,
        buttonJoinFillBackgroundHovered = green70,
        buttonJoinFillBackgroundPressed = green80,
        buttonJoinFillBackgroundDisabled = blackAlpha20,
        buttonJoinFillText = whiteAlpha95,
        buttonJoinFillTextHovered = whiteAlpha95,
        buttonJoinFillTextPressed = whiteAlpha95,
        buttonJoinFillTextDisabled = blackAlpha40,
        buttonJoinFillBorder = green60,
        buttonJoinOutlineBackground = blackAlpha00,
        buttonJoinOutlineBackgroundHovered = green70,
        buttonJoinOutlineBackgroundPressed = green80,
        buttonJoinOutlineBackgroundDisabled = blackAlpha00,
        buttonJoinOutlineText = green70,
        buttonJoinOutlineTextHovered = whiteAlpha95,
        buttonJoinOutlineTextPressed = whiteAlpha95,
        buttonJoinOutlineTextDisabled = blackAlpha40,
        buttonJoinOutlineBorder = green70,
        buttonJoinOutlineBorderHovered = green70,
        buttonJoinOutlineBorderPressed = green80,
        buttonJoinOutlineBorderDisabled = blackAlpha20
    ),
    buttonCounterColors = ButtonCounterColors(
        buttonCounterBackground = blackAlpha95,
        buttonCounterBackgroundHovered = blackAlpha80,
        buttonCounterBackgroundPressed = blackAlpha70,
        buttonCounterText = whiteAlpha95,
        buttonCounterTextHovered = whiteAlpha95,
        buttonCounterTextPressed = whiteAlpha95,
        buttonCounterBorder = blackAlpha95
    ),
    buttonDialpadColors = ButtonDialpadColors(
        buttonDialpadBackground = blackAlpha00,
        buttonDialpadBackgroundHovered = blackAlpha07,
        buttonDialpadBackgroundPressed = blackAlpha20,
        buttonDialpadBackgroundDisabled = blackAlpha00,
        buttonDialpadTextNumber = blackAlpha95,
        buttonDialpadTextNumberHovered = blackAlpha95,
        buttonDialpadTextNumberPressed = blackAlpha95,
        buttonDialpadTextNumberDisabled = blackAlpha40,
        buttonDialpadTextCharacters = blackAlpha60,
        buttonDialpadTextCharactersHovered = blackAlpha60,
        buttonDialpadTextCharactersPressed = blackAlpha60,
        buttonDialpadTextCharactersDisabled = blackAlpha40,
        buttonDialpadBorder = blackAlpha00,
        buttonDialpadSpecialBackground = blackAlpha00,
        buttonDialpadSpecialTextNumber = blackAlpha95,
        buttonDialpadSpecialTextCharacters = blackAlpha60
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        buttonHyperlinkBackground = blackAlpha00,
        buttonHyperlinkText = blue70,
        buttonHyperlinkTextHovered = blue90,
        buttonHyperlinkTextPressed = blue90,
        buttonHyperlinkTextFocused = blue70,
        buttonHyperlinkTextDisabled = blackAlpha40,
        buttonHyperlinkBorder = blackAlpha00,
        buttonHyperlinkBorderFocused = blue70
    ),
    buttonLayoutColors = ButtonLayoutColors(
        buttonLayoutBackground = whiteAlpha100,
        buttonLayoutBackgroundHovered = gray10,
        buttonLayoutBackgroundPressed = gray20,
        buttonLayoutBackgroundDisabled = whiteAlpha100,
        buttonLayoutText = blackAlpha95,
        buttonLayoutTextDisabled = blackAlpha40,
        buttonLayoutBorder = blackAlpha30,
        buttonLayoutBorderDisabled = blackAlpha20
    ),
    buttonOverlayColors = ButtonOverlayColors(
        buttonOverlayBackground = whiteAlpha100,
        buttonOverlayBackgroundHovered = gray10,
        buttonOverlayBackgroundPressed = gray20,
        buttonOverlayBackgroundDisabled = blackAlpha00,
        buttonOverlayText = blackAlpha95,
        buttonOverlayTextHovered = blackAlpha95,
        buttonOverlayTextPressed = blackAlpha95,
        buttonOverlayTextDisabled = blackAlpha40,
        buttonOverlayBorder = blackAlpha30,
        buttonOverlayBorderHovered = blackAlpha30,
        buttonOverlayBorderPressed = blackAlpha30,
        buttonOverlayBorderDisabled = blackAlpha20
    ),
    buttonGhostColors = ButtonGhostColors(
        buttonGhostBackground = blackAlpha00,
        buttonGhostBackgroundHovered = blackAlpha07,
        buttonGhostBackgroundPressed = blackAlpha20,
        buttonGhostBackgroundDisabled = blackAlpha00,
        buttonGhostText = blackAlpha95,
        buttonGhostAccentText = blue70,
        buttonGhostTextHovered = blackAlpha95,
        buttonGhostTextPressed = blackAlpha95,
        buttonGhostTextDisabled = blackAlpha40,
        buttonGhostBorder = blackAlpha00,
        buttonGhostBorderDisabled = blackAlpha20
    ),
    codeInputColors = CodeInputColors(
        codeInputBackground = whiteAlpha100,
        codeInputBackgroundHovered = blackAlpha04,
        codeInputBackgroundActive = blackAlpha11,
        codeInputBackgroundFocused = whiteAlpha100,
        codeInputBackgroundDisabled = blackAlpha11,
        codeInputText = blackAlpha95,
        codeInputTextHovered = blackAlpha95,
        codeInputTextActive = blackAlpha95,
        codeInputTextFocused = blackAlpha95,
        codeInputTextDisabled = blackAlpha95,
        codeInputBorder = blackAlpha50,
        codeInputBorderHovered = blackAlpha50,
        codeInputBorderActive = blackAlpha90,
        codeInputBorderFocused = blue60,
        codeInputBorderDisabled = whiteAlpha00,
        codeInputErrorBackground = red10,
        codeInputErrorBackgroundHovered = blackAlpha04,
        codeInputErrorBackgroundActive = blackAlpha04,
        codeInputErrorText = blackAlpha95,
        codeInputErrorTextHovered = blackAlpha95,
        codeInputErrorTextActive = blackAlpha95,
        codeInputErrorBorder = red70,
        codeInputErrorBorderHovered = red70,
        codeInputErrorBorderActive = red70
    ),
    labelColors = LabelColors(
        labelPrimaryText = blackAlpha95,
        labelPrimaryTextDisabled = blackAlpha40,
        labelSecondaryText = blackAlpha60,
        labelSecondaryTextDisabled = blackAlpha40,
        labelSuccessText = green70,
        labelWarningText = yellow70,
        labelErrorText = red70
    ),
    listItemColors = ListItemColors(
        listItemBackground = whiteAlpha00,
        listItemBackgroundHovered = blackAlpha04,
        listItemBackgroundPressed = blackAlpha11,
        listItemBackgroundDisabled = whiteAlpha00,
        listItemTextPrimary = blackAlpha95,
        listItemTextPrimaryHovered = blackAlpha95,
        listItemTextPrimaryPressed = blackAlpha95,
        listItemTextPrimaryDisabled = blackAlpha40,
        listItemTextSecondary = blackAlpha60,
        listItemTextSecondaryHovered = blackAlpha60,
        listItemTextSecondaryPressed = blackAlpha60,
        listItemTextSecondaryDisabled = blackAlpha40,
        listItemTick = blue60,
        listItemTickHovered = blue60,
        listItemTickPressed = blue60,
        listItemTickDisabled = blackAlpha40,
        listItemIcon = blackAlpha95,
        listItemIconHovered = blackAlpha95,
        listItemIconPressed = blackAlpha95,
        listItemIconDisabled = blackAlpha40,
        listItemDotDivider = blackAlpha40,
        listItemDotDividerHovered = blackAlpha40,
        listItemDotDividerPressed = blackAlpha40,
        listItemDotDividerDisabled = blackAlpha40
    ),
    popoverColors = PopoverColors(
        popoverPrimaryBackground = whiteAlpha100
    ),
    reactionColors = ReactionColors(
        reactionBadgePrimaryBackground = blackAlpha11,
        reactionBadgePrimaryBackgroundHovered = blackAlpha20,
        reactionBadgePrimaryBackgroundPressed = blackAlpha30,
        reactionBadgePrimaryUnreactedText = blackAlpha95,
        reactionBadgePrimaryReactedText = blue70,
        reactionBadgePrimaryBorder = blackAlpha20
    ),
    searchColors = SearchColors(
        searchPlaceholderText = blackAlpha60,
        searchText = blackAlpha95,
        searchTextActive = blackAlpha95,
        searchTextDisabled = blackAlpha40,
        searchBorder = blackAlpha50,
        searchBorderActive = blackAlpha90,
        searchBackgroundDisabled = blackAlpha11,
        searchBackground = blackAlpha11,
        searchBackgroundActive = blackAlpha30
    ),
    separatorColors = SeparatorColors(
        separatorPrimary = blackAlpha40,
        separatorSecondary = blackAlpha20
    ),
    spinnerColors = SpinnerColors(
        spinnerLoadingCursor = blackAlpha90,
        spinnerLoadingTrack = blackAlpha20,
        spinnerProgressCursor = blue60,
        spinnerProgressTrack = blackAlpha20
    ),
    tabColors = TabColors(
        tabActiveBackground = blackAlpha20,
        tabActiveBackgroundHovered = blackAlpha30,
        tabActiveBackgroundPressed = blackAlpha20,
        tabActiveText = blackAlpha95,
        tabActiveTextHovered = blackAlpha95,
        tabActiveTextPressed = blackAlpha95,
        tabInactiveBackground = blackAlpha00,
        tabInactiveBackgroundHovered = blackAlpha07,
        tabInactiveBackgroundPressed = blackAlpha20,
        tabInactiveText = blackAlpha60,
        tabInactiveTextHovered = blackAlpha95,
        tabInactiveTextPressed = blackAlpha95,
        tabInactiveTextDisabled = blackAlpha40
    ),
    bottomNavigationColors = BottomNavigationColors(
        bottomNavigationSelectedIcon = blackAlpha95,
        bottomNavigationSelectedText = blackAlpha95,
        bottomNavigationUnselectedIcon = blackAlpha60,
        bottomNavigationUnselectedText = blackAlpha60,
        bottomNavigationBadgeSelectedText = whiteAlpha95,
        bottomNavigationBadgeUnSelectedText = whiteAlpha70,
        bottomNavigationBackground = solidLavenderLightPrimary,
        bottomNavigationBadgeBackground = blue60
    ),
    checkboxColors = CheckboxColors(
        checkboxCheckedBox = blue60,
        checkboxCheckedBoxDisabled = blue20,
        checkboxCheckedIcon = whiteAlpha95,
        checkboxCheckedIconDisabled = whiteAlpha95,
        checkboxUncheckedBorder = blackAlpha50,
        checkboxUncheckedBorderDisabled = blackAlpha11
    ),
    dialogColors = DialogColors(
        dialogBackground = whiteAlpha100,
        dialogHeaderText = blackAlpha95,
        dialogMessageText = blackAlpha60,
        dialogButtonText = blue70,
        dialogDisableButtonText = blackAlpha40
    ),
    fabMenuColors = FabMenuColors(
        fabMenuButtonBackground = blackAlpha95,
        fabMenuButtonPressed = blackAlpha95,
        fabMenuButtonText = whiteAlpha95,
        fabMenuLabel = blackAlpha95
    ),
    radioButtonColors = RadioButtonColors(
        radioButtonSelectedColor = blue60,
        radioButtonSelectedColorDisabled = blue05,
        radioButtonUnselectedColor = blackAlpha50,
        radioButtonUnselectedColorDisabled = blackAlpha11
    ),
    sliderColors = SliderColors(
        sliderThumbBackground = blue60,
        sliderThumbBackgroundDisabled = blackAlpha30,
        sliderThumbText = blackAlpha95,
        sliderActiveTrack = blue60,
        sliderActiveTrackDisabled = blackAlpha20,
        sliderActiveTick = whiteAlpha95,
        sliderInactiveTrack = blackAlpha20,
        sliderInactiveTrackDisabled = blackAlpha30,
        sliderInactiveTick = blackAlpha95
    ),
    switchColors = SwitchColors(
        switchActiveThumb = blue60,
        switchActiveThumbDisabled = blackAlpha20,
        switchActiveBackground = blue70,
        switchActiveBackgroundDisabled = blackAlpha30,
        switchInactiveThumb = blue20,
        switchInactiveThumbDisabled = blackAlpha40,
        switchInactiveBackground = blackAlpha11,
        switchInactiveBackgroundDisabled = blackAlpha11
    ),
    textInputColors = TextInputColors(
        textInputPlaceholderText = blackAlpha60,
        textInputBackground = transparent,
        textInputBackgroundFocused = transparent,
        textInputBackgroundDisabled = blackAlpha11,
        textInputText = blackAlpha95,
        textInputTextFocused = blackAlpha95,
        textInputTextDisabled = blackAlpha40,
        textInputBorder = blackAlpha50,
        textInputBorderFocused = blue60,
        textInputBorderDisabled = blackAlpha11,
        textInputLabel = blackAlpha70,
        textInputLabelFocused = blue70,
        textInputLabelDisabled = blackAlpha40,
        textInputTrailingIcon = blackAlpha60,
        textInputTrailingIconFocused = blackAlpha60,
        textInputErrorBackground = transparent,
        textInputErrorText = blackAlpha95,
        textInputErrorBorder = red70,
        textInputErrorLabel = blackAlpha70,
        textInputErrorTrailingIcon = red70
    ),
    themeTextColors = ThemeTextColors(
        themeTextButtonNormal = whiteAlpha100,
        themeTextPrimaryNormal = blackAlpha95,
        themeTextPrimaryInverted = whiteAlpha95,
        themeTextPrimaryDisabled = blackAlpha40,
        themeTextSecondaryNormal = blackAlpha60,
        themeTextSecondaryDisabled = blackAlpha50,
        themeTextErrorNormal = red70,
        themeTextErrorHover = red90,
        themeTextErrorActive = red90,
        themeTextSuccessNormal = green70,
        themeTextSuccessHover = green90,
        themeTextSuccessActive = green90,
        themeTextWarningNormal = yellow70,
        themeTextWarningHover = yellow90,
        themeTextWarningActive = yellow90,
        themeTextHighlight = blue20,
        themeTextAccentNormal = blue70,
        themeTextAccentInverted = blue40,
        themeTextAccentHover = blue90,
        themeTextAccentActive = blue90,
        themeTextTeamDefaultNormal = blackAlpha60,
        themeTextTeamDefaultActive = blackAlpha95,
        themeTextTeamCobaltNormal = cobalt70,
        themeTextTeamCobaltActive = cobalt90,
        themeTextTeamCyanNormal = cyan70,
        themeTextTeamCyanActive = cyan90,
        themeTextTeamMintNormal = mint70,
        themeTextTeamMintActive = mint90,
        themeTextTeamLimeNormal = lime70,
        themeTextTeamLimeActive = lime90,
        themeTextTeamGoldNormal = gold70,
        themeTextTeamGoldActive = gold90,
        themeTextTeamOrangeNormal = orange70,
        themeTextTeamOrangeActive = orange90,
        themeTextTeamPinkNormal = pink70,
        themeTextTeamPinkActive = pink90,
        themeTextTeamPurpleNormal = purple70,
        themeTextTeamPurpleActive = purple90,
        themeTextTeamVioletNormal = violet70,
        themeTextTeamVioletActive = violet90,
        themeTextTeamSlateNormal = slate70,
        themeTextTeamSlateActive = slate90,
        themeTextCommonInvertedPrimaryNormal = blackAlpha95,
        themeTextCommonInvertedSecondaryNormal = blackAlpha60,
        themeTextCommonPrimaryNormal = whiteAlpha95,
        themeTextCommonSecondaryNormal = whiteAlpha70
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        themeBackgroundInputsRest = whiteAlpha00,
        themeBackgroundPrimaryHover = blackAlpha04,
        themeBackgroundPrimaryActive = blackAlpha11,
        themeBackgroundPrimaryDisabled = blackAlpha11,
        themeBackgroundSolidPrimaryNormal = whiteAlpha100,
        themeBackgroundSolidSecondaryNormal = gray10,
        themeBackgroundSolidTertiaryNormal = gray05,
        themeBackgroundSolidQuaternaryNormal = whiteAlpha100,
        themeBackgroundSecondaryNormal = blackAlpha11,
        themeBackgroundSecondaryHover = blackAlpha20,
        themeBackgroundSecondaryActive = blackAlpha30,
        themeBackgroundAccentNormal = blue60,
        themeBackgroundGradationPrimary0 = gradationLavenderLightPrimary0,
        themeBackgroundGradationPrimary1 = gradationLavenderLightPrimary1,
        themeBackgroundGradationSecondary0 = gradationLavenderLightSecondary0,
        themeBackgroundGradationSecondary1 = gradationLavenderLightSecondary1,
        themeBackgroundAlertDefaultNormal = gray20,
        themeBackgroundAlertDefaultHover = gray05,
        themeBackgroundAlertDefaultActive = gray20,
        themeBackgroundAlertSuccessNormal = green10,
        themeBackgroundAlertSuccessHover = green10,
        themeBackgroundAlertSuccessActive = green20,
        themeBackgroundAlertWarningNormal = yellow10,
        themeBackgroundAlertWarningHover = yellow10,
        themeBackgroundAlertWarningActive = yellow20,
        themeBackgroundAlertErrorNormal = red10,
        themeBackgroundAlertErrorHover = red10,
        themeBackgroundAlertErrorActive = red20,
        themeBackgroundAlertThemeNormal = blue10,
        themeBackgroundAlertThemeHover = blue10,
        themeBackgroundAlertThemeActive = blue20,
        themeBackgroundHighlightNormal = orange20,
        themeBackgroundHighlightHover = yellow10,
        themeBackgroundHighlightActive = yellow20,
        themeBackgroundLabelCobaltNormal = cobalt10,
        themeBackgroundLabelCobaltHover = cobalt20,
        themeBackgroundLabelCobaltActive = cobalt30,
        themeBackgroundLabelLimeNormal = lime10,
        themeBackgroundLabelLimeHover = lime20,
        themeBackgroundLabelLimeActive = lime30,
        themeBackgroundLabelMintNormal = mint10,
        themeBackgroundLabelMintHover = mint20,
        themeBackgroundLabelMintActive = mint30,
        themeBackgroundLabelSlateNormal = slate10,
        themeBackgroundLabelSlateHover = slate20,
        themeBackgroundLabelSlateActive = slate30,
        themeBackgroundLabelVioletNormal = violet10,
        themeBackgroundLabelVioletHover = violet20,
        themeBackgroundLabelVioletActive = violet30,
        themeBackgroundLabelPinkNormal = pink10,
        themeBackgroundLabelPinkHover = pink20,
        themeBackgroundLabelPinkActive = pink30,
        themeBackgroundLabelPurpleNormal = purple10,
        themeBackgroundLabelPurpleHover = purple20,
        themeBackgroundLabelPurpleActive = purple30,
        themeBackgroundLabelOrangeNormal = orange10,
        themeBackgroundLabelOrangeHover = orange20,
        themeBackgroundLabelOrangeActive = orange30,
        themeBackgroundLabelGoldNormal = gold10,
        themeBackgroundLabelGoldHover = gold20,
        themeBackgroundLabelGoldActive = gold30,
        themeBackgroundCommonNormal = whiteAlpha100,
        themeBackgroundInvertedNormal = blackAlpha100
    ),
    themeOverlayColors = ThemeOverlayColors(
        themeOverlayPrimary = blackAlpha90,
        themeOverlaySecondary = blackAlpha40
    ),
    themeButtonColors = ThemeButtonColors(
        themeButtonPrimaryNormal = blackAlpha95,
        themeButtonPrimaryHover = blackAlpha80,
        themeButtonPrimaryPressed = blackAlpha70,
        themeButtonPrimaryDisabled = blackAlpha20,
        themeButtonSecondaryNormal = blackAlpha00,
        themeButtonSecondaryHover = blackAlpha07,
        themeButtonSecondaryPressed = blackAlpha20,
        themeButtonSecondaryActiveNormal = blackAlpha20,
        themeButtonSecondaryActiveHover = blackAlpha30,
        themeButtonSecondaryActivePressed = blackAlpha40,
        themeButtonInvertedNormal = whiteAlpha100,
        themeButtonInvertedHover = gray10,
        themeButtonInvertedPressed = gray20,
        themeButtonJoinNormal = green60,
        themeButtonJoinHover = green70,
        themeButtonJoinPressed = green80,
        themeButtonCancelNormal = red60,
        themeButtonCancelHover = red70,
        themeButtonCancelPressed = red80,
        themeButtonAccentNormal = blue60,
        themeButtonAccentHover = blue70,
        themeButtonAccentPressed = blue80
    ),
    themeOutlineColors = ThemeOutlineColors(
        themeOutlinePrimaryNormal = blackAlpha40,
        themeOutlineFocusNormal = blue60,
        themeOutlineSecondaryNormal = blackAlpha20,
        themeOutlineInputNormal = blackAlpha50,
        themeOutlineInputActive = blackAlpha90,
        themeOutlineButtonNormal = blackAlpha30,
        themeOutlineJoinNormal = green70,
        themeOutlineCancelNormal = red70,
        themeOutlineDisabledNormal = blackAlpha20,
        themeOutlineGradientActive0 = cobalt70,
        themeOutlineGradientActive1 = cyan40,
        themeOutlineGradientActive2 = green50,
        themeOutlineShareSelected = green50,
        themeOutlineShareActive = orange50,
        themeOutlineShareInactive = gray50,
        themeOutlineLabelCobalt = cobalt40,
        themeOutlineLabelLime = lime40,
        themeOutlineLabelMint = mint40,
        themeOutlineLabelSlate = slate40,
        themeOutlineLabelViolet = violet40,
        themeOutlineLabelPink = pink40,
        themeOutlineLabelPurple = purple40,
        themeOutlineLabelOrange = orange40,
        themeOutlineLabelGold = gold40
    ),
    themeControlColors = ThemeControlColors(
        themeControlActiveNormal = blue60,
        themeControlActiveHover = blue70,
        themeControlActivePressed = blue80,
        themeControlActiveActive = whiteAlpha95,
        themeControlActiveDisabled = blue20,
        themeControlInactiveNormal = blackAlpha20,
        themeControlInactiveHover = blackAlpha30,
        themeControlInactivePressed = blackAlpha40,
        themeControlInactiveDisabled = blackAlpha11,
        themeControlSharecontentActive = orange60,
        themeControlSharecontentInactive = gray60,
        themeControlCommonTextDisabled = whiteAlpha95
    ),
    themePresenceColors = ThemePresenceColors(
        themePresenceBusy = orange60,
        themePresenceDonotdisturb = red60,
        themePresenceActive = green60,
        themePresenceAway = gray60
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        themeWhiteboardStickyNoteYellow = yellow30,
        themeWhiteboardStickyNoteRed = red40,
        themeWhiteboardStickyNotePurple = purple40,
        themeWhiteboardStickyNoteCyan = cyan40,
        themeWhiteboardStickyNoteMint = mint40
    ),
    themeAvatarColors = ThemeAvatarColors(
        themeAvatarDefault = blackAlpha50,
        themeAvatarCobalt = cobalt70,
        themeAvatarCyan = cyan70,
        themeAvatarGold = gold70,
        themeAvatarLime = lime70,
        themeAvatarMint = mint70,
        themeAvatarOrange = orange70,
        themeAvatarPink = pink70,
        themeAvatarPurple = purple70,
        themeAvatarSlate = slate70,
        themeAvatarViolet = violet70
    ),
    themeScrollbarColors = ThemeScrollbarColors(
        themeScrollbarButtonNormal = blackAlpha20,
        themeScrollbarButtonHover = blackAlpha30,
        themeScrollbarButtonPressed = blackAlpha40,
        themeScrollbarArrowNormal = blackAlpha60,
        themeScrollbarArrowBackgroundNormal = blackAlpha00,
        themeScrollbarArrowBackgroundHover = blackAlpha11,
        themeScrollbarArrowBackgroundPressed = blackAlpha20,
        themeScrollbarBackgroundSecondaryGhost = blackAlpha00,
        themeScrollbarBackgroundSecondaryNormal = blackAlpha11
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        themeGlobalTintNormal = blue60,
        themeGlobalTintSelected = blue60
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        themeGroupedBackgroundTertiaryNormal = gray05,
        themeGroupedBackgroundQuaternaryNormal = gray20,
        themeGroupedBackgroundPrimaryNormal = solidLavenderLightPrimary,
        themeGroupedBackgroundSecondaryNormal = solidLavenderLightSecondary
    ),
    themeGradationColors = ThemeGradationColors(
        themeGradationPrimary0 = gradationLavenderLightPrimary0,
        themeGradationPrimary1 = gradationLavenderLightPrimary1,
        themeGradationSecondary0 = gradationLavenderLightSecondary0,
        themeGradationSecondary1 = gradationLavenderLightSecondary1
    ),
    themeIconColors = ThemeIconColors(themeIconQuaternaryNormal = blackAlpha60),
    themeIndicatorsColors = ThemeIndicatorsColors(
        themeIndicatorsUnstable = orange60,
        themeIndicatorsAttention = red60,
        themeIndicatorsStable = green60,
        themeIndicatorsLocked = gray60,
        themeIndicatorsCaution = yellow60,
        themeIndicatorsSecure = blue60
    )
)
