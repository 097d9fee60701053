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
import com.daltadex.teams.uitoolkit.theme.colors.ThemeIndicatorsColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeOutlineColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeOverlayColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemePresenceColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeScrollbarColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeTextColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeWhiteboardColors

/**
 * Indigo Dark Theme color
 */
val indigoDarkColorPalette: WebexColors = WebexColors(
    avatarColors = AvatarColors(
        avatarSeptember1 = green50,
        avatarOctober1 = orange50,
        avatarOctober2 = orange50,
        avatarNovember1 = red50,
        avatarNovember2 = red50,
        avatarNovember3 = gray50,
        avatarNovember4 = gray50,
        avatarNovember5 = gray50,
        avatarNovember6 = orange50,
        avatarWhiteMonoWhite = gray100,
        avatarWhiteMonoAlpha95 = whiteAlpha95,
        avatarWhiteMonoAlpha30 = whiteAlpha30,
        avatarColorGoldBlack = gold70,
        avatarColorOrangeBlack = orange70,
        avatarColorLimeBlack = lime70,
        avatarColorMintBlack = mint70,
        avatarColorCyanBlack = cyan70,
        avatarColorCobaltBlack = cobalt70,
        avatarColorSlateWhite = slate70,
        avatarColorVioletWhite = violet70,
        avatarColorPurpleWhite = purple70,
        avatarColorPinkWhite = pink70,
        avatarColorYellowBlack = yellow70,
    ),

    badgeColors = BadgeColors(
        badgeBackground = blue60,
        content = whiteAlpha100
    ),
    bannerColors = BannerColors(
        infoContent = blue40,
        infoBackground = blue90,
        successContent = green40,
        bannerSuccessBackground = green90,
        alertContent = red40,
        alertBackground = red90,
        warningContent = yellow40,
        warningBackground = yellow90,
        textActive = whiteAlpha95,
        backgroundActive = whiteAlpha11,
        textInactive = whiteAlpha70,
        backgroundInactive = gray90
    ),
    buttonPrimaryColors = ButtonPrimaryColors(
        content = whiteAlpha95,
        contentHovered = whiteAlpha80,
        contentPressed = whiteAlpha70,
        contentDisabled = whiteAlpha20,
        buttonPrimaryBackground = blackAlpha95,
        buttonPrimaryBackgroundHovered = blackAlpha95,
        buttonPrimaryBackgroundPressed = blackAlpha95,
        buttonPrimaryBackgroundDisabled = whiteAlpha40,
        borderFocused = whiteAlpha95
    ),
    buttonSecondaryColors = ButtonSecondaryColors(
        content = whiteAlpha00,
        contentHovered = whiteAlpha07,
        contentPressed = whiteAlpha20,
        contentDisabled = whiteAlpha00,
        buttonSecondaryBackground = whiteAlpha95,
        buttonSecondaryBackgroundHovered = whiteAlpha95,
        buttonSecondaryBackgroundPressed = whiteAlpha95,
        buttonSecondaryBackgroundDisabled = whiteAlpha40,
        buttonSecondaryBorder = whiteAlpha30,
        buttonSecondaryBorderHovered = whiteAlpha30,
        buttonSecondaryBorderPressed = whiteAlpha30,
        borderFocused = whiteAlpha20
    ),
    buttonCancelColors = ButtonCancelColors(
        contentRegular = whiteAlpha00,
        contentRegularHovered = whiteAlpha07,
        contentRegularPressed = whiteAlpha20,
        contentRegularDisabled = whiteAlpha20,
        backgroundRegular = red40,
        backgroundRegularHovered = red40,
        backgroundRegularPressed = red40,
        backgroundRegularDisabled = whiteAlpha40,
        borderRegularFocused = red60,
        borderRegularFocused2 = red70,
        borderRegularFocused3 = red80,
        borderRegularFocused4 = whiteAlpha20,
        contentMessage = whiteAlpha95,
        contentMessageHovered = whiteAlpha95,
        contentMessagePressed = whiteAlpha95,
        contentMessageDisabled = whiteAlpha40,
        backgroundMessage = red60,
        backgroundMessageHovered = whiteAlpha00,
        backgroundMessagePressed = red70,
        backgroundMessageDisabled = red80,
        borderMessage = whiteAlpha00,
        borderMessageHovered = red40,
        borderMessagePressed = whiteAlpha95,
        borderMessageDisabled = whiteAlpha95,
        contentFilled = whiteAlpha40,
        contentFilledHovered = red40,
        backgroundFilled = red70,
        backgroundFilledHovered = red80,
        backgroundFilledPressed = whiteAlpha20
    ),
    buttonMessageColors = ButtonMessageColors(
        contentRegular = whiteAlpha00,
        contentRegularHovered = whiteAlpha07,
        contentRegularPressed = whiteAlpha20,
        contentRegularDisabled = whiteAlpha20,
        backgroundRegular = blue40,
        backgroundRegularHovered = blue40,
        backgroundRegularPressed = blue40,
        backgroundRegularDisabled = whiteAlpha40,
        borderRegularFocused = blue60,
        borderRegularFocused2 = blue70,
        borderRegularFocused3 = blue80,
        borderRegularFocused4 = whiteAlpha20,
        contentMessage = whiteAlpha95,
        contentMessageHovered = whiteAlpha95,
        contentMessagePressed = whiteAlpha95,
        contentMessageDisabled = whiteAlpha40,
        backgroundMessage = blue60
    ),
    buttonJoinColors = ButtonJoinColors(
        contentRegular = green60,
        contentRegularHovered = green70,
        contentRegularPressed = green80,
        contentRegularDisabled = whiteAlpha20,
        backgroundRegular = whiteAlpha95,
        backgroundRegularHovered = whiteAlpha95,
        backgroundRegularPressed = whiteAlpha95,
        backgroundRegularDisabled = whiteAlpha40,
        borderRegularFocused = green60,
        borderRegularFocused2 = whiteAlpha00,
        borderRegularFocused3 = green70,
        borderRegularFocused4 = green80,
        contentFilled = whiteAlpha00,
        contentFilledHovered = green40,
        backgroundFilled = whiteAlpha95,
        backgroundFilledHovered = whiteAlpha95,
        borderFilledFocused = whiteAlpha40,
        borderFilledFocused2 = green40,
        borderFilledFocused3 = green70,
        borderFilledFocused4 = green80,
        borderFilledFocused5 = whiteAlpha20
    ),
    buttonCounterColors = ButtonCounterColors(
        contentIcon = whiteAlpha95,
        contentIconHovered = whiteAlpha80,
        contentIconPressed = whiteAlpha70,
        contentIconDisabled = blackAlpha95,
        buttonCounterBackground = blackAlpha95,
        buttonCounterBackgroundHovered = blackAlpha95,
        backgroundDisabled = whiteAlpha95
    ),
    buttonDialpadColors = ButtonDialpadColors(
        contentRegular = whiteAlpha00,
        contentRegularHovered = whiteAlpha07,
        contentRegularPressed = whiteAlpha20,
        contentRegularDisabled = whiteAlpha00,
        backgroundRegular = whiteAlpha95,
        backgroundRegularHovered = whiteAlpha95,
        backgroundRegularPressed = whiteAlpha95,
        backgroundRegularDisabled = whiteAlpha40,
        borderRegularFocused = whiteAlpha70,
        contentRegularEnabledEnd = whiteAlpha70,
        backgroundRegularEnabledEnd = whiteAlpha70,
        backgroundRegularDisabledEnd = whiteAlpha40,
        contentEnd = whiteAlpha00,
        backgroundEndHovered = whiteAlpha00,
        backgroundEndHovered2 = whiteAlpha95,
        backgroundEndPressed = whiteAlpha70
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        contentRegular = whiteAlpha00,
        contentRegularHovered = blue40,
        contentRegularPressed = blue20,
        contentRegularDisabled = blue20,
        contentMessage = blue40,
        contentMessageHovered = whiteAlpha40,
        contentMessagePressed = whiteAlpha00,
        contentMessageDisabled = blue40
    ),
    buttonLayoutColors = ButtonLayoutColors(
        content = gray100,
        contentHovered = gray90,
        contentPressed = gray80,
        contentDisabled = gray100,
        buttonLayoutBackground = whiteAlpha95,
        buttonLayoutBackgroundHovered = whiteAlpha40,
        buttonLayoutBackgroundPressed = whiteAlpha30,
        buttonLayoutBackgroundDisabled = whiteAlpha20
    ),
    buttonOverlayColors = ButtonOverlayColors(
        content = gray100,
        contentHovered = gray90,
        contentPressed = gray80,
        contentDisabled = whiteAlpha00,
        buttonOverlayBackground = whiteAlpha95,
        buttonOverlayBackgroundHovered = whiteAlpha95,
        buttonOverlayBackgroundPressed = whiteAlpha95,
        buttonOverlayBackgroundDisabled = whiteAlpha40,
        borderFocused = whiteAlpha30,
        borderFocused2 = whiteAlpha30,
        borderFocused3 = whiteAlpha30,
        borderFocused4 = whiteAlpha20
    ),
    buttonGhostColors = ButtonGhostColors(
        content = whiteAlpha00,
        contentHovered = whiteAlpha07,
        contentPressed = whiteAlpha20,
        contentDisabled = whiteAlpha00,
        buttonGhostBackground = whiteAlpha95,
        buttonGhostBackgroundHovered = blue40,
        buttonGhostBackgroundPressed = whiteAlpha95,
        buttonGhostBackgroundDisabled = whiteAlpha95,
        buttonGhostBorder = whiteAlpha40,
        borderHovered = whiteAlpha00,
        borderPressed = whiteAlpha20
    ),
    codeInputColors = CodeInputColors(
        borderRegular = gray100,
        borderRegularHovered = whiteAlpha05,
        borderRegularPressed = whiteAlpha11,
        borderRegularDisabled = gray100,
        backgroundRegular = whiteAlpha11,
        backgroundRegularHovered = whiteAlpha95,
        backgroundRegularPressed = whiteAlpha95,
        backgroundRegularDisabled = whiteAlpha95,
        contentRegular = whiteAlpha95,
        contentRegularHovered = whiteAlpha95,
        contentRegularDisabled = whiteAlpha50,
        contentRegularLabel = whiteAlpha50,
        contentRegularPlaceholder = whiteAlpha90,
        borderUnderlineFocused = blue40,
        borderUnderlineFocusedDisabled = whiteAlpha00,
        borderUnderlineFilled = red90,
        borderUnderlineHintMessage = whiteAlpha05,
        borderUnderlineHintMessageHovered = whiteAlpha05,
        borderUnderlineHintMessagePressed = whiteAlpha95,
        borderUnderlineHintMessageDisabled = whiteAlpha95,
        contentUnderlineHintMessage = whiteAlpha95,
        contentUnderlineHintMessageBTM = red40,
        contentUnderlineHintMessageTXT = red40,
        contentUnderlineHintMessageHTP = red40,
    ),
    labelColors = LabelColors(
        contentPrimary = whiteAlpha95,
        contentSecondary = whiteAlpha40,
        contentTertiary = whiteAlpha70,
        contentDisabled = whiteAlpha40,
        contentAccented = green40,
        contentWarning = yellow40,
        contentAlert = red40
    ),
    listItemColors = ListItemColors(
        listItemBackground = whiteAlpha00,
        listItemBackgroundHovered = whiteAlpha05,
        listItemBackgroundPressed = whiteAlpha11,
        backgroundSelected = whiteAlpha00,
        listItemTextPrimary = whiteAlpha95,
        primaryTextFocused = whiteAlpha95,
        listItemTextPrimaryPressed = whiteAlpha95,
        listItemTextPrimaryDisabled = whiteAlpha40,
        border = whiteAlpha70,
        borderFocused = whiteAlpha70,
        borderHovered = whiteAlpha70,
        borderDisabled = whiteAlpha40,
        checkSymbol = blue40,
        checkSymbolFocused = blue40,
        checkSymbolHovered = blue40,
        checkSymbolDisabled = whiteAlpha40,
        checkBackground = whiteAlpha95,
        checkBackgroundFocused = whiteAlpha95,
        checkBackgroundHovered = whiteAlpha95,
        checkBackgroundDisabled = whiteAlpha40,
        switchTintSymbol = whiteAlpha40,
        switchTintSymbolFocused = whiteAlpha40,
        switchTintSymbolHovered = whiteAlpha40,
        switchTintSymbolDisabled = whiteAlpha40
    ),
    popoverColors = PopoverColors(
        popoverPrimaryBackground = gray100
    ),
    reactionColors = ReactionColors(
        backgroundCommon = whiteAlpha11,
        backgroundHovered = whiteAlpha20,
        backgroundPressed = whiteAlpha30,
        contentHovered = whiteAlpha95,
        msgReactionSelectedContent = blue40,
        msgReactionSelectedBackground = whiteAlpha20
    ),

    searchColors = SearchColors(
        icon = whiteAlpha70,
        content = whiteAlpha95,
        contentHovered = whiteAlpha95,
        contentPressed = whiteAlpha40,
        contentDisabled = whiteAlpha50,
        contentHighlight = whiteAlpha90,
        backgroundRegular = whiteAlpha11,
        backgroundRegularHovered = whiteAlpha11,
        backgroundRegularPressed = whiteAlpha30
    ),
    separatorColors = SeparatorColors(
        regular = whiteAlpha40,
        heavy = whiteAlpha20
    ),
    spinnerColors = SpinnerColors(
        default = whiteAlpha90,
        small = whiteAlpha20,
        filled = blue40,
        filledSmall = whiteAlpha20,
    ),
    tabColors = TabColors(
        backgroundHovered = whiteAlpha20,
        backgroundPressed = whiteAlpha30,
        baseBackground = whiteAlpha20,
        baseIcon = whiteAlpha95,
        baseIconHovered = whiteAlpha95,
        baseIconPressed = whiteAlpha95,
        underlineActive = whiteAlpha00,
        underlineInactive = whiteAlpha07,
        underlineDisabled = whiteAlpha20,
        textActive = whiteAlpha70,
        textInactive = whiteAlpha95,
        textInactiveHovered = whiteAlpha95,
        textInactiveDisabled = whiteAlpha40
    ),
    bottomNavigationColors = BottomNavigationColors(
        contentActive = whiteAlpha95,
        contentActiveHovered = whiteAlpha95,
        contentActivePressed = whiteAlpha70,
        contentInactive = whiteAlpha70,
        contentInactiveHovered = whiteAlpha95,
        contentInactivePressed = whiteAlpha70,
        backgroundActive = solidIndigoDarkPrimary,
        dotHighlight = blue60
    ),
    checkboxColors = CheckboxColors(
        borderBoxUnchecked = blue40,
        borderBoxUncheckedFocused = blue80,
        backgroundBoxChecked = blackAlpha95,
        symbolBoxCheckedFocused = blackAlpha95,
        backgroundBoxDisabledChecked = whiteAlpha50,
        symbolBoxDisabledChecked = whiteAlpha11
    ),
    dialogColors = DialogColors(
        dialogBackground = gray90,
        title = whiteAlpha95,
        subtitle = whiteAlpha70,
        link = blue40,
        icon = whiteAlpha40
    ),
    fabMenuColors = FabMenuColors(
        fabMenuButtonBackground = whiteAlpha95,
        textBg = blackAlpha95,
        textFg = whiteAlpha95,
        icon = whiteAlpha95
    ),
    radioButtonColors = RadioButtonColors(
        borderUnselected = blue40,
        borderUnselectedFocused = blue90,
        backgroundDisabled = whiteAlpha50,
        symbolBoxUncheckedFocused = whiteAlpha11,
    ),
    sliderColors = SliderColors(
        background = blue40,
        track = whiteAlpha30,
        progress = whiteAlpha95,
        thumb = blue40,
        thumbFocused = whiteAlpha20,
        thumbUnfocused = blackAlpha95,
        sliderThumbBackgroundDisabled = whiteAlpha20,
        thumbBorder = whiteAlpha30,
        thumbBorderFocused = whiteAlpha95
    ),

    switchColors = SwitchColors(
        thumb = blue40,
        thumbChecked = whiteAlpha20,
        track = blue50,
        borderChecked = whiteAlpha30,
        checkSymbol = blue80,
        thumbDisabled = whiteAlpha40,
        track2 = whiteAlpha11,
        trackBorderDisabled = whiteAlpha11
    ),
    textInputColors = TextInputColors(
        textInputLabel = whiteAlpha70,
        leadingIcon = transparent,
        textInputTrailingIcon = transparent,
        bg = whiteAlpha11,
        bgHovered = whiteAlpha95,
        bgFocused = whiteAlpha95,
        bgDisabled = whiteAlpha40,
        bgError = whiteAlpha50,
        borderHint = blue40,
        borderUnderline = whiteAlpha11,
        borderRegular = whiteAlpha70,
        borderRegularFocused = blue40,
        borderRegularDisabled = whiteAlpha40,
        hint = whiteAlpha70,
        hintFocused = whiteAlpha70,
        borderRegularError = transparent,
        hintError = whiteAlpha95,
        textInputErrorTrailingIcon = red40,
        textField = whiteAlpha70,
        textFieldFocused = red40,
    ),
    themeTextColors = ThemeTextColors(
        bgColor = whiteAlpha100,
        textColorDark = whiteAlpha95,
        textColorLight = blackAlpha95,
        textColorLightSecondaryLight3 = whiteAlpha40,
        textColorLightSecondary = whiteAlpha70,
        textColorLightSecondaryLight = whiteAlpha50,
        textColorRed = red40,
        textColorRedLight6 = red20,
        textColorRedLight5 = red20,
        textColorGreen = green40,
        textColorGreenLight6 = green20,
        textColorGreenLight5 = green20,
        textColorYellow = yellow40,
        textColorYellowLight6 = yellow20,
        textColorYellowLight5 = yellow20,
        textColorBlue = blue80,
        textColorBlueLight = blue40,
        textColorBlueDark = blue70,
        textColorBlueLight6 = blue20,
        textColorBlueLight5 = blue20,
        textColorGray = whiteAlpha70,
        textColorGrayDark = whiteAlpha95,
        textColorCobalt = cobalt40,
        textColorCobaltLight6 = cobalt20,
        textColorCyan = cyan40,
        textColorCyanLight6 = cyan20,
        textColorMint = mint40,
        textColorMintLight6 = mint20,
        textColorLime = lime40,
        textColorLimeLight6 = lime20,
        textColorGold = gold40,
        textColorGoldLight6 = gold20,
        textColorOrange = orange40,
        textColorOrangeLight6 = orange20,
        textColorPink = pink40,
        textColorPinkLight6 = pink20,
        textColorPurple = purple40,
        textColorPurpleLight6 = purple20,
        textColorViolet = violet40,
        textColorVioletLight6 = violet20,
        textColorSlate = slate40,
        textColorSlateLight6 = slate20,
        bgColorDarkTrans = blackAlpha95,
        bgColorLightTrans = blackAlpha60,
        bgColorDarkLightTrans = whiteAlpha95,
        bgColorPopUp = whiteAlpha70
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        darkLt1 = whiteAlpha00,
        darkLt2 = whiteAlpha05,
        darkLt3 = whiteAlpha11,
        trans = whiteAlpha11,
        bgColor = gray100,
        bgColorDarkLt1 = gray95,
        bgColorDarkLt2 = gray90,
        bgColorDarkLt3 = gray80,
        bgColorDarkLt4 = whiteAlpha11,
        bgColorDarkLt5 = whiteAlpha20,
        bgColorDarkLt6 = whiteAlpha30,
        bgColorBlue = blue60,
        bgColorMirindaPrimary1 = gradationIndigoDarkPrimary0,
        bgColorMirindaPrimary2 = gradationIndigoDarkPrimary1,
        bgColorMirindaSecondary1 = gradationIndigoDarkSecondary0,
        bgColorMirindaSecondary2 = gradationIndigoDarkSecondary1,
        bgColorDeepSpace = gray80,
        bgColorGraphite = gray90,
        bgColorMoonlight = gray80,
        bgColorGreenLight3 = green90,
        bgColorGreenLight2 = green90,
        bgColorGreenLight1 = green80,
        bgColorYellowLight3 = yellow90,
        bgColorYellowLight2 = yellow90,
        bgColorYellowLight1 = yellow80,
        bgColorRedLight3 = red90,
        bgColorRedLight2 = red90,
        bgColorRedLight1 = red80,
        bgColorBlueLight3 = blue90,
        bgColorBlueLight2 = blue90,
        bgColorBlueLight1 = blue80,
        bgColorOrangeLight3 = yellow90,
        bgColorOrangeLight2 = yellow90,
        bgColorOrangeLight1 = orange80,
        bgColorCobaltLight1 = cobalt90,
        bgColorCobaltLight4 = cobalt80,
        bgColorCobaltLight6 = cobalt70,
        bgColorLimeLight1 = lime90,
        bgColorLimeLight4 = lime80,
        bgColorLimeLight6 = lime70,
        bgColorMintLight1 = mint90,
        bgColorMintLight4 = mint80,
        bgColorMintLight6 = mint70,
        bgColorSlateLight1 = slate90,
        bgColorSlateLight4 = slate80,
        bgColorSlateLight6 = slate70,
        bgColorVioletLight1 = violet90,
        bgColorVioletLight4 = violet80,
        bgColorVioletLight6 = violet70,
        bgColorPinkLight1 = pink90,
        bgColorPinkLight4 = pink80,
        bgColorPinkLight6 = pink70,
        bgColorPurpleLight1 = purple90,
        bgColorPurpleLight4 = purple80,
        bgColorPurpleLight6 = purple70,
        bgColorOrangeLightAlt1 = orange90,
        bgColorOrangeLightAlt4 = orange80,
        bgColorOrangeLightAlt6 = orange70,
        bgColorGoldLight1 = gold90,
        bgColorGoldLight4 = gold80,
        bgColorGoldLight6 = gold70,
        bgColorAvatarMirindaPrimary1 = whiteAlpha100,
        bgColorAvatarMirindaPrimary2 = whiteAlpha100
    ),
    themeOverlayColors = ThemeOverlayColors(
        overlay = blackAlpha90,
        overlayGradient = blackAlpha40
    ),
    themeButtonColors = ThemeButtonColors(
        cinnamon = whiteAlpha95,
        cinnamonHover = whiteAlpha80,
        cinnamonActive = whiteAlpha70,
        cinnamonDisabled = whiteAlpha20,
        cinnamonLight2 = whiteAlpha00,
        cinnamonLight2Hover = whiteAlpha07,
        cinnamonLight2Active = whiteAlpha20,
        cinnamonLight2Disabled = whiteAlpha20,
        cinnamonLight3 = whiteAlpha30,
        cinnamonLight3Hover = whiteAlpha40,
        cinnamonLight3Active = gray100,
        cinnamonLight3Disabled = gray90,
        darkLight = gray80,
        blue = green60,
        green = green70,
        green2 = green80,
        green3 = red60,
        red = red70,
        red2 = red80,
        red3 = blue60,
        blue2 = blue70,
        blue3 = blue80
    ),
    themeOutlineColors = ThemeOutlineColors(
        darkGlobal = whiteAlpha40,
        darkGlobal2 = blue40,
        darkLight = whiteAlpha20,
        darkLight2 = whiteAlpha50,
        darkInactive = whiteAlpha90,
        darkOverlay = whiteAlpha30,
        darkOverlayHover = green40,
        blueOverlay = red40,
        errorLight = whiteAlpha20,
        whiteSolid = cobalt70,
        whiteSolid2 = cyan40,
        greenSolid = green50,
        greenSolid2 = green50,
        yellowSolid = orange50,
        redSolid = gray50,
        whiteNeon = cobalt40,
        whiteNeon2 = lime40,
        greenNeon = mint40,
        greenNeon2 = slate40,
        yellowNeon = violet40,
        redNeon = pink40,
        redNeon2 = purple40,
        yellowNeon2 = orange40,
        yellowNeon3 = gold40
    ),
    themeControlColors = ThemeControlColors(
        background = blue40,
        backgroundToggleActive = blue50,
        backgroundToggleInactive = blue60,
        backgroundToggleText = whiteAlpha95,
        backgroundToggleTransparent = blue80,
        backgroundInactive2 = whiteAlpha20,
        backgroundInactive3 = whiteAlpha30,
        backgroundInactive4 = whiteAlpha40,
        backgroundInactiveIcon = whiteAlpha11,
        backgroundIdleActiveStateIcon = orange60,
        backgroundIdleTransparentStateIcon = gray60,
        iconLabel = whiteAlpha40
    ),
    themePresenceColors = ThemePresenceColors(
        themePresenceBusy = orange50,
        themePresenceAway = red50,
        inMeeting = green50,
        doNotDisturb = gray50
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        canvas = yellow30,
        iconPenRed = red40,
        iconPenPurple = purple40,
        iconPenCyan = cyan40,
        iconPenMint = mint40
    ),
    themeAvatarColors = ThemeAvatarColors(
        icon = whiteAlpha30,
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
        bg = whiteAlpha20,
        bgHovered = whiteAlpha30,
        bgDisabled = whiteAlpha40,
        textFg = whiteAlpha70,
        scrollbarLight = whiteAlpha00,
        scrollbarLightHovered = whiteAlpha11,
        borderFgDisabled = whiteAlpha20,
        borderFg2 = whiteAlpha00,
        borderFgDisabled2 = whiteAlpha11
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        blue50 = blue50,
        blue60 = blue60
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        darkLt3 = gray90,
        darkLt4 = gray80,
        bgColorMirindaPrimary = solidIndigoDarkPrimary,
        bgColorMirindaSecondary = solidIndigoDarkSecondary
    ),
    themeGradationColors = ThemeGradationColors(
        mirindaPrimary1 = gradationIndigoDarkPrimary0,
        mirindaPrimary2 = gradationIndigoDarkPrimary1,
        mirindaSecondary1 = gradationIndigoDarkSecondary0,
        mirindaSecondary2 = gradationIndigoDarkSecondary1
    ),
    themeIndicatorsColors = ThemeIndicatorsColors(
        busy = orange50,
        darkHighlightPrimary = red50,
        lightHighlightPrimary = green50,
        textDeactivated = gray50,
        warning = yellow50,
        activeConnectionSignalStrength = blue50
    )
)
