package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.*
import com.daltadex.teams.uitoolkit.theme.colors.*

val webexDarkColorPalette = WebexColors(
    avatarColors = AvatarColors(
        avatarPresenceIconActive = green50,
        avatarPresenceIconMeeting = orange50,
        avatarPresenceIconSchedule = orange50,
        avatarPresenceIconDnd = red50,
        avatarPresenceIconPresenting = red50,
        avatarPresenceIconQuietHours = gray50,
        avatarPresenceIconAway = gray50,
        avatarPresenceIconOoo = gray50,
        avatarPresenceIconBackground = gray100,
        avatarColorAvatarText = whiteAlpha100,
        avatarColorAvatarBackgroundDefault = whiteAlpha30,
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
        avatarPresenceIconBusy = orange50
    ),

    badgeColors = BadgeColors(
        badgeBackground = blue60,
        badgeText = whiteAlpha100,
    ),

    bannerColors = BannerColors(
        bannerAnnouncementText = blue40,
        bannerAnnouncementBackground = blue90,
        bannerSuccessText = green40,
        bannerSuccessBackground = green90,
        bannerErrorText = red40,
        bannerErrorBackground = red90,
        bannerIssueText = yellow40,
        bannerIssueBackground = yellow90,
        bannerTransientText = whiteAlpha95,
        bannerTransientBackground = whiteAlpha11,
        bannerToastText = whiteAlpha70,
        bannerToastBackground = gray90,
    ),

    buttonPrimaryColors = ButtonPrimaryColors(
        buttonPrimaryBackground = whiteAlpha95,
        buttonPrimaryBackgroundHovered = whiteAlpha80,
        buttonPrimaryBackgroundPressed = whiteAlpha70,
        buttonPrimaryBackgroundDisabled = whiteAlpha20,
        buttonPrimaryText = blackAlpha95,
        buttonPrimaryTextHovered = blackAlpha95,
        buttonPrimaryTextPressed = blackAlpha95,
        buttonPrimaryTextDisabled = whiteAlpha40,
        buttonPrimaryBorder = whiteAlpha95
    ),

    buttonSecondaryColors = ButtonSecondaryColors(
        buttonSecondaryBackground = whiteAlpha00,
        buttonSecondaryBackgroundHovered = whiteAlpha07,
        buttonSecondaryBackgroundPressed = whiteAlpha20,
        buttonSecondaryBackgroundDisabled = whiteAlpha00,
        buttonSecondaryText = whiteAlpha95,
        buttonSecondaryTextHovered = whiteAlpha95,
        buttonSecondaryTextPressed = whiteAlpha95,
        buttonSecondaryTextDisabled = whiteAlpha40,
        buttonSecondaryBorder = whiteAlpha30,
        buttonSecondaryBorderHovered = whiteAlpha30,
        buttonSecondaryBorderPressed = whiteAlpha30,
        buttonSecondaryBorderDisabled = whiteAlpha20
    ),

    buttonCancelColors = ButtonCancelColors(
        buttonCancelGhostBackground = whiteAlpha00,
        buttonCancelGhostBackgroundHovered = whiteAlpha07,
        buttonCancelGhostBackgroundPressed = whiteAlpha20,
        buttonCancelGhostBackgroundDisabled = whiteAlpha20,
        buttonCancelGhostText = red40,
        buttonCancelGhostTextHovered = red40,
        buttonCancelGhostTextPressed = red40,
        buttonCancelGhostTextDisabled = whiteAlpha40,
        buttonCancelFillBackground = red60,
        buttonCancelFillBackgroundHovered = red70,
        buttonCancelFillBackgroundPressed = red80,
        buttonCancelFillBackgroundDisabled = whiteAlpha20,
        buttonCancelFillText = whiteAlpha100,
        buttonCancelFillTextHovered = whiteAlpha100,
        buttonCancelFillTextPressed = whiteAlpha100,
        buttonCancelFillTextDisabled = whiteAlpha40,
        buttonCancelFillBorder = red60,
        buttonCancelOutlineBackground = whiteAlpha00,
        buttonCancelOutlineBackgroundHovered = red70,
        buttonCancelOutlineBackgroundPressed = red80,
        buttonCancelOutlineBackgroundDisabled = whiteAlpha00,
        buttonCancelOutlineText = red40,
        buttonCancelOutlineTextHovered = whiteAlpha100,
        buttonCancelOutlineTextPressed = whiteAlpha100,
        buttonCancelOutlineTextDisabled = whiteAlpha40,
        buttonCancelOutlineBorder = red40,
        buttonCancelOutlineBorderHovered = red70,
        buttonCancelOutlineBorderPressed = red80,
        buttonCancelOutlineBorderDisabled = whiteAlpha20
    ),

    buttonMessageColors = ButtonMessageColors(
        buttonMessageGhostBackground = whiteAlpha00,
        buttonMessageGhostBackgroundHovered = whiteAlpha07,
        buttonMessageGhostBackgroundPressed = whiteAlpha20,
        buttonMessageGhostBackgroundDisabled = whiteAlpha20,
        buttonMessageGhostText = blue40,
        buttonMessageGhostTextHovered = blue40,
        buttonMessageGhostTextPressed = blue40,
        buttonMessageGhostTextDisabled = whiteAlpha40,
        buttonMessageFillBackground = blue60,
        buttonMessageFillBackgroundHovered = blue70,
        buttonMessageFillBackgroundPressed = blue80,
        buttonMessageFillBackgroundDisabled = whiteAlpha20,
        buttonMessageFillText = whiteAlpha100,
        buttonMessageFillTextHovered = whiteAlpha100,
        buttonMessageFillTextPressed = whiteAlpha100,
        buttonMessageFillTextDisabled = whiteAlpha40,
        buttonMessageFillBorder = blue60
    ),

    buttonJoinColors = ButtonJoinColors(
        buttonJoinFillBackground = green60,
        buttonJoinFillBackgroundHovered = green70,
        buttonJoinFillBackgroundPressed = green80,
        buttonJoinFillBackgroundDisabled = whiteAlpha20,
        buttonJoinFillText = whiteAlpha100,
        buttonJoinFillTextHovered = whiteAlpha100,
        buttonJoinFillTextPressed = whiteAlpha100,
        buttonJoinFillTextDisabled = whiteAlpha40,
        buttonJoinFillBorder = green60,
        buttonJoinOutlineBackground = whiteAlpha00,
        buttonJoinOutlineBackgroundHovered = green70,
        buttonJoinOutlineBackgroundPressed = green80,
        buttonJoinOutlineBackgroundDisabled = whiteAlpha00,
        buttonJoinOutlineText = green40,
        buttonJoinOutlineTextHovered = whiteAlpha100,
        buttonJoinOutlineTextPressed = whiteAlpha100,
        buttonJoinOutlineTextDisabled = whiteAlpha40,
        buttonJoinOutlineBorder = green40,
        buttonJoinOutlineBorderHovered = green70,
        buttonJoinOutlineBorderPressed = green80,
        buttonJoinOutlineBorderDisabled = whiteAlpha20
    ),

    buttonCounterColors = ButtonCounterColors(
        buttonCounterBackground = whiteAlpha95,
        buttonCounterBackgroundHovered = whiteAlpha80,
        buttonCounterBackgroundPressed = whiteAlpha70,
        buttonCounterText = blackAlpha95,
        buttonCounterTextHovered = blackAlpha95,
        buttonCounterTextPressed = blackAlpha95,
        buttonCounterBorder = whiteAlpha95
    ),

    buttonDialpadColors = ButtonDialpadColors(
        buttonDialpadBackground = whiteAlpha00,
        buttonDialpadBackgroundHovered = whiteAlpha07,
        buttonDialpadBackgroundPressed = whiteAlpha20,
        buttonDialpadBackgroundDisabled = whiteAlpha00,
        buttonDialpadTextNumber = whiteAlpha95,
        buttonDialpadTextNumberHovered = whiteAlpha95,
        buttonDialpadTextNumberPressed = whiteAlpha95,
        buttonDialpadTextNumberDisabled = whiteAlpha40,
        buttonDialpadTextCharacters = whiteAlpha70,
        buttonDialpadTextCharactersHovered = whiteAlpha70,
        buttonDialpadTextCharactersPressed = whiteAlpha70,
        buttonDialpadTextCharactersDisabled = whiteAlpha40,
        buttonDialpadBorder = whiteAlpha00,
        buttonDialpadSpecialBackground = whiteAlpha00,
        buttonDialpadSpecialTextNumber = whiteAlpha95,
        buttonDialpadSpecialTextCharacters = whiteAlpha70,
    ),

    buttonHyperlinkColors = ButtonHyperlinkColors(
        buttonHyperlinkBackground = whiteAlpha00,
        buttonHyperlinkText = blue40,
        buttonHyperlinkTextHovered = blue20,
        buttonHyperlinkTextPressed = blue20,
        buttonHyperlinkTextFocused = blue40,
        buttonHyperlinkTextDisabled = whiteAlpha40,
        buttonHyperlinkBorder = whiteAlpha00,
        buttonHyperlinkBorderFocused = blue40,
    ),

    buttonLayoutColors = ButtonLayoutColors(
        buttonLayoutBackground = gray100,
        buttonLayoutBackgroundHovered = gray90,
        buttonLayoutBackgroundPressed = whiteAlpha30,
        buttonLayoutBackgroundDisabled = gray100,
        buttonLayoutText = whiteAlpha95,
        buttonLayoutTextDisabled = whiteAlpha40,
        buttonLayoutBorder = whiteAlpha30,
        buttonLayoutBorderDisabled = whiteAlpha20,
    ),

    buttonOverlayColors = ButtonOverlayColors(
        buttonOverlayBackground = gray100,
        buttonOverlayBackgroundHovered = gray90,
        buttonOverlayBackgroundPressed = gray80,
        buttonOverlayBackgroundDisabled = whiteAlpha00,
        buttonOverlayText = whiteAlpha95,
        buttonOverlayTextHovered = whiteAlpha95,
        buttonOverlayTextPressed = whiteAlpha95,
        buttonOverlayTextDisabled = whiteAlpha40,
        buttonOverlayBorder = whiteAlpha20,
        buttonOverlayBorderHovered = whiteAlpha20,
        buttonOverlayBorderPressed = whiteAlpha20,
        buttonOverlayBorderDisabled = whiteAlpha20,
    ),

    buttonGhostColors = ButtonGhostColors(
        buttonGhostBackground = whiteAlpha00,
        buttonGhostBackgroundHovered = whiteAlpha07,
        buttonGhostBackgroundPressed = whiteAlpha20,
        buttonGhostBackgroundDisabled = whiteAlpha00,
        buttonGhostText = whiteAlpha95,
        buttonGhostAccentText = blue40,
        buttonGhostTextHovered = whiteAlpha95,
        buttonGhostTextPressed = whiteAlpha95,
        buttonGhostTextDisabled = whiteAlpha40,
        buttonGhostBorder = whiteAlpha00,
        buttonGhostBorderDisabled = whiteAlpha20,
    ),

    codeInputColors = CodeInputColors(
        codeInputBackground = gray100,
        codeInputBackgroundHovered = whiteAlpha05,
        codeInputBackgroundActive = whiteAlpha11,
        codeInputBackgroundFocused = gray100,

        codeInputBackgroundDisabled = whiteAlpha11,

        codeInputText = whiteAlpha95,
        codeInputTextHovered = whiteAlpha95,
        codeInputTextActive = whiteAlpha95,
        codeInputTextFocused = whiteAlpha95,
        codeInputTextDisabled = whiteAlpha95,

        codeInputBorder = whiteAlpha50,
        codeInputBorderHovered = whiteAlpha50,
        codeInputBorderActive = whiteAlpha90,

        codeInputBorderFocused = blue40,
        codeInputBorderDisabled = whiteAlpha00,
        codeInputErrorBackground = red90,

        codeInputErrorBackgroundHovered = whiteAlpha05,
        codeInputErrorBackgroundActive = whiteAlpha05,
        codeInputErrorText = whiteAlpha95,
        codeInputErrorTextHovered = whiteAlpha95,
        codeInputErrorTextActive = whiteAlpha95,

        codeInputErrorBorder = red40,
        codeInputErrorBorderHovered = red40,
        codeInputErrorBorderActive = red40
    ),

    labelColors = LabelColors(
        labelPrimaryText = whiteAlpha95,
        labelPrimaryTextDisabled = whiteAlpha40,
        labelSecondaryText = whiteAlpha70,
        labelSecondaryTextDisabled = whiteAlpha40,
        labelSuccessText = green40,
        labelWarningText = yellow40,
        labelErrorText = red40
    ),

    listItemColors = ListItemColors(
        listItemBackground = whiteAlpha00,
        listItemBackgroundHovered = whiteAlpha05,
        listItemBackgroundPressed = whiteAlpha11,
        listItemBackgroundDisabled = whiteAlpha00,
        listItemTextPrimary = whiteAlpha95,
        listItemTextPrimaryHovered = whiteAlpha95,
        listItemTextPrimaryPressed = whiteAlpha95,
        listItemTextPrimaryDisabled = whiteAlpha40,
        listItemTextSecondary = whiteAlpha70,
        listItemTextSecondaryHovered = whiteAlpha70,
        listItemTextSecondaryPressed = whiteAlpha70,
        listItemTextSecondaryDisabled = whiteAlpha40,
        listItemTick = blue40,
        listItemTickHovered = blue40,
        listItemTickPressed = blue40,
        listItemTickDisabled = whiteAlpha40,
        listItemIcon = whiteAlpha95,
        listItemIconHovered = whiteAlpha95,
        listItemIconPressed = whiteAlpha95,
        listItemIconDisabled = whiteAlpha40,

        listItemDotDivider = whiteAlpha40,
        listItemDotDividerHovered = whiteAlpha40,
        listItemDotDividerPressed = whiteAlpha40,
        listItemDotDividerDisabled = whiteAlpha40,
    ),

    popoverColors = PopoverColors(
        popoverPrimaryBackground = gray100
    ),

    reactionColors = ReactionColors(
        reactionBadgePrimaryBackground = whiteAlpha11,
        reactionBadgePrimaryBackgroundHovered = whiteAlpha20,
        reactionBadgePrimaryBackgroundPressed = whiteAlpha30,
        reactionBadgePrimaryUnreactedText = whiteAlpha95,
        reactionBadgePrimaryReactedText = blue40,
        reactionBadgePrimaryBorder = whiteAlpha20
    ),

    searchColors = SearchColors(
        searchPlaceholderText = whiteAlpha70,
        searchText = whiteAlpha95,
        searchTextActive = whiteAlpha95,
        searchTextDisabled = whiteAlpha40,

        searchBorder = whiteAlpha50,
        searchBorderActive = whiteAlpha90,

        searchBackgroundDisabled = whiteAlpha11,
        searchBackground = whiteAlpha11,
        searchBackgroundActive = whiteAlpha30
    ),

    separatorColors = SeparatorColors(
        separatorPrimary = whiteAlpha40,
        separatorSecondary = whiteAlpha20
    ),

    spinnerColors = SpinnerColors(
        spinnerLoadingCursor = whiteAlpha90,
        spinnerLoadingTrack = whiteAlpha50,
        spinnerProgressCursor = blue40,
        spinnerProgressTrack = whiteAlpha50
    ),

    tabColors = TabColors(
        tabActiveBackground = whiteAlpha20,
        tabActiveBackgroundHovered = whiteAlpha30,
        tabActiveBackgroundPressed = whiteAlpha20,
        tabActiveText = whiteAlpha95,
        tabActiveTextHovered = whiteAlpha95,
        tabActiveTextPressed = whiteAlpha95,
        tabInactiveBackground = whiteAlpha00,
        tabInactiveBackgroundHovered = whiteAlpha07,
        tabInactiveBackgroundPressed = whiteAlpha20,
        tabInactiveText = whiteAlpha70,
        tabInactiveTextHovered = whiteAlpha95,
        tabInactiveTextPressed = whiteAlpha95,
        tabInactiveTextDisabled = whiteAlpha40,
    ),

    textInputColors = TextInputColors(
        textInputPlaceholderText = whiteAlpha70,

        textInputBackground = transparent,
        textInputBackgroundFocused = transparent,
        textInputBackgroundDisabled = whiteAlpha11,

        textInputText = whiteAlpha95,
        textInputTextFocused = whiteAlpha95,
        textInputTextDisabled = whiteAlpha40,
        textInputBorder = whiteAlpha50,
        textInputBorderFocused = blue40,
        textInputBorderDisabled = whiteAlpha00,
        textInputLabel = whiteAlpha70,
        textInputLabelFocused = blue40,
        textInputLabelDisabled = whiteAlpha40,
        textInputTrailingIcon = whiteAlpha70,

        textInputTrailingIconFocused = whiteAlpha70,
        textInputErrorBackground = transparent,
        textInputErrorText = whiteAlpha95,
        textInputErrorBorder = red40,
        textInputErrorLabel = whiteAlpha70,
        textInputErrorTrailingIcon = red40
    ),

    bottomNavigationColors = BottomNavigationColors(
        bottomNavigationSelectedIcon = whiteAlpha95,
        bottomNavigationSelectedText = whiteAlpha95,
        bottomNavigationUnselectedIcon = whiteAlpha70,
        bottomNavigationUnselectedText = whiteAlpha70,
        bottomNavigationBadgeSelectedText = whiteAlpha95,
        bottomNavigationBadgeUnSelectedText = whiteAlpha70,
        bottomNavigationBackground = gray95,
        bottomNavigationBadgeBackground = blue60
    ),

    checkboxColors = CheckboxColors(
        checkboxCheckedBox = blue40,
        checkboxCheckedBoxDisabled = blue80,
        checkboxCheckedIcon = blackAlpha95,
        checkboxCheckedIconDisabled = blackAlpha95,
        checkboxUncheckedBorder = whiteAlpha50,
        checkboxUncheckedBorderDisabled = whiteAlpha11
    ),

    dialogColors = DialogColors(
        dialogBackground = gray90,
        dialogHeaderText = whiteAlpha95,
        dialogMessageText = whiteAlpha70,
        dialogButtonText = blue40,
        dialogDisableButtonText = whiteAlpha40
    ),

    fabMenuColors = FabMenuColors(
        fabMenuButtonBackground = whiteAlpha95,
        fabMenuButtonPressed = whiteAlpha95,
        fabMenuButtonText = blackAlpha95,
        fabMenuLabel = whiteAlpha95,
    ),

    radioButtonColors = RadioButtonColors(
        radioButtonSelectedColor = blue40,
        radioButtonSelectedColorDisabled = blue90,
        radioButtonUnselectedColor = whiteAlpha50,
        radioButtonUnselectedColorDisabled = whiteAlpha11
    ),

    sliderColors = SliderColors(
        sliderThumbBackground = blue40,
        sliderThumbBackgroundDisabled = whiteAlpha11,
        sliderThumbText = whiteAlpha95,
        sliderActiveTrack = blue40,
        sliderActiveTrackDisabled = whiteAlpha50,
        sliderActiveTick = blackAlpha95,
        sliderInactiveTrack = whiteAlpha50,
        sliderInactiveTrackDisabled = whiteAlpha11,
        sliderInactiveTick = whiteAlpha95
    ),

    switchColors = SwitchColors(
        switchActiveThumb = blue40,
        switchActiveThumbDisabled = whiteAlpha50,
        switchActiveBackground = blue50,
        switchActiveBackgroundDisabled = whiteAlpha11,
        switchInactiveThumb = blue90,
        switchInactiveThumbDisabled = whiteAlpha20,
        switchInactiveBackground = whiteAlpha05,
        switchInactiveBackgroundDisabled = whiteAlpha05
    ),

    themeTextColors = ThemeTextColors(
        themeTextButtonNormal = whiteAlpha100,
        themeTextPrimaryNormal = whiteAlpha95,
        themeTextPrimaryInverted = blackAlpha95,
        themeTextPrimaryDisabled = whiteAlpha40,
        themeTextSecondaryNormal = whiteAlpha70,
        themeTextSecondaryDisabled = whiteAlpha50,
        themeTextErrorNormal = red40,
        themeTextErrorHover = red20,
        themeTextErrorActive = red20,
        themeTextSuccessNormal = green40,
        themeTextSuccessHover = green20,
        themeTextSuccessActive = green20,
        themeTextWarningNormal = yellow40,
        themeTextWarningHover = yellow20,
        themeTextWarningActive = yellow20,
        themeTextHighlight = blue80,
        themeTextAccentNormal = blue40,
        themeTextAccentInverted = blue70,
        themeTextAccentHover = blue20,
        themeTextAccentActive = blue20,
        themeTextTeamDefaultNormal = whiteAlpha70,
        themeTextTeamDefaultActive = whiteAlpha95,
        themeTextTeamCobaltNormal = cobalt40,
        themeTextTeamCobaltActive = cobalt20,
        themeTextTeamCyanNormal = cyan40,
        themeTextTeamCyanActive = cyan20,
        themeTextTeamMintNormal = mint40,
        themeTextTeamMintActive = mint20,
        themeTextTeamLimeNormal = lime40,
        themeTextTeamLimeActive = lime20,
        themeTextTeamGoldNormal = gold40,
        themeTextTeamGoldActive = gold20,
        themeTextTeamOrangeNormal = orange40,
        themeTextTeamOrangeActive = orange20,
        themeTextTeamPinkNormal = pink40,
        themeTextTeamPinkActive = pink20,
        themeTextTeamPurpleNormal = purple40,
        themeTextTeamPurpleActive = purple20,
        themeTextTeamVioletNormal = violet40,
        themeTextTeamVioletActive = violet20,
        themeTextTeamSlateNormal = slate40,
        themeTextTeamSlateActive = slate20,
        themeTextCommonInvertedPrimaryNormal = blackAlpha95,
        themeTextCommonInvertedSecondaryNormal = blackAlpha60,
        themeTextCommonPrimaryNormal = whiteAlpha95,
        themeTextCommonSecondaryNormal = whiteAlpha70
    ),

    themeBackgroundColors = ThemeBackgroundColors(
        themeBackgroundInputsRest = whiteAlpha00,
        themeBackgroundPrimaryHover = whiteAlpha05,
        themeBackgroundPrimaryActive = whiteAlpha11,
        themeBackgroundPrimaryDisabled = whiteAlpha11,
        themeBackgroundSolidPrimaryNormal = gray100,
        themeBackgroundSolidSecondaryNormal = gray95,
        themeBackgroundSolidTertiaryNormal = gray90,
        themeBackgroundSolidQuaternaryNormal = gray80,
        themeBackgroundSecondaryNormal = whiteAlpha11,
        themeBackgroundSecondaryHover = whiteAlpha20,
        themeBackgroundSecondaryActive = whiteAlpha30,
        themeBackgroundAccentNormal = blue60,
        themeBackgroundGradationPrimary0 = gradationWebexDarkPrimary0,
        themeBackgroundGradationPrimary1 = gradationWebexDarkPrimary1,
        themeBackgroundGradationSecondary0 = gradationWebexDarkSecondary0,
        themeBackgroundGradationSecondary1 = gradationWebexDarkSecondary1,
        themeBackgroundAlertDefaultNormal = gray80,
        themeBackgroundAlertDefaultHover = gray90,
        themeBackgroundAlertDefaultActive = gray80,
        themeBackgroundAlertSuccessNormal = green90,
        themeBackgroundAlertSuccessHover = green90,
        themeBackgroundAlertSuccessActive = green80,
        themeBackgroundAlertWarningNormal = yellow90,
        themeBackgroundAlertWarningHover = yellow90,
        themeBackgroundAlertWarningActive = yellow80,
        themeBackgroundAlertErrorNormal = red90,
        themeBackgroundAlertErrorHover = red90,
        themeBackgroundAlertErrorActive = red80,
        themeBackgroundAlertThemeNormal = blue90,
        themeBackgroundAlertThemeHover = blue90,
        themeBackgroundAlertThemeActive = blue80,
        themeBackgroundHighlightNormal = yellow90,
        themeBackgroundHighlightHover = yellow90,
        themeBackgroundHighlightActive = orange80,
        themeBackgroundLabelCobaltNormal = cobalt90,
        themeBackgroundLabelCobaltHover = cobalt80,
        themeBackgroundLabelCobaltActive = cobalt70,
        themeBackgroundLabelLimeNormal = lime90,
        themeBackgroundLabelLimeHover = lime80,
        themeBackgroundLabelLimeActive = lime70,
        themeBackgroundLabelMintNormal = mint90,
        themeBackgroundLabelMintHover = mint80,
        themeBackgroundLabelMintActive = mint70,
        themeBackgroundLabelSlateNormal = slate90,
        themeBackgroundLabelSlateHover = slate80,
        themeBackgroundLabelSlateActive = slate70,
        themeBackgroundLabelVioletNormal = violet90,
        themeBackgroundLabelVioletHover = violet80,
        themeBackgroundLabelVioletActive = violet70,
        themeBackgroundLabelPinkNormal = pink90,
        themeBackgroundLabelPinkHover = pink80,
        themeBackgroundLabelPinkActive = pink70,
        themeBackgroundLabelPurpleNormal = purple90,
        themeBackgroundLabelPurpleHover = purple80,
        themeBackgroundLabelPurpleActive = purple70,
        themeBackgroundLabelOrangeNormal = orange90,
        themeBackgroundLabelOrangeHover = orange80,
        themeBackgroundLabelOrangeActive = orange70,
        themeBackgroundLabelGoldNormal = gold90,
        themeBackgroundLabelGoldHover = gold80,
        themeBackgroundLabelGoldActive = gold70,
        themeBackgroundCommonNormal = whiteAlpha100,
        themeBackgroundInvertedNormal = whiteAlpha100
    ),

    themeOverlayColors = ThemeOverlayColors(
        themeOverlayPrimary = blackAlpha90,
        themeOverlaySecondary = blackAlpha40
    ),

    themeButtonColors = ThemeButtonColors(
        themeButtonPrimaryNormal = whiteAlpha95,
        themeButtonPrimaryHover = whiteAlpha80,
        themeButtonPrimaryPressed = whiteAlpha70,
        themeButtonPrimaryDisabled = whiteAlpha20,
        themeButtonSecondaryNormal = whiteAlpha00,
        themeButtonSecondaryHover = whiteAlpha07,
        themeButtonSecondaryPressed = whiteAlpha20,
        themeButtonSecondaryActiveNormal = whiteAlpha20,
        themeButtonSecondaryActiveHover = whiteAlpha30,
        themeButtonSecondaryActivePressed = whiteAlpha40,
        themeButtonInvertedNormal = gray100,
        themeButtonInvertedHover = gray90,
        themeButtonInvertedPressed = gray80,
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
        themeOutlinePrimaryNormal = whiteAlpha40,
        themeOutlineFocusNormal = blue40,
        themeOutlineSecondaryNormal = whiteAlpha20,
        themeOutlineInputNormal = whiteAlpha50,
        themeOutlineInputActive = whiteAlpha90,
        themeOutlineButtonNormal = whiteAlpha30,
        themeOutlineJoinNormal = green40,
        themeOutlineCancelNormal = red40,
        themeOutlineDisabledNormal = whiteAlpha20,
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
        themeControlActiveNormal = blue40,
        themeControlActiveHover = blue50,
        themeControlActivePressed = blue60,
        themeControlActiveActive = whiteAlpha95,
        themeControlActiveDisabled = blue80,
        themeControlInactiveNormal = whiteAlpha20,
        themeControlInactiveHover = whiteAlpha30,
        themeControlInactivePressed = whiteAlpha40,
        themeControlInactiveDisabled = whiteAlpha11,
        themeControlSharecontentActive = orange60,
        themeControlSharecontentInactive = gray60,
        themeControlCommonTextDisabled = whiteAlpha40
    ),

    themePresenceColors = ThemePresenceColors(
        themePresenceBusy = yellow40,
        themePresenceDonotdisturb = red60,
        themePresenceActive = green50,
        themePresenceAway = gray30
    ),

    themeWhiteboardColors = ThemeWhiteboardColors(
        themeWhiteboardStickyNoteYellow = yellow30,
        themeWhiteboardStickyNoteRed = red40,
        themeWhiteboardStickyNotePurple = purple40,
        themeWhiteboardStickyNoteCyan = cyan40,
        themeWhiteboardStickyNoteMint = mint40
    ),

    themeAvatarColors = ThemeAvatarColors(
        themeAvatarDefault = whiteAlpha30,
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
        themeScrollbarButtonNormal = whiteAlpha20,
        themeScrollbarButtonHover = whiteAlpha30,
        themeScrollbarButtonPressed = whiteAlpha40,
        themeScrollbarArrowNormal = whiteAlpha70,
        themeScrollbarArrowBackgroundNormal = whiteAlpha00,
        themeScrollbarArrowBackgroundHover = whiteAlpha11,
        themeScrollbarArrowBackgroundPressed = whiteAlpha20,
        themeScrollbarBackgroundSecondaryGhost = whiteAlpha00,
        themeScrollbarBackgroundSecondaryNormal = whiteAlpha11
    ),

    themeGlobalTintColors = ThemeGlobalTintColors(
        themeGlobalTintNormal = blue50,
        themeGlobalTintSelected = blue60
    ),

    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        themeGroupedBackgroundTertiaryNormal = gray90,
        themeGroupedBackgroundQuaternaryNormal = gray80,
        themeGroupedBackgroundPrimaryNormal = blackAlpha100,
        themeGroupedBackgroundSecondaryNormal = gray95
    ),

    themeGradationColors = ThemeGradationColors(
        themeGradationPrimary0 = gradationWebexDarkPrimary0,
        themeGradationPrimary1 = gradationWebexDarkPrimary1,
        themeGradationSecondary0 = gradationWebexDarkSecondary0,
        themeGradationSecondary1 = gradationWebexDarkSecondary1
    ),

    themeIconColors = ThemeIconColors(themeIconQuaternaryNormal = whiteAlpha70),
    themeIndicatorsColors = ThemeIndicatorsColors(
        themeIndicatorsUnstable = orange50,
        themeIndicatorsAttention = red50,
        themeIndicatorsStable = green50,
        themeIndicatorsLocked = gray50,
        themeIndicatorsCaution = yellow50,
        themeIndicatorsSecure = blue50
    ),
)
