package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.*
import com.daltadex.teams.uitoolkit.theme.colors.*

val webexDarkColorPalette = WebexColors(
    avatarColors = AvatarColors(
        fill50 = green50,
        fill45 = orange50,
        fill40 = orange50,
        fill35 = red50,
        fill30 = red50,
        border14 = gray50,
        border13 = gray50,
        border12 = gray50,
        contentFill10 = gray100,
        contentOverlay10 = whiteAlpha100,
        contentOverlay6 = whiteAlpha30,
        transparentColor = gold70,
        pandoraColor = orange70,
        paintedDesertColor = lime70,
        oceanotterColor = mint70,
        barracudaColor = cyan70,
        pacificColor = cobalt70,
        fullyRoomedColor = slate70,
        roomedColor = violet70,
        axoltlColor = purple70,
        almostDeadColor = pink70,
        sunnyDreamColor = yellow70,
        halloweenColor = orange50
    ),

    badgeColors = BadgeColors(
        fill10 = blue60,
        contentOverlay15 = whiteAlpha100,
    ),

    bannerColors = BannerColors(
        blueFill30 = blue40,
        blueFill15 = blue90,
        greenFill30 = green40,
        greenFill15 = green90,
        redFill30 = red40,
        redFill15 = red90,
        yellowFill30 = yellow40,
        yellowFill15 = yellow90,
        contentFill30 = whiteAlpha95,
        contentOutline30 = whiteAlpha11,
        contentOutline20 = whiteAlpha70,
        contentFill10 = gray90,
    ),

    buttonPrimaryColors = ButtonPrimaryColors(
        textStandard20 = whiteAlpha95,
        textDisabled20 = whiteAlpha80,
        textPressed20 = whiteAlpha70,
        textHover20 = whiteAlpha20,
        fillStandard30 = blackAlpha95,
        fillPressed30 = blackAlpha95,
        fillDisabled30 = blackAlpha95,
        fillHover30 = whiteAlpha40,
        separatorStandard30 = whiteAlpha95
    ),

    buttonSecondaryColors = ButtonSecondaryColors(
        textStandard20 = whiteAlpha00,
        textPressed20 = whiteAlpha07,
        textHover20 = whiteAlpha20,
        textDisabled20 = whiteAlpha00,
        fillStandard30 = whiteAlpha95,
        fillDisabled30 = whiteAlpha95,
        fillPressed30 = whiteAlpha95,
        fillHover30 = whiteAlpha40,
        contentFillStandard30 = whiteAlpha30,
        contentFillDisabled30 = whiteAlpha30,
        contentFillPressed30 = whiteAlpha30,
        contentFillHover30 = whiteAlpha20
    ),

    buttonCancelColors = ButtonCancelColors(
        textStandard20 = whiteAlpha00,
        textPressed20 = whiteAlpha07,
        textHover20 = whiteAlpha20,
        textDisabled20 = whiteAlpha20,
        textRedStandard20 = red40,
        textRedDisabled20 = red40,
        textRedPressed20 = red40,
        textRedHover20 = whiteAlpha40,
        textRedStandardTypography = red60,
        textRedDisabledTypography = red70,
        textRedPressedTypography = red80,
        textRedHoverOutline1 = whiteAlpha20,
        fillStandard30 = whiteAlpha100,
        fillDisabled30 = whiteAlpha100,
        fillPressed30 = whiteAlpha100,
        fillHover30 = whiteAlpha40,
        outlineRedStandard30 = red60,
        outlineRedHover30 = whiteAlpha00,
        outlineRedPressed30 = red70,
        outlineRedDisabled30 = red80,
        outlineWhiteStandard30 = whiteAlpha00,
        outlineWhitePressed30 = red40,
        outlineWhiteDisabled30 = whiteAlpha100,
        outlineWhiteSelected30 = whiteAlpha100,
        outlineWhiteHover30 = whiteAlpha40,
        textRedTextStandard30 = red40,
        textRedTextDisabled30 = red70,
        textRedTextPressed30 = red80,
        textRedTextHover30 = whiteAlpha20
    ),

    buttonMessageColors = ButtonMessageColors(
        textStandard20 = whiteAlpha00,
        textPressed20 = whiteAlpha07,
        textHover20 = whiteAlpha20,
        textDisabled20 = whiteAlpha20,
        textBlueStandard20 = blue40,
        textBlueDisabled20 = blue40,
        textBluePressed20 = blue40,
        textBlueHover20 = whiteAlpha40,
        textBlueStandardTypography = blue60,
        textBlueDisabledTypography = blue70,
        textBluePressedTypography = blue80,
        textBlueHoverOutline1 = whiteAlpha20,
        fillStandard30 = whiteAlpha100,
        fillDisabled30 = whiteAlpha100,
        fillPressed30 = whiteAlpha100,
        fillHover30 = whiteAlpha40,
        fillBlueStandard30 = blue60
    ),

    buttonJoinColors = ButtonJoinColors(
        fillStandard30 = green60,
        fillPressed30 = green70,
        fillDisabled30 = green80,
        fillHover30 = whiteAlpha20,
        textStandard20 = whiteAlpha100,
        textPressed20 = whiteAlpha100,
        textDisabled20 = whiteAlpha100,
        textHover20 = whiteAlpha40,
        outlineGreenStandard30 = green60,
        outlineGreenHover30 = whiteAlpha00,
        outlineGreenPressed30 = green70,
        outlineGreenDisabled30 = green80,
        outlineWhiteStandard30 = whiteAlpha00,
        outlineWhitePressed30 = green40,
        outlineWhiteDisabled30 = whiteAlpha100,
        outlineWhiteSelected30 = whiteAlpha100,
        outlineWhiteHover30 = whiteAlpha40,
        textGreenTextStandard30 = green40,
        textGreenTextDisabled30 = green70,
        textGreenTextPressed30 = green80,
        textGreenTextHover30 = whiteAlpha20
    ),

    buttonCounterColors = ButtonCounterColors(
        fillStandard30 = whiteAlpha95,
        fillPressed30 = whiteAlpha80,
        fillDisabled30 = whiteAlpha70,
        textStandard20 = blackAlpha95,
        textPressed20 = blackAlpha95,
        textDisabled20 = blackAlpha95,
        textHover20 = whiteAlpha95
    ),

    buttonDialpadColors = ButtonDialpadColors(
        textStandard20 = whiteAlpha00,
        textPressed20 = whiteAlpha07,
        textHover20 = whiteAlpha20,
        textDisabled20 = whiteAlpha00,
        fillStandard30 = whiteAlpha95,
        fillDisabled30 = whiteAlpha95,
        fillPressed30 = whiteAlpha95,
        fillHover30 = whiteAlpha40,
        outlineStandard20 = whiteAlpha70,
        outlinePressed20 = whiteAlpha70,
        outlineDisabled20 = whiteAlpha70,
        outlineHover20 = whiteAlpha40,
        contentFillStandard30 = whiteAlpha00,
        contentFillPressed30 = whiteAlpha00,
        contentFillDisabled30 = whiteAlpha95,
        contentFillHover30 = whiteAlpha70,
    ),

    buttonHyperlinkColors = ButtonHyperlinkColors(
        textStandard20 = whiteAlpha00,
        textPressed20 = blue40,
        textHover20 = blue20,
        textDisabled20 = blue20,
        contentTextStandardTypography = blue40,
        contentTextPressedTypography = whiteAlpha40,
        contentTextHoverTypography = whiteAlpha00,
        contentTextDisabledTypography = blue40,
    ),

    buttonLayoutColors = ButtonLayoutColors(
        fillStandard30 = gray100,
        fillPressed30 = gray90,
        fillDisabled30 = whiteAlpha30,
        fillHover30 = gray100,
        contentTextStandard20 = whiteAlpha95,
        contentTextDisabled20 = whiteAlpha40,
        contentOutlineDisabledOutline6 = whiteAlpha30,
        contentSeparatorOutline6 = whiteAlpha20,
    ),

    buttonOverlayColors = ButtonOverlayColors(
        fillStandard60 = gray100,
        fillPressed60 = gray90,
        fillDisabled60 = gray80,
        fillHover60 = whiteAlpha00,
        textStandard20 = whiteAlpha95,
        textPressed20 = whiteAlpha95,
        textDisabled20 = whiteAlpha95,
        textHover20 = whiteAlpha40,
        separatorFillStandard40 = whiteAlpha20,
        separatorFillPressed40 = whiteAlpha20,
        separatorFillDisabled40 = whiteAlpha20,
        separatorFillHover40 = whiteAlpha20,
    ),

    buttonGhostColors = ButtonGhostColors(
        fillTextPressed20 = whiteAlpha00,
        fillTextStandard20 = whiteAlpha07,
        fillTextHover20 = whiteAlpha20,
        fillTextDisabled20 = whiteAlpha00,
        contentDefaultTextStandard20 = whiteAlpha95,
        contentTextStandardTypography = blue40,
        contentDefaultTextDisabled20 = whiteAlpha95,
        contentDefaultTextPressed20 = whiteAlpha95,
        contentDefaultTextHover20 = whiteAlpha40,
        contentTextHoverTypography = whiteAlpha00,
        contentFillHoverTypography = whiteAlpha20,
    ),

    codeInputColors = CodeInputColors(
        contentFillStandard20 = gray100,
        contentFillPressed20 = whiteAlpha05,
        contentFillDisabled20 = whiteAlpha11,
        contentFillError20 = gray100,

        contentOutlineStandard15 = whiteAlpha11,

        contentTextHeadline20 = whiteAlpha95,
        contentTextSubheadline20 = whiteAlpha95,
        contentTextFootnote20 = whiteAlpha95,
        contentTextCaption15 = whiteAlpha95,
        contentTextBody20 = whiteAlpha95,

        placeholderHeadline20 = whiteAlpha50,
        placeholderSubheadline10 = whiteAlpha50,
        iconDefault20 = whiteAlpha90,

        contentOutlinePressed20 = blue40,
        contentOutlineDisabled15 = whiteAlpha00,
        contentFillErrorHighlight20 = red90,

        secondaryFillStandard20 = whiteAlpha05,
        secondaryFillPressed20 = whiteAlpha05,
        secondaryTextStandard20 = whiteAlpha95,
        secondaryTextPressed20 = whiteAlpha95,
        secondaryTextDisabled20 = whiteAlpha95,

        contentOutlineError20 = red40,
        contentTextFootnoteError20 = red40,
        contentTextCaptionError15 = red40
    ),

    labelColors = LabelColors(
        textBrandTypography = whiteAlpha95,
        textNeutralTypography = whiteAlpha40,
        textDisabledTypography = whiteAlpha70,
        textPlaceholderTypography = whiteAlpha40,
        textSuccessTypography = green40,
        textWarningTypography = yellow40,
        textErrorTypography = red40
    ),

    listItemColors = ListItemColors(
        fillStandard15 = whiteAlpha00,
        fillPressed15 = whiteAlpha05,
        fillHover15 = whiteAlpha11,
        fillDisabled15 = whiteAlpha00,
        contentDefaultTextBrand20 = whiteAlpha95,
        contentDefaultTextNeutral20 = whiteAlpha95,
        contentDefaultTextDisabled20 = whiteAlpha95,
        contentDefaultTextPlaceholder20 = whiteAlpha40,
        contentDefaultIconBrand20 = whiteAlpha70,
        contentDefaultIconNeutral20 = whiteAlpha70,
        contentDefaultIconDisabled20 = whiteAlpha70,
        contentDefaultIconPlaceholder20 = whiteAlpha40,
        contentActionLink20 = blue40,
        contentActionPressed20 = blue40,
        contentActionHover20 = blue40,
        contentActionDisabled20 = whiteAlpha40,
        contentValueTextBrand20 = whiteAlpha95,
        contentValueTextNeutral20 = whiteAlpha95,
        contentValueTextDisabled20 = whiteAlpha95,
        contentValueTextPlaceholder20 = whiteAlpha40,

        contentTextBrandPressedTypography = whiteAlpha40,
        contentTextBrandHoverTypography = whiteAlpha40,
        contentTextBrandDisabledTypography = whiteAlpha40,
        contentTextNeutralPressedTypography = whiteAlpha40,
    ),

    popoverColors = PopoverColors(
        contentFillStandard20 = gray100
    ),

    reactionColors = ReactionColors(
        fillStandard10 = whiteAlpha11,
        fillHover10 = whiteAlpha20,
        fillDisabled10 = whiteAlpha30,
        textStandard20 = whiteAlpha95,
        textDisabled20 = blue40,
        fillSelfStandard10 = whiteAlpha20
    ),

    searchColors = SearchColors(
        textStandard20 = whiteAlpha70,
        textPressed20 = whiteAlpha95,
        textHover20 = whiteAlpha95,
        textDisabled20 = whiteAlpha40,

        contentTextPlaceholder20 = whiteAlpha50,
        contentTextInput20 = whiteAlpha90,

        contentStandardFill10 = whiteAlpha11,
        contentPressedFill10 = whiteAlpha11,
        contentDisabledFill10 = whiteAlpha30
    ),

    separatorColors = SeparatorColors(
        defaultOutline15 = whiteAlpha40,
        emphasizedOutline15 = whiteAlpha20
    ),

    spinnerColors = SpinnerColors(
        fillStandard20 = whiteAlpha90,
        fillPressed20 = whiteAlpha50,
        fillDisabled20 = blue40,
        fillHover20 = whiteAlpha50
    ),

    tabColors = TabColors(
        textBrandSelectedTypography = whiteAlpha20,
        textBrandPressedTypography = whiteAlpha30,
        textBrandDisabledTypography = whiteAlpha20,
        textStandard20 = whiteAlpha95,
        textPressed20 = whiteAlpha95,
        textDisabled20 = whiteAlpha95,
        contentFillStandard20 = whiteAlpha00,
        contentFillPressed20 = whiteAlpha07,
        contentFillDisabled20 = whiteAlpha20,
        contentIconBrand20 = whiteAlpha70,
        contentIconNeutral20 = whiteAlpha95,
        contentIconPlaceholder20 = whiteAlpha95,
        contentIconDisabledOutline1 = whiteAlpha40,
    ),

    textInputColors = TextInputColors(
        placeholderText20 = whiteAlpha70,

        contentFillStandard20 = transparent,
        contentFillPressed20 = transparent,
        contentFillDisabled20 = whiteAlpha11,

        contentIcon20 = whiteAlpha95,
        contentTextStandard20 = whiteAlpha95,
        contentTextDisabled20 = whiteAlpha40,
        contentTextPressedTypography = whiteAlpha50,
        contentTextPressedHoverBrandTypography = blue40,
        contentTextHoverTypography = whiteAlpha00,
        contentTextBrandTypography = whiteAlpha70,
        contentTextPlaceholderTypography = blue40,
        contentTextDisabledTypography = whiteAlpha40,
        contentCaptionStandard20 = whiteAlpha70,

        accessoryIconPlaceholder20 = whiteAlpha70,
        accessoryContentFillStandard1 = transparent,
        accessoryContentFillDisabled1 = whiteAlpha95,
        accessoryIconHover20 = red40,
        accessoryIconPressed20 = whiteAlpha70,
        accessoryIconDisabled20 = red40
    ),

    bottomNavigationColors = BottomNavigationColors(
        contentBrandSelected30 = whiteAlpha95,
        contentBrandSelectedNoLabel30 = whiteAlpha95,
        contentBrandUnselected20 = whiteAlpha70,
        contentBrandUnselectedNoLabel20 = whiteAlpha70,
        contentNeutralSelected30 = whiteAlpha95,
        contentNeutralSelectedNoLabel30 = whiteAlpha70,
        contentNeutralUnselected20 = gray95,
        fillPressed1 = blue60
    ),

    checkboxColors = CheckboxColors(
        selectedFillDefault20 = blue40,
        selectedFillDisabled20 = blue80,
        selectedTextDefault20 = blackAlpha95,
        selectedTextDisabled20 = blackAlpha95,
        unselectedOutlineDisabled20 = whiteAlpha50,
        unselectedFillDisabled15 = whiteAlpha11
    ),

    dialogColors = DialogColors(
        fillDefault20 = gray90,
        iconHeadline20 = whiteAlpha95,
        textSubheadline20 = whiteAlpha70,
        textHyperlinkLink20 = blue40,
        fillSeparator20 = whiteAlpha40
    ),

    fabMenuColors = FabMenuColors(
        contentFillDefault20 = whiteAlpha95,
        contentFillPressed30 = whiteAlpha95,
        contentFillDisabled20 = blackAlpha95,
        contentFillHover20 = whiteAlpha95,
    ),

    radioButtonColors = RadioButtonColors(
        selectedFillDefault20 = blue40,
        selectedFillDisabled20 = blue90,
        unselectedOutlineDisabled1 = whiteAlpha50,
        unselectedFillDisabled15 = whiteAlpha11
    ),

    sliderColors = SliderColors(
        onColor = blue40,
        offColor = whiteAlpha11,
        handleContentFillDefault20 = whiteAlpha95,
        handleOutlineDefault20 = blue40,
        offContainerOutlineDisabled20 = whiteAlpha50,
        handleContentFillDisabled20 = blackAlpha95,
        handleOutlineDisabled20 = whiteAlpha50,
        offContainerContentFillDisabled20 = whiteAlpha11,
        container20 = whiteAlpha95
    ),

    switchColors = SwitchColors(
        switchOnColor = blue40,
        switchOnPressedColor = whiteAlpha50,
        switchOnDisabledColor = blue50,
        switchOnIconColor = whiteAlpha11,
        switchOnIconPressedColor = blue90,
        switchOffColor = whiteAlpha20,
        switchOffDisabledColor = whiteAlpha05,
        switchOffPressedColor = whiteAlpha05
    ),

    themeTextColors = ThemeTextColors(
        contentBrandTertiary1 = whiteAlpha100,
        contentBrandSecondary1 = whiteAlpha95,
        contentBrandPrimary1 = blackAlpha95,
        contentBrandQuaternary1 = whiteAlpha40,
        contentBrandTransparentLight1 = whiteAlpha70,
        contentBrandTransparentDark1 = whiteAlpha50,
        iconColorDestructive1 = red40,
        fillColorDestructive3 = red20,
        backgroundColorDestructive1 = red20,
        iconColorSuccess1 = green40,
        fillColorSuccess3 = green20,
        backgroundColorSuccess1 = green20,
        iconColorWarning1 = yellow40,
        fillColorWarning3 = yellow20,
        backgroundColorWarning1 = yellow20,
        iconColorAction1 = blue80,
        fillColorAction3 = blue40,
        fillColorMessaging1 = blue70,
        backgroundColorAction1 = blue20,
        backgroundColorHighlight1 = blue20,
        iconColorCalling1 = whiteAlpha70,
        fillColorCallingDisabled1 = whiteAlpha95,
        iconColorCobalt1 = cobalt40,
        backgroundColorCobalt1 = cobalt20,
        iconColorCyan1 = cyan40,
        backgroundColorCyan1 = cyan20,
        iconColorMint1 = mint40,
        backgroundColorMint1 = mint20,
        iconColorLime1 = lime40,
        backgroundColorLime1 = lime20,
        iconColorGold1 = gold40,
        backgroundColorGold1 = gold20,
        iconColorOrange1 = orange40,
        backgroundColorOrange1 = orange20,
        iconColorPink1 = pink40,
        backgroundColorPink1 = pink20,
        iconColorPurple1 = purple40,
        backgroundColorPurple1 = purple20,
        iconColorViolet1 = violet40,
        backgroundColorViolet1 = violet20,
        iconColorSlate1 = slate40,
        backgroundColorSlate1 = slate20,
        iconColorMessaging1 = blackAlpha95,
        fillColorMessaging2 = blackAlpha60,
        callingColor1 = whiteAlpha95,
        fillColorCalling2 = whiteAlpha70
    ),

    themeBackgroundColors = ThemeBackgroundColors(
        fillContentDefault20 = whiteAlpha00,
        fillContentSelected20 = whiteAlpha05,
        fillContentPressed20 = whiteAlpha11,
        fillCardDefault20 = whiteAlpha11,
        fillCardSelected20 = gray100,
        fillCardDisabled20 = gray95,
        fillCardPressed20 = gray90,
        fillCardIntense20 = gray80,
        fillCardHighlight20 = whiteAlpha11,
        fillStandard20 = whiteAlpha20,
        fillPressed20 = whiteAlpha30,
        fillSelected20 = blue60,
        gradationPrimary20 = gradationWebexDarkPrimary0,
        gradationPrimary50 = gradationWebexDarkPrimary1,
        gradationSecondary20 = gradationWebexDarkSecondary0,
        gradationSecondary50 = gradationWebexDarkSecondary1,
        secondaryFillCardDefault20 = gray80,
        secondaryFillCardSelected20 = gray90,
        secondaryFillCardDisabled20 = gray80,
        fillDestructive20 = green90,
        fillDestructivePressed20 = green90,
        fillDestructiveHighlight20 = green80,
        fillSuccess20 = yellow90,
        fillSuccessPressed20 = yellow90,
        fillSuccessHighlight20 = yellow80,
        fillWarning20 = red90,
        fillWarningPressed20 = red90,
        fillWarningHighlight20 = red80,
        fillAction20 = blue90,
        fillActionPressed20 = blue90,
        fillActionHighlight20 = blue80,
        fillMessaging20 = yellow90,
        fillMessagingPressed20 = yellow90,
        fillMessagingHighlight20 = orange80,
        calling20 = cobalt90,
        fillFileSharing20 = cobalt80,
        fillFileSharingPressed20 = cobalt70,
        fillLinks20 = lime90,
        fillLinksPressed20 = lime80,
        fillLinksHighlight20 = lime70,
        fillReactionSelected20 = mint90,
        fillReactionSelectedPressed20 = mint80,
        fillReactionSelectedHighlight20 = mint70,
        fillMentionYouSelf20 = slate90,
        fillMentionYouSelfHighlight20 = slate80,
        fillMentionYouNotSelf20 = slate70,
        fillMentionOther20 = violet90,
        fillMentionOtherHighlight20 = violet80,
        fillMentionOtherNotSelf20 = violet70,
        fillMentionGroup20 = pink90,
        fillMentionGroupHighlight20 = pink80,
        fillMentionGroupNotSelf20 = pink70,
        fillCalling20 = purple90,
        fillCallingPressed20 = purple80,
        fillCallingHighlight20 = purple70,
        fillCallingNotSelf20 = orange90,
        fillCallingNotSelfPressed20 = orange80,
        fillCallingNotSelfHighligted20 = orange70,
        fillLabelSquare20 = gold90,
        fillDecosPressed2 = gold80,
        fillDecosHighlight2 = gold70,
        gradationDecos1 = whiteAlpha100,
        gradationDecos2 = whiteAlpha100
    ),

    themeOverlayColors = ThemeOverlayColors(
        overlayFillStandard3 = blackAlpha90,
        overlayFillLightStandard3 = blackAlpha40
    ),

    themeButtonColors = ThemeButtonColors(
        textStandard20 = whiteAlpha95,
        textDisabled20 = whiteAlpha80,
        textPressed20 = whiteAlpha70,
        textHover20 = whiteAlpha20,
        contentFillStandard20 = whiteAlpha00,
        contentFillPressed20 = whiteAlpha07,
        contentFillHover20 = whiteAlpha20,
        contentFillDisabled20 = whiteAlpha20,
        contentFillDecoratively20 = whiteAlpha30,
        secondaryFillStandard20 = whiteAlpha40,
        secondaryFillDisabled20 = gray100,
        secondaryFillPressed20 = gray90,
        secondaryFillHover20 = gray80,
        fillShadeStandard20 = green60,
        fillShadePressed20 = green70,
        fillShadeHover20 = green80,
        fillDestructiveStandard20 = red60,
        fillDestructivePressed20 = red70,
        fillDestructiveHover20 = red80,
        fillDefaultStandard20 = blue60,
        fillDefaultPressed20 = blue70,
        fillDefaultHover20 = blue80
    ),

    themeOutlineColors = ThemeOutlineColors(
        outlineSeparatorDefault1 = whiteAlpha40,
        outlineSeparatorOnColor1 = blue40,
        outlineBorderStandard1 = whiteAlpha20,
        outlineBorderFocused1 = whiteAlpha50,
        outlineBorderPressed1 = whiteAlpha90,
        outlineBorderDisabled1 = whiteAlpha30,
        outlineBorderDestructive1 = green40,
        outlineBorderError1 = red40,
        outlineBorderOnColor1 = whiteAlpha20,
        outlineShadeDefault1 = cobalt70,
        outlineDestructiveDefault1 = cyan40,
        outlineSuccessDefault1 = green50,
        outlineMessagingInactive1 = green50,
        outlineWarningDefault1 = orange50,
        outlineActionDefault1 = gray50,
        outlineDecoSquare1 = cobalt40,
        outlineDecoTriangle1 = lime40,
        outlineDecoMoon2 = mint40,
        outlineDecoMoon1 = slate40,
        outlineDecoStarCluster1 = violet40,
        outlineDecoStar3 = pink40,
        outlineDecoSnowflake1 = purple40,
        outlineDecoPlus1 = orange40,
        outlineDecoCircle1 = gold40
    ),

    themeControlColors = ThemeControlColors(
        iconColorStandard2 = blue40,
        iconColorPressed2 = blue50,
        iconColorDisabled2 = blue60,
        iconColorToggleOn2 = whiteAlpha95,
        iconColorSelected2 = blue80,
        iconColorOnColor1 = whiteAlpha20,
        iconColorOnColorPressed1 = whiteAlpha30,
        iconColorOnColorDisabled1 = whiteAlpha40,
        borderFocused1 = whiteAlpha11,
        accentColor1 = orange60,
        iconColorImportant1 = gray60,
        backgroundColorDisabled1 = whiteAlpha40
    ),

    themePresenceColors = ThemePresenceColors(
        presenceColorAway1 = yellow40,
        presenceColorBusy1 = red60,
        presenceColorAvailable1 = green50,
        presenceColorOffline1 = gray30
    ),

    themeWhiteboardColors = ThemeWhiteboardColors(
        whiteboardStickyNotePrimary1 = yellow30,
        whiteboardStickyNoteSecondary1 = red40,
        whiteboardStickyNoteTertiary1 = purple40,
        whiteboardStickyNoteQuaternary1 = cyan40,
        whiteboardStickyNoteQuinary1 = mint40
    ),

    themeAvatarColors = ThemeAvatarColors(
        avatarColorNoColor1 = whiteAlpha30,
        avatarColorPacific1 = cobalt70,
        avatarColorBarracuda1 = cyan70,
        avatarColorTheSun1 = gold70,
        avatarColorPotato1 = lime70,
        avatarColorOceanotter1 = mint70,
        avatarColorPandora1 = orange70,
        avatarColorAlmostDead1 = pink70,
        avatarColorAxoltl1 = purple70,
        avatarColorFullyRoomed1 = slate70,
        avatarColorRoomed1 = violet70
    ),

    themeScrollbarColors = ThemeScrollbarColors(
        contentFillStandard30 = whiteAlpha20,
        contentFillPressed30 = whiteAlpha30,
        contentFillHover30 = whiteAlpha40,
        containerFillHover3 = whiteAlpha70,
        containerFillPressed3 = whiteAlpha00,
        containerFillDisabled3 = whiteAlpha11,
        trackFillStandard3 = whiteAlpha20,
        trackFillHover3 = whiteAlpha00,
        trackFillPressed3 = whiteAlpha11
    ),

    themeGlobalTintColors = ThemeGlobalTintColors(
        fillPrimarySolid1 = blue50,
        fillSecondarySolid1 = blue60
    ),

    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        secondaryGroupedFill1 = gray90,
        primaryGroupedFill1 = gray80,
        grouped1 = blackAlpha100,
        elevatedGrouped1 = gray95
    ),

    themeGradationColors = ThemeGradationColors(
        primaryGradiantFill1 = gradationWebexDarkPrimary0,
        primaryGradiantFill2 = gradationWebexDarkPrimary1,
        secondaryGradiantFill1 = gradationWebexDarkSecondary0,
        secondaryGradiantFill2 = gradationWebexDarkSecondary1
    ),

    themeIndicatorsColors = ThemeIndicatorsColors(
        fillAction = orange50,
        fillMention = red50,
        fillSuccess = green50,
        fillDestructive = gray50,
        fillWarning = yellow50,
        fillStandard = blue50
    ),
)
