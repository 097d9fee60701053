package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.*
import com.daltadex.teams.uitoolkit.theme.WebexColors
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

/* ktlint-disable */
val webexLightColorPalette = WebexColors(
    avatarColors = AvatarColors(
        active = green60,
        away = orange60,
        busy = orange60,
        dnd = red60,
        inMeeting = red60,
        offline = gray60,
        pending = gray60,
        pendingOutsideOrg = gray60,
        unknownPresence = orange60,
        placeholder = whiteAlpha100,
        deactivatedIcon = whiteAlpha100,
        deactivatedBackground = blackAlpha50,
        color1 = gold70,
        color2 = orange70,
        color3 = lime70,
        color4 = mint70,
        color5 = cyan70,
        color6 = cobalt70,
        color7 = slate70,
        color8 = violet70,
        color9 = purple70,
        color10 = pink70,
        color11 = yellow70
    ),
    badgeColors = BadgeColors(
        badgeBackground = blue60,
        label = whiteAlpha100
    ),
    bannerColors = BannerColors(
        infoIcon = blue70,
        infoBackground = blue10,
        successIcon = green70,
        bannerSuccessBackground = green10,
        warningIcon = red70,
        warningBackground = red10,
        cautionIcon = yellow70,
        cautionBackground = yellow10,
        normalLabel = blackAlpha95,
        linkBorder = blackAlpha11,
        linkLabel = blackAlpha60,
        closeButton = gray10
    ),
    buttonPrimaryColors = ButtonPrimaryColors(
        backgroundDefault = blackAlpha95,
        backgroundHover = blackAlpha80,
        backgroundFocus = blackAlpha70,
        buttonPrimaryBackgroundDisabled = blackAlpha20,
        labelAndIconDefault = whiteAlpha95,
        labelAndIconHover = whiteAlpha95,
        labelAndIconFocus = whiteAlpha95,
        labelAndIconDisabled = blackAlpha40,
        borderFocus = blackAlpha95
    ),
    buttonSecondaryColors = ButtonSecondaryColors(
        backgroundDefault = blackAlpha00,
        backgroundHover = blackAlpha07,
        backgroundFocus = blackAlpha20,
        buttonSecondaryBackgroundDisabled = blackAlpha00,
        labelDefault = blackAlpha95,
        labelHover = blackAlpha95,
        labelFocus = blackAlpha95,
        labelDisabled = blackAlpha40,
        borderDefault = blackAlpha30,
        borderHover = blackAlpha30,
        borderFocus = blackAlpha30,
        buttonSecondaryBorderDisabled = blackAlpha20
    ),
    buttonCancelColors = ButtonCancelColors(
        incomingBackgroundDefault = blackAlpha00,
        incomingBackgroundHover = blackAlpha07,
        incomingBackgroundActive = blackAlpha20,
        incomingBackgroundDisabled = blackAlpha20,
        incomingLabelAndIconDefault = red70,
        incomingLabelAndIconHover = red70,
        incomingLabelAndIconActive = red70,
        incomingLabelAndIconDisabled = blackAlpha40,
        outgoingBackgroundDefault = red60,
        outgoingBackgroundHover = red70,
        outgoingBackgroundActive = red80,
        outgoingBackgroundDisabled = blackAlpha20,
        outgoingLabelAndIconDefault = whiteAlpha100,
        outgoingLabelAndIconHover = whiteAlpha100,
        outgoingLabelAndIconActive = whiteAlpha100,
        outgoingLabelAndIconDisabled = blackAlpha40,
        borderFocus = red60,
        outlinedBackgroundDefault = blackAlpha00,
        outlinedBackgroundHover = red70,
        outlinedBackgroundActive = red80,
        outlinedBackgroundDisabled = blackAlpha00,
        outlinedLabelAndIconDefault = red70,
        outlinedLabelAndIconHover = whiteAlpha100,
        outlinedLabelAndIconActive = whiteAlpha100,
        outlinedLabelAndIconDisabled = blackAlpha40,
        outlinedBorderDefault = red70,
        outlinedBorderHover = red70,
        outlinedBorderActive = red80,
        outlinedBorderDisabled = blackAlpha20
    ),
    buttonMessageColors = ButtonMessageColors(
        incomingBackgroundDefault = blackAlpha00,
        incomingBackgroundHover = blackAlpha07,
        incomingBackgroundActive = blackAlpha20,
        incomingBackgroundDisabled = blackAlpha20,
        incomingLabelAndIconDefault = blue70,
        incomingLabelAndIconHover = blue70,
        incomingLabelAndIconActive = blue70,
        incomingLabelAndIconDisabled = blackAlpha40,
        outgoingBackgroundDefault = blue60,
        outgoingBackgroundHover = blue70,
        outgoingBackgroundActive = blue80,
        outgoingBackgroundDisabled = blackAlpha20,
        outgoingLabelAndIconDefault = whiteAlpha100,
        outgoingLabelAndIconHover = whiteAlpha100,
        outgoingLabelAndIconActive = whiteAlpha100,
        outgoingLabelAndIconDisabled = blackAlpha40,
        borderFocus = blue60
    ),
    buttonJoinColors = ButtonJoinColors(
        joinBackgroundDefault = green60,
        joinBackgroundHover = green70,
        joinBackgroundActive = green80,
        joinBackgroundDisabled = blackAlpha20,
        joinLabelAndIconDefault = whiteAlpha100,
        joinLabelAndIconHover = whiteAlpha100,
        joinLabelAndIconActive = whiteAlpha100,
        joinLabelAndIconDisabled = blackAlpha40,
        joinBorderFocus = green60,
        joinedBackgroundDefault = blackAlpha00,
        joinedBackgroundHover = green70,
        joinedBackgroundActive = green80,
        joinedBackgroundFocus = blackAlpha00,
        joinedLabelAndIconDefault = green70,
        joinedLabelAndIconHover = whiteAlpha100,
        joinedLabelAndIconActive = whiteAlpha100,
        joinedLabelAndIconFocus = blackAlpha40,
        joinedBorderDefault = green70,
        joinedBorderFocus = green70,
        joinedIconTint = green80,
        joinedIconBackground = blackAlpha20
    ),
    buttonCounterColors = ButtonCounterColors(
        backgroundDefault = blackAlpha95,
        backgroundHover = blackAlpha80,
        backgroundFocus = blackAlpha70,
        labelAndIconDefault = whiteAlpha95,
        labelAndIconHover = whiteAlpha95,
        labelAndIconFocus = whiteAlpha95,
        labelAndIconDisabled = blackAlpha95
    ),
    buttonDialpadColors = ButtonDialpadColors(
        backgroundDefault = blackAlpha00,
        backgroundHover = blackAlpha07,
        backgroundSelected = blackAlpha20,
        buttonDialpadBackgroundDisabled = blackAlpha00,
        labelAndIconDefault = blackAlpha95,
        labelAndIconHover = blackAlpha95,
        labelAndIconFocus = blackAlpha95,
        labelAndIconDisabled = blackAlpha40,
        solidBackgroundDefault = blackAlpha60,
        solidBackgroundHover = blackAlpha60,
        solidBackgroundSelected = blackAlpha60,
        solidBackgroundDisabled = blackAlpha40,
        solidLabelAndIconDefault = blackAlpha00,
        solidLabelAndIconHover = blackAlpha00,
        solidLabelAndIconFocus = blackAlpha95,
        solidLabelAndIconDisabled = blackAlpha60
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        backgroundDefault = blackAlpha00,
        backgroundHover = blue70,
        backgroundFocus = blue90,
        backgroundDisabled = blue90,
        labelAndIconDefault = blue70,
        labelAndIconHover = blackAlpha40,
        labelAndIconFocus = blackAlpha00,
        labelAndIconDisabled = blue70
    ),
    buttonLayoutColors = ButtonLayoutColors(
        backgroundDefault = whiteAlpha100,
        backgroundHover = gray10,
        backgroundFocus = blackAlpha30,
        buttonLayoutBackgroundDisabled = whiteAlpha100,
        labelAndIconDefault = blackAlpha95,
        labelAndIconHover = blackAlpha40,
        labelAndIconFocus = blackAlpha30,
        labelAndIconDisabled = blackAlpha20,
    ),
    buttonGhostColors = ButtonGhostColors(
        backgroundDefault = blackAlpha00,
        backgroundHover = blackAlpha07,
        backgroundSelected = blackAlpha20,
        buttonGhostBackgroundDisabled = blackAlpha00,
        labelDefault = blackAlpha95,
        labelHover = blue70,
        labelSelected = blackAlpha95,
        labelDisabled = blackAlpha95,
        borderFocus = blackAlpha40,
        borderInteracted = blackAlpha00,
        buttonGhostBorderDisabled = blackAlpha20
    ),
    buttonOverlayColors = ButtonOverlayColors(
        backgroundDefault = whiteAlpha100,
        backgroundHover = gray10,
        backgroundSelected = gray20,
        buttonOverlayBackgroundDisabled = blackAlpha00,
        iconAndLabelDefault = blackAlpha95,
        iconAndLabelHover = blackAlpha95,
        iconAndLabelSelected = blackAlpha95,
        iconAndLabelDisabled = blackAlpha40,
        borderFocus = blackAlpha20,
        borderInteracted = blackAlpha20,
        buttonOverlayBorderDisabled = blackAlpha20,
        focusRing = blackAlpha20
    ),
    codeInputColors = CodeInputColors(
        backgroundDefault = whiteAlpha100,
        backgroundHover = blackAlpha04,
        backgroundTyping = blackAlpha11,
        backgroundNotTyping = whiteAlpha100,
        codeInputBackgroundDisabled = blackAlpha11,
        labelDefault = blackAlpha95,
        labelTyping = blackAlpha95,
        labelHover = blackAlpha95,
        labelFocus = blackAlpha95,
        labelDisabled = blackAlpha95,
        labelAndIconAndPHTyping = blackAlpha50,
        labelAndIconAndPHHover = blackAlpha50,
        labelAndIconAndPHDisabled = blackAlpha90,
        borderTyping = blue60,
        borderFocus = whiteAlpha00,
        borderHover = red10,
        codeInputBorderDisabled = blackAlpha04,
        backgroundCodeSessionHover = blackAlpha04,
        backgroundCodeSessionFocus = blackAlpha95,
        backgroundCodeSessionDisabled = blackAlpha95,
        labelCodeSessionDefault = blackAlpha95,
        labelCodeSessionFocus = red70,
        labelCodeSessionDisabled = red70,
        iconCodeSessionDefault = red70
    ),
    labelColors = LabelColors(
        defaultText = blackAlpha95,
        disabledText = blackAlpha40,
        helpText = blackAlpha60,
        placeholderText = blackAlpha40,
        positiveHelpText = green70,
        warningHelpText = yellow70,
        errorHelpText = red70
    ),
    listItemColors = ListItemColors(
        backgroundDefault = whiteAlpha00,
        backgroundHover = blackAlpha04,
        backgroundFocus = blackAlpha11,
        listItemBackgroundDisabled = whiteAlpha00,
        avatarInitialsDefault = blackAlpha95,
        avatarInitialsHover = blackAlpha95,
        avatarInitialsFocus = blackAlpha95,
        avatarInitialsDisabled = blackAlpha40,
        connectionIconHover = blackAlpha60,
        connectionIconFocus = blackAlpha60,
        connectionIconDisabled = blackAlpha60,
        connectionHyperlinkDefault = blackAlpha40,
        chevronDefault = blue60,
        chevronHover = blue60,
        chevronFocus = blue60,
        chevronDisabled = blackAlpha40,
        leadingIconDefault = blackAlpha95,
        leadingIconHover = blackAlpha95,
        leadingIconFocus = blackAlpha95,
        leadingIconDisabled = blackAlpha40,
        titleDefault = blackAlpha40,
        titleHover = blackAlpha40,
        titleFocus = blackAlpha40,
        titleDisabled = blackAlpha40
    ),
    popoverColors = PopoverColors(
        popoverPrimaryBackground = whiteAlpha100
    ),
    reactionColors = ReactionColors(
        addMoreBackgroundDefault = blackAlpha11,
        addMoreBackgroundHover = blackAlpha20,
        addMoreBackgroundFocus = blackAlpha30,
        addMoreIconDefault = blackAlpha95,
        addMoreIconHover = blue70,
        addMoreIconFocus = blackAlpha20
    ),
    searchColors = SearchColors(
        contentPH = blackAlpha60,
        contentInputText = blackAlpha95,
        contentFocus = blackAlpha95,
        contentDisable = blackAlpha40,
        iconContent = blackAlpha50,
        iconSpecial = blackAlpha90,
        backgroundEmpty = blackAlpha11,
        backgroundHover = blackAlpha11,
        backgroundFocus = blackAlpha30
    ),
    separatorColors = SeparatorColors(
        dividerBackground = blackAlpha40,
        lightBackground = blackAlpha20
    ),
    spinnerColors = SpinnerColors(
        blackAndWhiteBackground = blackAlpha90,
        grayBackground = blackAlpha50,
        color = blue60,
        labelText = blackAlpha50
    ),
    tabColors = TabColors(
        shadowBorder = blackAlpha20,
        defaultBackground = blackAlpha30,
        hoverBackground = blackAlpha20,
        defaultLabelsAndIcons = blackAlpha95,
        hoverLabelsAndIcons = blackAlpha95,
        notificationText = blackAlpha95,
        selectBackground = blackAlpha00,
        selectLabelsAndIcons = blackAlpha07,
        selectedOutline = blackAlpha20,
        unreadBadgeGroup = blackAlpha60,
        leftSideLabel = blackAlpha95,
        rightSideLabel = blackAlpha95,
        contextMenuIconDefault = blackAlpha40
    ),
    textInputColors = TextInputColors(
        backgroundPH = blackAlpha60,
        backgroundHover = transparent,
        backgroundFocus = transparent,
        textInputBackgroundDisabled = blackAlpha11,
        labelsAndIconDefault = blackAlpha95,
        labelsAndIconHover = blackAlpha95,
        labelsAndIconDisabled = blackAlpha40,
        labelsAndIconPH = blackAlpha50,
        borderFocus = blue60,
        borderHover = whiteAlpha00,
        textInputBorderDisabled = blackAlpha70,
        bottomBorderFocus = blue70,
        bottomBorderHover = blackAlpha40,
        bottomBorderDisabled = blackAlpha60,
        bottomBorderDefault = blackAlpha60,
        caretColor = transparent,
        selectedTextBackgroundDefault = blackAlpha95,
        selectedTextBackgroundHover = red70,
        selectedTextBackgroundDisabled = blackAlpha70,
        selectedTextBackgroundFocus = red70
    ),
    bottomNavigationColors = BottomNavigationColors(
        bottomNavigationBackground = blackAlpha95,
        hoverBackgroundMain = blackAlpha95,
        hoverBackgroundFallbackOverlay = blackAlpha60,
        selectedBackgroundMain = blackAlpha60,
        bottomNavigationSelectedIcon = whiteAlpha95,
        bottomNavigationUnselectedIcon = whiteAlpha70,
        bottomNavigationSelectedText = whiteAlpha100,
        bottomNavigationUnselectedText = blue60
    ),
    checkboxColors = CheckboxColors(
        checkedIconAndBackground = blue60,
        checkedBorder = blue20,
        checkedDisabled = whiteAlpha95,
        uncheckedBackgroundAndDisabled = whiteAlpha95,
        uncheckedIpadBorder = blackAlpha50,
        uncheckedIphoneBorder = blackAlpha11
    ),
    dialogColors = DialogColors(
        dialogBackgroundColor = whiteAlpha100,
        dialogHeaderText = blackAlpha95,
        text = blackAlpha60,
        link = blue70,
        line = blackAlpha40
    ),
    fabMenuColors = FabMenuColors(
        defaultBackground = blackAlpha95,
        defaultContent = blackAlpha95,
        focusBackground = whiteAlpha95,
        focusContent = blackAlpha95
    ),
    radioButtonColors = RadioButtonColors(
        checkedRedDot = blue60,
        checkedBorder = blue05,
        uncheckedIpadBorder = blackAlpha50,
        uncheckedIphoneBorder = blackAlpha11
    ),
    sliderColors = SliderColors(
        handle = blue60,
        trackOnActive = blackAlpha11,
        trackOnActiveBorder = blackAlpha95,
        trackOnDisabled = blue60,
        trackOnInactive = blackAlpha50,
        trackOffActive = whiteAlpha95,
        trackOffActiveBorder = blackAlpha50,
        trackOffInactive = blackAlpha11,
        trackOffInactiveBorder = blackAlpha95
    ),
    switchColors = SwitchColors(
        toggleOnActive = blue60,
        toggleOnDisabled = blackAlpha50,
        toggleOnPressedIpad = blue70,
        toggleOnPressedIphone = blackAlpha11,
        toggleOffActive = blue05,
        toggleOffDisabled = blackAlpha20,
        toggleOffPressedIpad = blackAlpha04,
        toggleOffPressedIphone = blackAlpha04
    ),
    themeTextColors = ThemeTextColors(
        onDisabledSwitchAndCheckbox = whiteAlpha100,
        onDisabledText = blackAlpha95,
        onDisabledInput = whiteAlpha95,
        iconDisabled = blackAlpha40,
        iconDecoration = blackAlpha60,
        iconHelpText = blackAlpha50,
        error = red70,
        errorDark = red90,
        errorInvertedInDark = red90,
        positive = green70,
        positiveDark = green90,
        positiveInvertedInDark = green90,
        warning = yellow70,
        warningDark = yellow90,
        warningInvertedInDark = yellow90,
        information = blue20,
        onButtonActive = blue70,
        linkActive = blue40,
        linkDark = blue90,
        linkInvertedInDark = blue90,
        iconAdditionalElement = blackAlpha60,
        iconImageSelection = blackAlpha95,
        textDecoration1 = cobalt70,
        textDecoration1Dark = cobalt90,
        textDecoration2 = cyan70,
        textDecoration2Dark = cyan90,
        textDecoration3 = mint70,
        textDecoration3Dark = mint90,
        textDecoration4 = lime70,
        textDecoration4Dark = lime90,
        textDecoration5 = gold70,
        textDecoration5Dark = gold90,
        textDecoration6 = orange70,
        textDecoration6Dark = orange90,
        textDecoration7 = pink70,
        textDecoration7Dark = pink90,
        textDecoration8 = purple70,
        textDecoration8Dark = purple90,
        textDecoration9 = violet70,
        textDecoration9Dark = violet90,
        textDecoration10 = slate70,
        textDecoration10Dark = slate90,
        textDecoration10InvertedInDark = blackAlpha95,
        informationDark = blackAlpha60,
        informationInvertedInDark = whiteAlpha95,
        informationTertiary = whiteAlpha70
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        base = whiteAlpha00,
        level1 = blackAlpha04,
        level2 = blackAlpha11,
        groupedLevel2 = blackAlpha11,
        inverse = whiteAlpha100,
        subtle = gray05,
        chatInputBar = gray10,
        activeComponent = whiteAlpha100,
        highlights = blackAlpha11,
        selected = blackAlpha20,
        dragging = blackAlpha30,
        blackWhiteWebexInverted = blue60,
        primaryHighContrastLight = gradationWebexLightPrimary0,
        primaryHighContrastDark = gradationWebexLightPrimary1,
        secondaryHighContrastLight = gradationWebexLightSecondary0,
        secondaryHighContrastDark = gradationWebexLightSecondary1,
        grayInverted = gray20,
        grayHighContrast = gray10,
        grayHighContrastInverted = gray20,
        success = green10,
        successActive = green10,
        successInvertedSelectionContent = green20,
        warning = yellow10,
        warningActive = yellow10,
        warningInvertedSelectionContent = yellow20,
        error = red10,
        errorActive = red10,
        errorInvertedSelectionContent = red20,
        information = blue10,
        informationActive = blue10,
        informationInvertedSelectionContent = blue20,
        webexFeatures1 = orange20,
        webexFeatures2 = yellow10,
        webexFeatures2Inverted = yellow20,
        calendarOption1 = cobalt10,
        calendarOption1Inverted = cobalt20,
        calendarOption2 = cobalt30,
        calendarOption3 = lime10,
        calendarOption3Inverted = lime20,
        calendarOption4 = lime30,
        calendarOption5 = mint10,
        calendarOption5Inverted = mint20,
        calendarOption6 = mint30,
        calendarOption7 = slate10,
        calendarOption7Inverted = slate20,
        calendarOption8 = slate30,
        calendarOption9 = violet10,
        calendarOption9Inverted = violet20,
        calendarOption10 = violet30,
        calendarOption11 = pink10,
        calendarOption11Inverted = pink20,
        calendarOption12 = pink30,
        calendarOption13 = purple10,
        calendarOption13Inverted = purple20,
        calendarOption14 = purple30,
        calendarOption15 = orange10,
        calendarOption15Inverted = orange20,
        calendarOption16 = orange30,
        calendarOption17 = gold10,
        calendarOption17Inverted = gold20,
        calendarOption18 = gold30,
        calendarPrivateInverted = whiteAlpha100,
        calendarPrivate = blackAlpha100,
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        base = gray05,
        level1 = gray20,
        level2 = gray05,
        inverse = whiteAlpha100
    ),
    themeGradationColors = ThemeGradationColors(
        primary = gradationWebexLightPrimary0,
        primaryInverted = gradationWebexLightPrimary1,
        secondary = gradationWebexLightSecondary0,
        secondaryInverted = gradationWebexLightSecondary1
    ),
    themeAvatarColors = ThemeAvatarColors(
        themeAvatarDefault = blackAlpha50,
        color1 = cobalt70,
        color2 = cyan70,
        color3 = gold70,
        color4 = lime70,
        color5 = mint70,
        color6 = orange70,
        color7 = pink70,
        color8 = purple70,
        color9 = slate70,
        color10 = violet70
    ),
    themeIndicatorsColors = ThemeIndicatorsColors(
        onlineStatus = orange60,
        dnd = red60,
        active = green60,
        edit = gray60,
        info = yellow60,
        textInputPrimary = blue60
    ),
    themeOverlayColors = ThemeOverlayColors(
        lighter = blackAlpha90,
        background = blackAlpha40
    ),
    themeOutlineColors = ThemeOutlineColors(
        default = blackAlpha40,
        focused = blue60,
        hoverInputs = blackAlpha20,
        disabledElement = blackAlpha50,
        selectedFocused = blackAlpha90,
        iconDividers = blackAlpha30,
        success = green70,
        error = red70,
        secondaryElement = blackAlpha20,
        calendarOption1 = cobalt70,
        calendarOption2 = cyan40,
        calendarOption3 = green50,
        calendarOption4 = green50,
        calendarOption5 = orange50,
        calendarOption6 = gray50,
        calendarOption7 = cobalt40,
        calendarOption8 = lime40,
        calendarOption9 = mint40,
        calendarOption10 = slate40,
        calendarOption11 = violet40,
        calendarOption12 = pink40,
        calendarOption13 = purple40,
        calendarOption14 = orange40,
        calendarOption15 = gold40
    ),
    themeButtonColors = ThemeButtonColors(
        primaryDefault = blackAlpha95,
        themeButtonPrimaryHover = blackAlpha80,
        primaryFocus = blackAlpha70,
        themeButtonPrimaryDisabled = blackAlpha20,
        secondaryPill = blackAlpha00,
        secondaryPillHover = blackAlpha07,
        secondaryPillFocus = blackAlpha20,
        secondaryPillDisabled = blackAlpha20,
        secondaryRect = blackAlpha30,
        secondaryRectDisabled = blackAlpha40,
        primaryInverted = whiteAlpha100,
        primaryInvertedHover = gray10,
        primaryInvertedFocus = gray20,
        tertiaryGreenActive = green60,
        tertiaryGreenActiveHover = green70,
        tertiaryGreenActiveFocus = green80,
        tertiaryRedActive = red60,
        tertiaryRedActiveHover = red70,
        tertiaryRedActiveFocus = red80,
        tertiaryBlueActive = blue60,
        tertiaryBlueActiveHover = blue70,
        tertiaryBlueActiveFocus = blue80
    ),
    themePresenceColors = ThemePresenceColors(
        themePresenceAway = yellow40,
        dnd = red60,
        themePresenceActive = green60,
        offline = gray60
    ),
    themeControlColors = ThemeControlColors(
        toggleOnActive = blue60,
        toggleOnInteracted = blue70,
        toggleOnDisabled = blue80,
        toggleOffActive = whiteAlpha95,
        toggleOffInteracted = blue20,
        handleToggleOffHighlight = blackAlpha20,
        handleToggleOffShadow = blackAlpha30,
        handleToggleOffDisabled = blackAlpha40,
        badge = blackAlpha11,
        checkbox = orange60,
        radioButton = gray60,
        toggleOnHandle = whiteAlpha95
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        yellow = yellow30,
        red = red40,
        purple = purple40,
        blue = cyan40,
        green = mint40
    ),
    themeScrollbarColors = ThemeScrollbarColors(
        defaultState = blackAlpha20,
        themeScrollbarButtonHover = blackAlpha30,
        dragging = blackAlpha40,
        themeScrollbarButtonPressed = blackAlpha60,
        visible = blackAlpha60,
        invisible = blackAlpha11,
        shadowDefault = blackAlpha20,
        shadowSided = blackAlpha00,
        shadowDragging = blackAlpha11
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        primary = blue60,
        alert = blue60
    )
)
/* ktlint-enable */
