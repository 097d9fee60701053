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

val lavenderLightColorPalette = WebexColors(
    avatarColors = AvatarColors(
        avatarPresenceAvailableColor = green60,
        avatarPresenceBusyColor = orange60,
        avatarPresenceDoNotDisturbColor = orange60,
        avatarPresenceOutOfOfficeColor = red60,
        avatarPresenceCallingColor = red60,
        avatarPresenceUnknownColor = gray60,
        avatarPresenceGroupCallColor = gray60,
        avatarPresenceInactiveColor = gray60,
        avatarBorderColor = whiteAlpha100,
        avatarArrowColor = whiteAlpha95,
        avatarColor = blackAlpha50,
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
        avatarColorAvatarBackgroundDefault = orange60
    ),
    badgeColors = BadgeColors(
        primaryBadgeBackgroundColor = blue60,
        primaryBadgeContentColor = whiteAlpha100
    ),
    bannerColors = BannerColors(
        infoIndicatorBackgroundColor = blue70,
        infoBackgroundColor = blue10,
        successIndicatorBackgroundColor = green70,
        successBackgroundColor = green10,
        errorIndicatorBackgroundColor = red70,
        errorBackgroundColor = red10,
        warningIndicatorBackgroundColor = yellow70,
        warningBackgroundColor = yellow10,
        titleTextColor = blackAlpha95,
        descriptionTextColor = blackAlpha11,
        rightButtonBackgroundColor = blackAlpha60,
        rightButtonContentColor = gray10
    ),
    buttonPrimaryColors = ButtonPrimaryColors(
        activeBackgroundColor = blackAlpha95,
        hoverBackgroundColor = blackAlpha80,
        hoverContentColor = blackAlpha70,
        disableBackgroundColor = blackAlpha20,
        activeContentColor = whiteAlpha95,
        hoverIconColor = whiteAlpha95,
        hoverPlaybackColor = whiteAlpha95,
        disableContentColor = blackAlpha40,
        disabledContentColor = blackAlpha95
    ),
    buttonSecondaryColors = ButtonSecondaryColors(
        activeBackgroundColor = blackAlpha00,
        hoverBackgroundColor = blackAlpha07,
        hoverContentColor = blackAlpha20,
        disableBackgroundColor = blackAlpha00,
        activeContentColor = blackAlpha95,
        hoverIconColor = blackAlpha95,
        hoverPlaybackColor = blackAlpha95,
        disableContentColor = blackAlpha40,
        disabledIconColor = blackAlpha30,
        disabledPlaybackColor = blackAlpha30,
        disabledTextColor = blackAlpha30,
        disabledContentColor = blackAlpha20
    ),
    buttonCancelColors = ButtonCancelColors(
        activeBackgroundColor = blackAlpha00,
        hoverBackgroundColor = blackAlpha07,
        hoverContentColor = blackAlpha20,
        disableBackgroundColor = blackAlpha20,
        activeContentColor = red70,
        hoverIconColor = red70,
        hoverPlaybackColor = red70,
        disableContentColor = blackAlpha40,
        disabledContentColor = red60,
        destructiveActiveContentColor = red70,
        destructiveHoverContentColor = red80,
        destructiveDisableBackgroundColor = blackAlpha20,
        destructiveHoverBackgroundColor = whiteAlpha95,
        destructiveActiveBackgroundColor = whiteAlpha95,
        destructiveHoverIconColor = whiteAlpha95,
        destructiveHoverPlaybackColor = blackAlpha40,
        destructiveDisableContentColor = red60,
        destructiveDisabledContentColor = blackAlpha00,
        destructiveDisableIconColor = red70,
        destructiveDisablePlaybackColor = red80,
        destructiveWeakActiveBackgroundColor = blackAlpha00,
        destructiveWeakHoverBackgroundColor = red70,
        destructiveWeakActiveContentColor = whiteAlpha95,
        destructiveWeakHoverContentColor = whiteAlpha95,
        destructiveWeakDisableContentColor = blackAlpha40,
        destructiveWeakDisabledContentColor = red70,
        destructiveWeakDisableIconColor = red70,
        destructiveWeakDisablePlaybackColor = red80,
        destructiveWeakDisableBackgroundColor = blackAlpha20
    ),
    buttonMessageColors = ButtonMessageColors(
        activeBackgroundColor = blackAlpha00,
        hoverBackgroundColor = blackAlpha07,
        hoverContentColor = blackAlpha20,
        disableBackgroundColor = blackAlpha20,
        activeContentColor = blue70,
        hoverIconColor = blue70,
        hoverPlaybackColor = blue70,
        disableContentColor = blackAlpha40,
        disabledContentColor = blue60,
        destructiveActiveContentColor = blue70,
        destructiveHoverContentColor = blue80,
        destructiveDisableBackgroundColor = blackAlpha20,
        destructiveActiveBackgroundColor = whiteAlpha95,
        destructiveHoverIconColor = whiteAlpha95,
        destructiveHoverPlaybackColor = whiteAlpha95,
        destructiveDisableContentColor = blackAlpha40,
        destructiveDisabledContentColor = blue60
    ),
    buttonJoinColors = ButtonJoinColors(
        activeBackgroundColor = green60,
        hoverBackgroundColor = green70,
        hoverContentColor = green80,
        disableBackgroundColor = blackAlpha20,
        activeContentColor = whiteAlpha95,
        hoverIconColor = whiteAlpha95,
        hoverPlaybackColor = whiteAlpha95,
        disableContentColor = blackAlpha40,
        disabledContentColor = green60,
        destructiveActiveContentColor = blackAlpha00,
        destructiveHoverContentColor = green70,
        destructiveDisableBackgroundColor = green80,
        destructiveHoverBackgroundColor = blackAlpha00,
        destructiveActiveBackgroundColor = green70,
        destructiveHoverIconColor = whiteAlpha95,
        destructiveHoverPlaybackColor = whiteAlpha95,
        destructiveDisableContentColor = blackAlpha40,
        destructiveDisabledContentColor = green70,
        destructiveDisableIconColor = green70,
        destructiveDisablePlaybackColor = green80,
        destructiveWeakActiveBackgroundColor = blackAlpha20
    ),
    buttonCounterColors = ButtonCounterColors(
        activeBackgroundColor = blackAlpha95,
        hoverBackgroundColor = blackAlpha80,
        hoverContentColor = blackAlpha70,
        activeContentColor = whiteAlpha95,
        hoverIconColor = whiteAlpha95,
        hoverPlaybackColor = whiteAlpha95,
        disabledBackgroundColor = blackAlpha95
    ),
    buttonDialpadColors = ButtonDialpadColors(
        activeBackgroundColor = blackAlpha00,
        hoverBackgroundColor = blackAlpha07,
        hoverContentColor = blackAlpha20,
        disableBackgroundColor = blackAlpha00,
        activeContentColor = blackAlpha95,
        hoverIconColor = blackAlpha95,
        hoverPlaybackColor = blackAlpha95,
        disableContentColor = blackAlpha40,
        disabledIconColor = blackAlpha60,
        disabledPlaybackColor = blackAlpha60,
        disabledContentColor = blackAlpha60,
        disableTextColor = blackAlpha40,
        destructiveActiveContentColor = blackAlpha00,
        destructiveHoverContentColor = blackAlpha00,
        destructiveDisableBackgroundColor = blackAlpha95,
        destructiveHoverBackgroundColor = blackAlpha60
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        activeContentColor = blackAlpha00,
        hoverContentColor = blue70,
        disabledContentColor = blue90,
        disableContentColor = blue90,
        destructiveActiveContentColor = blue70,
        destructiveHoverContentColor = blackAlpha40,
        destructiveDisableContentColor = blackAlpha00,
        highlightContentColor = blue70
    ),
    buttonLayoutColors = ButtonLayoutColors(
        activeBackgroundColor = whiteAlpha100,
        hoverBackgroundColor = gray10,
        hoverContentColor = gray20,
        disableBackgroundColor = whiteAlpha100,
        activeContentColor = blackAlpha95,
        hoverIconColor = blackAlpha40,
        hoverPlaybackColor = blackAlpha30,
        disableContentColor = blackAlpha20
    ),
    buttonOverlayColors = ButtonOverlayColors(
        activeBackgroundColor = whiteAlpha100,
        hoverBackgroundColor = gray10,
        hoverContentColor = gray20,
        disableBackgroundColor = blackAlpha00,
        activeContentColor = blackAlpha95,
        hoverIconColor = blackAlpha95,
        hoverPlaybackColor = blackAlpha95,
        disableContentColor = blackAlpha40,
        disabledIconColor = blackAlpha30,
        disabledPlaybackColor = blackAlpha30,
        disabledTextColor = blackAlpha30,
        disabledContentColor = blackAlpha20
    ),
    buttonGhostColors = ButtonGhostColors(
        activeBackgroundColor = blackAlpha00,
        hoverBackgroundColor = blackAlpha07,
        hoverContentColor = blackAlpha20,
        disableBackgroundColor = blackAlpha00,
        activeContentColor = blackAlpha95,
        hoverIconColor = blue70,
        hoverPlaybackColor = blackAlpha95,
        hoverTextColor = blackAlpha95,
        disableContentColor = blackAlpha40,
        disabledIconColor = blackAlpha00,
        disabledPlaybackColor = blackAlpha20
    ),
    codeInputColors = CodeInputColors(
        activeBackgroundColor = whiteAlpha100,
        hoverBackgroundColor = blackAlpha04,
        hoverContentColor = blackAlpha11,
        hoverIconColor = whiteAlpha100,
        activeContentColor = blackAlpha11,
        hoverPlaybackColor = blackAlpha95,
        disableContentColor = blackAlpha95,
        disabledContentColor = blackAlpha95,
        disableIconColor = blackAlpha95,
        disableTextColor = blackAlpha95,
        disablePlaybackColor = blackAlpha50,
        disableBackgroundColor = blackAlpha50,
        activeBorderColor = blackAlpha90,
        activeErrorIconColor = blue60,
        activeErrorBackgroundColor = whiteAlpha00,
        activeErrorBorderColor = red10,
        hoverErrorIconColor = blackAlpha04,
        hoverErrorBackgroundColor = blackAlpha04,
        hoverErrorContentColor = blackAlpha95,
        hoverErrorPlaybackColor = blackAlpha95,
        hoverErrorBorderColor = blackAlpha95,
        disableErrorIconColor = red70,
        disableErrorBackgroundColor = red70,
        disableErrorBorderColor = red70
    ),
    labelColors = LabelColors(
        primaryContentColor = blackAlpha95,
        subContentColor = blackAlpha40,
        supportingContentColor = blackAlpha60,
        disabledSubContentColor = blackAlpha40,
        successContentColor = green70,
        warningContentColor = yellow70,
        errorContentColor = red70
    ),
    listItemColors = ListItemColors(
        activeBackgroundColor = whiteAlpha00,
        hoverBackgroundColor = blackAlpha04,
        hoverContentColor = blackAlpha11,
        disableBackgroundColor = whiteAlpha00,
        activeContentColor = blackAlpha95,
        hoverIconColor = blackAlpha95,
        hoverPlaybackColor = blackAlpha95,
        disableContentColor = blackAlpha40,
        disabledIconColor = blackAlpha60,
        disabledPlaybackColor = blackAlpha60,
        disabledTextColor = blackAlpha60,
        disabledContentColor = blackAlpha40,
        active1BackgroundColor = blue60,
        active1IconColor = blue60,
        active1PlaybackColor = blue60,
        active1ContentColor = blackAlpha40,
        avatarContentColor = blackAlpha95,
        avatarHoverIconColor = blackAlpha95,
        avatarHoverPlaybackColor = blackAlpha95,
        avatarDisabledIconColor = blackAlpha40,
        avatarDisabledPlaybackColor = blackAlpha40,
        avatarDisableContentColor = blackAlpha40,
        avatarDisabledContentColor = blackAlpha40,
        avatarActiveIconColor = blackAlpha40
    ),
    popoverColors = PopoverColors(
        contentColor = whiteAlpha100
    ),
    reactionColors = ReactionColors(
        backgroundColor = blackAlpha11,
        hoverBorderColor = blackAlpha20,
        hoverBackgroundColor = blackAlpha30,
        activeBackgroundColor = blackAlpha95,
        hoverContentColor = blue70,
        borderColor = blackAlpha20
    ),
    searchColors = SearchColors(
        searchIconColor = blackAlpha60,
        activeContentColor = blackAlpha95,
        hoverContentColor = blackAlpha95,
        disabledPlaceholderColor = blackAlpha40,
        placeholderColor = blackAlpha50,
        activePlaceholderColor = blackAlpha90,
        activeBackgroundColor = blackAlpha11,
        hoverBackgroundColor = blackAlpha11,
        disabledBackgroundColor = blackAlpha30
    ),
    separatorColors = SeparatorColors(
        weakBackgroundColor = blackAlpha40,
        backgroundColor = blackAlpha20
    ),
    spinnerColors = SpinnerColors(
        backgroundColor = blackAlpha90,
        borderColor = blackAlpha20,
        activeColor = blue60,
        activeInsideColor = blackAlpha20
    ),
    tabColors = TabColors(
        hoverBackgroundColor = blackAlpha20,
        activeBackgroundColor = blackAlpha30,
        hoverDisabledBackgroundColor = blackAlpha20,
        activeBorderColor = blackAlpha95,
        activeDisabledBorderColor = blackAlpha95,
        disabledBorderColor = blackAlpha95,
        disabledBackgroundColor = blackAlpha00,
        hoverBorderColor = blackAlpha07,
        hoverDisabledBorderColor = blackAlpha20,
        disabledPlaceholderColor = blackAlpha60,
        activeDisabledPlaceholderColor = blackAlpha95,
        activeDisabledContentColor = blackAlpha95,
        activePlaceholderColor = blackAlpha40
    ),
    bottomNavigationColors = BottomNavigationColors(
        backgroundColor = blackAlpha95,
        subContentColor = blackAlpha95,
        pressedSubContentColor = blackAlpha60,
        unselectableSubContentColor = blackAlpha60,
        unselectablePressedSubContentColor = whiteAlpha95,
        unselectablePressedBGColor = whiteAlpha70,
        selectedBgColor = solidLavenderLightPrimary,
        selectedPressedBgColor = blue60
    ),
    checkboxColors = CheckboxColors(
        checkedColor = blue60,
        checkedContentColor = blue20,
        uncheckedContentColor = whiteAlpha95,
        radioBorderColor = whiteAlpha95,
        unCheckedContentColor = blackAlpha50,
        disabledUnCheckedColor = blackAlpha11
    ),
    dialogColors = DialogColors(
        contentColor = whiteAlpha100,
        titleColor = blackAlpha95,
        subtitleColor = blackAlpha60,
        linkTextColor = blue70,
        dividerColor = blackAlpha40
    ),
    fabMenuColors = FabMenuColors(
        buttonBackgroundColor = blackAlpha95,
        cancelButtonTextColor = blackAlpha95,
        actionBackgroundColor = whiteAlpha95,
        regularButtonTextColor = blackAlpha95
    ),
    radioButtonColors = RadioButtonColors(
        backgroundColor = blue60,
        checkedDisabledBackgroundColor = blue05,
        uncheckedDisabledColor = blackAlpha50,
        radioBorderDisabledColor = blackAlpha11
    ),
    sliderColors = SliderColors(
        activeBackgroundColor = blue60,
        hoverBackgroundColor = blackAlpha30,
        hoverIterationColor = blackAlpha95,
        disableBackgroundColor = blue60,
        hoverIterationColor2 = blackAlpha20,
        disableIterationColor = whiteAlpha95,
        activateBufferColor = blackAlpha20,
        hoverBufferColor = blackAlpha30,
        disableBufferColor = blackAlpha95
    ),
    switchColors = SwitchColors(
        activeBackgroundColor = blue60,
        activeBorderColor = blackAlpha20,
        activeIterationColor = blue70,
        hoverBackgroundColor = blackAlpha30,
        hoverBorderColor = blue20,
        hoverIterationColor = blackAlpha40,
        disabledActiveBackgroundColor = blackAlpha11,
        disabledHoverBackgroundColor = blackAlpha11
    ),
    textInputColors = TextInputColors(
        disableLeftContentColor = blackAlpha60,
        disableLeftIconColor = transparent,
        disableRightIconColor = transparent,
        disableBackgroundColor = blackAlpha11,
        activeBackgroundColor = blackAlpha95,
        hoverBackgroundColor = blackAlpha95,
        disableContentColor = blackAlpha40,
        disabledPlaceholderColor = blackAlpha50,
        activePlaceholderColor = blue60,
        hoverPlaceholderColor = blackAlpha11,
        activeLeftIconColor = blackAlpha70,
        activeRightIconColor = blue70,
        activeLeftContentColor = blackAlpha40,
        activeRightContentColor = blackAlpha60,
        disabledLeftContentColor = blackAlpha60,
        disableBorderColor = transparent,
        activeBorderColor = blackAlpha95,
        activeErrorBorderColor = red70,
        activeErrorRightIconColor = blackAlpha70,
        hoverErrorRightIconColor = red70
    ),
    themeTextColors = ThemeTextColors(
        lightTextColor = whiteAlpha100,
        darkTextColor = blackAlpha95,
        onAccentTextColor = whiteAlpha95,
        disabledTextColor = blackAlpha40,
        tertiaryTextColor = blackAlpha60,
        placeholderTextColor = blackAlpha50,
        red40TextColor = red70,
        red60TextColor = red90,
        red80TextColor = red90,
        green40TextColor = green70,
        green60TextColor = green90,
        green80TextColor = green90,
        yellow40TextColor = yellow70,
        yellow60TextColor = yellow90,
        yellow80TextColor = yellow90,
        blue10TextColor = blue20,
        blue40TextColor = blue70,
        blue50TextColor = blue40,
        blue60TextColor = blue90,
        blue80TextColor = blue90,
        gray40TextColor = blackAlpha60,
        gray80TextColor = blackAlpha95,
        cobalt40TextColor = cobalt70,
        cobalt60TextColor = cobalt90,
        cyan40TextColor = cyan70,
        cyan60TextColor = cyan90,
        mint40TextColor = mint70,
        mint60TextColor = mint90,
        lime40TextColor = lime70,
        lime60TextColor = lime90,
        gold40TextColor = gold70,
        gold60TextColor = gold90,
        orange40TextColor = orange70,
        orange60TextColor = orange90,
        pink40TextColor = pink70,
        pink60TextColor = pink90,
        purple40TextColor = purple70,
        purple60TextColor = purple90,
        violet40TextColor = violet70,
        violet60TextColor = violet90,
        slate40TextColor = slate70,
        slate60TextColor = slate90,
        primaryTextColor = blackAlpha95,
        secondaryTextColor = blackAlpha60,
        primaryReverseColor = whiteAlpha95,
        secondaryReverseColor = whiteAlpha70
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        weakestColor = whiteAlpha00,
        weakestHoverColor = blackAlpha04,
        weakestActiveColor = blackAlpha11,
        hoverWeak1Color = blackAlpha11,
        strongestActiveColor = whiteAlpha100,
        borderColor = gray10,
        strongHoverColor = gray05,
        strongActiveColor = whiteAlpha100,
        hoverColor = blackAlpha11,
        active2Color = blackAlpha20,
        active3Color = blackAlpha30,
        globalBlueColor = blue60,
        globalSecondaryColor = gradationLavenderLightPrimary0,
        globalTertiaryColor = gradationLavenderLightPrimary1,
        secondaryCallBlackColor = gradationLavenderLightSecondary0,
        secondaryCallGrayColor = gradationLavenderLightSecondary1,
        weakestAlphaGray05Color = gray20,
        weakAlpha00Color = gray05,
        weakAlpha03Color = gray20,
        success40Color = green10,
        success30Color = green10,
        success20Color = green20,
        warning40Color = yellow10,
        warning30Color = yellow10,
        warning20Color = yellow20,
        error40Color = red10,
        error30Color = red10,
        error20Color = red20,
        info40Color = blue10,
        info30Color = blue10,
        info20Color = blue20,
        orangeColor = orange20,
        gold40Color = yellow10,
        gold20Color = yellow20,
        cobalt40Color = cobalt10,
        cobalt20Color = cobalt20,
        cobalt00Color = cobalt30,
        lime40Color = lime10,
        lime20Color = lime20,
        lime00Color = lime30,
        mint40Color = mint10,
        mint20Color = mint20,
        mint00Color = mint30,
        slate40Color = slate10,
        slate20Color = slate20,
        slate00Color = slate30,
        violet40Color = violet10,
        violet20Color = violet20,
        violet00Color = violet30,
        pink40Color = pink10,
        pink20Color = pink20,
        pink00Color = pink30,
        purple40Color = purple10,
        purple20Color = purple20,
        purple00Color = purple30,
        orange40Color = orange10,
        orange20Color = orange20,
        orange00Color = orange30,
        gold40BGColor = gold10,
        gold20BGColor = gold20,
        gold00BGColor = gold30,
        weakestActiveColor2 = whiteAlpha100,
        weakestHoverColor2 = blackAlpha100
    ),
    themeOverlayColors = ThemeOverlayColors(
        overlayColor = blackAlpha90,
        contentColor = blackAlpha40
    ),
    themeButtonColors = ThemeButtonColors(
        activeBackgroundColor = blackAlpha95,
        hoverBackgroundColor = blackAlpha80,
        hoverContentColor = blackAlpha70,
        disableBackgroundColor = blackAlpha20,
        activeContentColor = blackAlpha00,
        hoverIconColor = blackAlpha07,
        hoverPlaybackColor = blackAlpha20,
        disableContentColor = blackAlpha20,
        disabledContentColor = blackAlpha30,
        destructiveActiveContentColor = blackAlpha40,
        destructiveHoverContentColor = whiteAlpha100,
        destructiveDisableBackgroundColor = gray10,
        destructiveHoverBackgroundColor = gray20,
        destructiveActiveBackgroundColor = green60,
        destructiveHoverIconColor = green70,
        destructiveHoverPlaybackColor = green80,
        destructiveDisableContentColor = red60,
        destructiveDisabledContentColor = red70,
        destructiveDisableIconColor = red80,
        destructiveDisablePlaybackColor = blue60,
        destructiveWeakActiveBackgroundColor = blue70,
        secondaryDisableBackgroundColor = blue80
    ),
    themeOutlineColors = ThemeOutlineColors(
        tintColor = blackAlpha40,
        outlineColor = blue60,
        outlineBorderColor = blackAlpha20,
        outlineHoverColor = blackAlpha50,
        warningOutlineHoverColor = blackAlpha90,
        warningOutlineColor = blackAlpha30,
        success40OutlineColor = green70,
        success30OutlineColor = red70,
        success20OutlineColor = blackAlpha20,
        orangeOutlineHoverColor = cobalt70,
        orangeOutlineColor = cyan40,
        gold40OutlineColor = green50,
        gold20OutlineColor = green50,
        cobalt40OutlineColor = orange50,
        cobalt20OutlineColor = gray50,
        cobalt00OutlineColor = cobalt40,
        lime40OutlineColor = lime40,
        lime20OutlineColor = mint40,
        lime00OutlineColor = slate40,
        mint40OutlineColor = violet40,
        mint20OutlineColor = pink40,
        mint00OutlineColor = purple40,
        slate40OutlineColor = orange40,
        slate20OutlineColor = gold40
    ),
    themeControlColors = ThemeControlColors(
        weakestActiveColor = blue60,
        weakestHoverColor = blue70,
        weakestDisabledColor = blue80,
        weakestOutlineColor = whiteAlpha95,
        weakAlpha05Color = blue20,
        weakAlpha03Color = blackAlpha20,
        weakAlpha00Color = blackAlpha30,
        strongHoverColor = blackAlpha40,
        strongActiveColor = blackAlpha11,
        info40Color = orange60,
        info30Color = gray60,
        info20Color = whiteAlpha95
    ),
    themePresenceColors = ThemePresenceColors(
        presenceColor = orange60,
        availablePresenceColor = red60,
        callingPresenceColor = green60,
        offlinePresenceColor = gray60
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        yellowColor = yellow30,
        redColor = red40,
        purpleColor = purple40,
        cyanColor = cyan40,
        greenColor = mint40
    ),
    themeAvatarColors = ThemeAvatarColors(
        defaultAvatarColor = blackAlpha50,
        cobaltColor = cobalt70,
        cyanColor = cyan70,
        goldColor = gold70,
        limeColor = lime70,
        mintColor = mint70,
        orangeColor = orange70,
        pinkColor = pink70,
        purpleColor = purple70,
        slateColor = slate70,
        violetColor = violet70
    ),
    themeScrollbarColors = ThemeScrollbarColors(
        sashColor = blackAlpha20,
        hoverEnabledColor = blackAlpha30,
        activeEnabledColor = blackAlpha40,
        hoverDisabledColor = blackAlpha60,
        activeDisabledColor = blackAlpha60,
        trackColor = blackAlpha11,
        trackHoverColor = blackAlpha20,
        trackHoverDisabledColor = blackAlpha00,
        trackActiveDisabledColor = blackAlpha11
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        globalPrimaryColor = blue60,
        globalSecondaryColor = blue60
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        weakestHoverColor = gray05,
        weakestActiveColor = gray20,
        strongHoverColor = solidLavenderLightPrimary,
        strongActiveColor = solidLavenderLightSecondary
    ),
    themeGradationColors = ThemeGradationColors(
        globalPrimary45Color = gradationLavenderLightPrimary0,
        globalPrimary100Color = gradationLavenderLightPrimary1,
        secondaryCall45Color = gradationLavenderLightSecondary0,
        secondaryCall100Color = gradationLavenderLightSecondary1
    ),
    themeIndicatorsColors = ThemeIndicatorsColors(
        warningColor = orange60,
        errorColor = red60,
        successColor = green60,
        infoColor = gray60,
        deviceInfoColor = yellow60,
        promoColor = blue60
    )
)
