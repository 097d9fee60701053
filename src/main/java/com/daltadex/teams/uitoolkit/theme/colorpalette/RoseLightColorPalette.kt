package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.*
import com.daltadex.teams.uitoolkit.theme.colors.*

val roseLightColorPalette: WebexColors by lazy {
    WebexColors(
        // ğŸ¨ğŸ‘€ Avatar
        avatarColors = AvatarColors(
            default = green60,
            male = orange60,
            female = orange60,
            jabra = red60,
            jabraOld = red60,
            phone = gray60,
            conferenceCall = gray60,
            guest = gray60,
            avatarInfo = orange60,
            textContent = whiteAlpha100,
            textInitials = whiteAlpha95,
            textMore = blackAlpha50,
            avatarColorAvatarBackgroundCobalt = gold70,
            avatarColorAvatarBackgroundCyan = orange70,
            avatarColorAvatarBackgroundGold = lime70,
            backgroundGreen = mint70,
            avatarColorAvatarBackgroundLime = cyan70,
            avatarColorAvatarBackgroundMint = cobalt70,
            avatarColorAvatarBackgroundOrange = slate70,
            avatarColorAvatarBackgroundPink = violet70,
            avatarColorAvatarBackgroundPurple = purple70,
            avatarColorAvatarBackgroundSlate = pink70,
            avatarColorAvatarBackgroundViolet = yellow70
        ),

        // ğŸ¨ğŸ‘€ Badge
        badgeColors = BadgeColors(
            default = blue60,
            badgeText = whiteAlpha100
        ),

        // ğŸ¨ğŸ‘€ Banner
        bannerColors = BannerColors(
            infoContent = blue70,
            infoBackground = blue10,
            successContent = green70,
            bannerSuccessBackground = green10,
            alertContent = red70,
            alertBackground = red10,
            warningContent = yellow70,
            warningBackground = yellow10,
            textHeading = blackAlpha95,
            textSubheading = blackAlpha11,
            textButton = blackAlpha60,
            separator = gray10
        ),

        // ğŸ¨ğŸ‘€ Button/Primary
        buttonPrimaryColors = ButtonPrimaryColors(
            defaultBackground = blackAlpha95,
            defaultBorder = blackAlpha80,
            buttonPrimaryBackgroundPressed = blackAlpha70,
            buttonPrimaryBackgroundDisabled = blackAlpha20,
            defaultContent = whiteAlpha95,
            disabledContent = whiteAlpha95,
            defaultIcon = whiteAlpha95,
            defaultFocus = blackAlpha40,
            iconFocus = blackAlpha95
        ),

        // ğŸ¨ğŸ‘€ Button/Secondary
        buttonSecondaryColors = ButtonSecondaryColors(
            defaultBackground = blackAlpha00,
            defaultBorder = blackAlpha07,
            buttonSecondaryBackgroundPressed = blackAlpha20,
            buttonSecondaryBackgroundDisabled = blackAlpha00,
            defaultContent = blackAlpha95,
            disabledContent = blackAlpha95,
            defaultIcon = blackAlpha95,
            defaultFocus = blackAlpha40,
            defaultFocusBorder = blackAlpha30,
            disabledFocusBorder = blackAlpha30,
            disabledFocus = blackAlpha30,
            iconFocus = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Button/Cancel
        buttonCancelColors = ButtonCancelColors(
            secondaryDefaultBackground = blackAlpha00,
            secondaryDefaultBorder = blackAlpha07,
            secondaryPressedBackground = blackAlpha20,
            secondaryDisabledBackground = blackAlpha20,
            secondaryDefaultContent = red70,
            secondaryPressedContent = red70,
            secondaryDisabledContent = red70,
            secondaryDefaultFocus = blackAlpha40,
            secondaryDefaultFocusBorder = red60,
            secondaryPressedFocus = red70,
            secondaryDisabledFocus = red80,
            secondaryFocusContent = blackAlpha20,
            tertiaryDefaultBackground = whiteAlpha95,
            tertiaryPressedBackground = whiteAlpha95,
            tertiaryDisabledBackground = whiteAlpha95,
            tertiaryDefaultContent = blackAlpha40,
            tertiaryFocus = red60,
            tertiaryFocusBorder = blackAlpha00,
            tertiaryPressedFocus = red70,
            tertiaryDisabledFocus = red80,
            tertiaryFocusContent = blackAlpha00,
            textDefaultContent = red70,
            textPressedFocus = whiteAlpha95,
            textDisabledFocus = whiteAlpha95,
            textFocusContent = blackAlpha40,
            iconDefaultBackground = red70,
            iconPressedBackground = red70,
            iconDisabledBackground = red80,
            iconFocusBackground = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Button/MessageAction
        buttonMessageColors = ButtonMessageColors(
            defaultBackground = blackAlpha00,
            defaultBorder = blackAlpha07,
            pressedBackground = blackAlpha20,
            disabledBackground = blackAlpha20,
            defaultContent = blue70,
            disabledContent = blue70,
            defaultIcon = blue70,
            defaultFocus = blackAlpha40,
            defaultFocusBorder = blue60,
            pressedFocus = blue70,
            disabledFocus = blue80,
            iconFocusBackground = blackAlpha20,
            textDefaultContent = whiteAlpha95,
            textPressedContent = whiteAlpha95,
            textDisabledContent = whiteAlpha95,
            textDefaultFocus = blackAlpha40,
            textPressedFocus = blue60
        ),

        // ğŸ¨ğŸ‘€ Button/JoinAction
        buttonJoinColors = ButtonJoinColors(
            tertiaryDefaultBackground = green60,
            tertiaryPressedBackground = green70,
            tertiaryDisabledBackground = green80,
            tertiaryDefaultContent = blackAlpha20,
            tertiaryPressedContent = whiteAlpha95,
            tertiaryDisabledContent = whiteAlpha95,
            tertiaryDefaultIcon = whiteAlpha95,
            tertiaryDefaultFocus = blackAlpha40,
            tertiaryDefaultFocusBorder = green60,
            tertiaryPressedFocus = blackAlpha00,
            tertiaryDisabledFocus = green70,
            tertiaryFocusContent = green80,
            tertiaryFocusBackground = blackAlpha00,
            textDefaultContent = green70,
            textDisabledContent = whiteAlpha95,
            textDefaultFocus = whiteAlpha95,
            textPressedFocus = blackAlpha40,
            textDisabledFocus = green70,
            iconFocusContent = green70,
            iconFocusBackground = green80,
            iconDefaultBackground = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Button/Counter
        buttonCounterColors = ButtonCounterColors(
            defaultBackground = blackAlpha95,
            defaultBorder = blackAlpha80,
            disabledBackground = blackAlpha70,
            defaultText = whiteAlpha95,
            disabledText = whiteAlpha95,
            defaultFocus = whiteAlpha95,
            defaultFocusBorder = blackAlpha95
        ),

        // ğŸ¨ğŸ‘€ Button/Dialpad
        buttonDialpadColors = ButtonDialpadColors(
            defaultBackground = blackAlpha00,
            defaultBorder = blackAlpha07,
            buttonDialpadBackgroundPressed = blackAlpha20,
            buttonDialpadBackgroundDisabled = blackAlpha00,
            defaultText = blackAlpha95,
            disabledText = blackAlpha95,
            defaultIcon = blackAlpha95,
            defaultFocus = blackAlpha40,
            defaultFocusBorder = blackAlpha60,
            pressedFocus = blackAlpha60,
            disabledFocus = blackAlpha60,
            focusIcon = blackAlpha40,
            focusText = blackAlpha00,
            focusBackground = blackAlpha00,
            iconFocus = blackAlpha95,
            iconFocusBorder = blackAlpha60
        ),

        // ğŸ¨ğŸ‘€ Button/Hyperlink
        buttonHyperlinkColors = ButtonHyperlinkColors(
            defaultBackground = blackAlpha00,
            defaultText = blue70,
            buttonHyperlinkTextDisabled = blue90,
            buttonHyperlinkTextPressed = blue90,
            defaultIcon = blue70,
            focusText = blackAlpha40,
            disabledIcon = blackAlpha00,
            pressedIcon = blue70
        ),

        // ğŸ¨ğŸ‘€ Button/Layout
        buttonLayoutColors = ButtonLayoutColors(
            defaultBackground = whiteAlpha100,
            defaultBorder = gray10,
            pressedBorder = gray20,
            buttonLayoutBorderDisabled = whiteAlpha100,
            defaultIcon = blackAlpha95,
            disabledIcon = blackAlpha40,
            pressedIcon = blackAlpha30,
            iconFocus = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Button/Ghost
        buttonGhostColors = ButtonGhostColors(
            defaultBackground = blackAlpha00,
            defaultBorder = blackAlpha07,
            buttonGhostBackgroundPressed = blackAlpha20,
            buttonGhostBackgroundDisabled = blackAlpha00,
            defaultContent = blackAlpha95,
            defaultIcon = blue70,
            defaultFocus = blackAlpha95,
            textDefaultContent = blackAlpha95,
            textFocusText = blackAlpha40,
            iconFocus = blackAlpha00,
            iconFocusBorder = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Button/Overlay
        buttonOverlayColors = ButtonOverlayColors(
            defaultBackground = whiteAlpha100,
            defaultBorder = gray10,
            buttonOverlayBorderPressed = gray20,
            buttonOverlayBorderDisabled = blackAlpha00,
            defaultIcon = blackAlpha95,
            disabledIcon = blackAlpha95,
            pressedIcon = blackAlpha95,
            iconFocus = blackAlpha40,
            iconFocusBackground = blackAlpha30,
            iconFocusBorderBackground = blackAlpha30,
            iconDisabledIcon = blackAlpha30,
            iconFocusBackgroundfocusIcon = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ CodeInput
        codeInputColors = CodeInputColors(
            defaultBackground = whiteAlpha100,
            defaultBorder = blackAlpha04,
            pressedBorder = blackAlpha11,
            filledBackground = whiteAlpha100,
            filledBorder = blackAlpha11,
            pressedText = blackAlpha95,
            defaultText = blackAlpha95,
            filledText = blackAlpha95,
            codeInputBorderDisabled = blackAlpha95,
            errorHelperText = blackAlpha95,
            disabledHelperText = blackAlpha50,
            errorDefaultHelperText = blackAlpha50,
            disabledPressedText = blackAlpha90,
            disabledFilledText = blue60,
            firstDigitDisabledBorder = whiteAlpha00,
            secondDigitErrorBackground = red10,
            secondDigitFilledBorder = blackAlpha04,
            errorLastDigitBorder = blackAlpha04,
            errorDefaultBorder = blackAlpha95,
            errorPressedBorder = blackAlpha95,
            errorFilledBorder = blackAlpha95,
            titleForDynamicErrorCode = red70,
            helperForDynamicErrorCode = red70,
            helperTextForDynamicErrorCode = red70
        ),

        // ğŸ¨ğŸ‘€ Label
        labelColors = LabelColors(
            heading = blackAlpha95,
            subheading = blackAlpha40,
            unstaffed = blackAlpha60,
            received = blackAlpha40,
            labelSuccessText = green70,
            labelWarningText = yellow70,
            labelErrorText = red70
        ),

        // ğŸ¨ğŸ‘€ ListItem/SwipeableListItem
        listItemColors = ListItemColors(
            defaultDefaultBackground = whiteAlpha00,
            defaultDefaultBorder = blackAlpha04,
            defaultPressedBackground = blackAlpha11,
            defaultDisabledBackground = whiteAlpha00,

            defaultTextContent = blackAlpha95,
            defaultTextSubheading = blackAlpha95,
            defaultTextCaption1 = blackAlpha95,
            defaultTextCaption2 = blackAlpha40,
            defaultTextUpperLabel1 = blackAlpha60,
            defaultTextUpperLabel2 = blackAlpha60,
            defaultTextLowerLabel1 = blackAlpha60,
            defaultTextLowerLabel2 = blackAlpha40,

            defaultStatusBadge = blue60,
            defaultStatusIndicator = blue60,
            defaultStatusChevron = blue60,

            textActionTitle = blackAlpha40,
            textActionSubtitle = blackAlpha95,
            textActionTrailingText = blackAlpha95,
            textActionCheveron = blackAlpha95,

            defaultFocus = blackAlpha40,
            defaultPressedFocus = blackAlpha40,

            iconFocus = blackAlpha40,
            iconPressedFocus = blackAlpha40,

            choiceRadioActive = blackAlpha40
        ),

        // ğŸ¨ğŸ‘€ Popover
        popoverColors = PopoverColors(
            defaultBackground = whiteAlpha100
        ),

        // ğŸ¨ğŸ‘€ Reaction
        reactionColors = ReactionColors(
            defaultBackground = blackAlpha11,
            pressedBackground = blackAlpha20,
            defaultBorder = blackAlpha30,
            pressedBorder = blackAlpha95,
            countText = blue70,
            countBorder = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Search
        searchColors = SearchColors(
            searchPlaceholderText = blackAlpha60,
            textHeading = blackAlpha95,
            textSubheading = blackAlpha95,
            textContent = blackAlpha40,
            textLabel = blackAlpha50,
            textCaption = blackAlpha90,
            searchBackground = blackAlpha11,
            trailIconBackground = blackAlpha11,
            trailIconDefaultContent = blackAlpha30
        ),

        // ğŸ¨ğŸ‘€ Separator
        separatorColors = SeparatorColors(
            listItem = blackAlpha40,
            listItemFocus = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Spinner
        spinnerColors = SpinnerColors(
            default = blackAlpha90,
            background = blackAlpha20,
            infinityBrand1 = blue60,
            infinityBrand2 = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Tab
        tabColors = TabColors(
            defaultSelected = blackAlpha20,
            focusSelected = blackAlpha30,
            pressedSelected = blackAlpha20,
            selectedDefault = blackAlpha95,
            selectedSelected = blackAlpha95,
            selectedPressed = blackAlpha95,
            divider = blackAlpha00,
            focusText = blackAlpha07,
            focusBorder = blackAlpha20,
            focusId = blackAlpha60,
            notificationMessage = blackAlpha95,
            notificationCount = blackAlpha95,
            textContent = blackAlpha40
        ),

        // ğŸ¨ğŸ‘€ Theme/BottomNavigation
        bottomNavigationColors = BottomNavigationColors(
            bottomNavigationSelectedIcon = blackAlpha95,
            bottomNavigationSelectedText = blackAlpha95,
            bottomNavigationUnselectedIcon = blackAlpha60,
            bottomNavigationUnselectedText = blackAlpha60,
            defaultId = whiteAlpha95,
            notificationMessage = whiteAlpha70,
            notificationBackground = solidRoseLightPrimary,
            notificationCount = blue60
        ),

        // ğŸ¨ğŸ‘€ Theme/Checkbox
        checkboxColors = CheckboxColors(
            defaultSelected = blue60,
            disabledSelected = blue20,
            defaultIcon = whiteAlpha95,
            checkboxCheckedIconDisabled = whiteAlpha95,
            disabledUnselected = blackAlpha50,
            disabledBackground = blackAlpha11
        ),

        // ğŸ¨ğŸ‘€ Theme/Dialog
        dialogColors = DialogColors(
            dialogBackground = whiteAlpha100,
            dialogHeaderText = blackAlpha95,
            body = blackAlpha60,
            link = blue70,
            closeIcon = blackAlpha40
        ),

        // ğŸ¨ğŸ‘€ Theme/FabMenu
        fabMenuColors = FabMenuColors(
            trailIconBackground = blackAlpha95,
            trailIconDefaultBackground = blackAlpha95,
            trailIconDefaultContent = whiteAlpha95,
            trailIconPressedContent = blackAlpha95
        ),

        // ğŸ¨ğŸ‘€ Theme/RadioButton
        radioButtonColors = RadioButtonColors(
            defaultSelected = blue60,
            radioButtonSelectedColorDisabled = blue05,
            radioButtonUnselectedColorDisabled = blackAlpha50,
            disabledBackground = blackAlpha11
        ),

        // ğŸ¨ğŸ‘€ Theme/Slider
        sliderColors = SliderColors(
            defaultInactive = blue60,
            defaultActive = blackAlpha30,
            pressedActive = blackAlpha95,
            pressedInactive = blue60,
            pressedThumb = blackAlpha20,
            sliderInactiveTrackDisabled = whiteAlpha95,
            sliderActiveTrackDisabled = blackAlpha20,
            sliderThumbBackgroundDisabled = blackAlpha30,
            disabledPressedThumb = blackAlpha95
        ),

        // ğŸ¨ğŸ‘€ Theme/Switch
        switchColors = SwitchColors(
            defaultSelected = blue60,
            pressedSelected = blackAlpha20,
            defaultDeselected = blue70,
            pressedDeselected = blackAlpha30,
            thumb = blue20,
            disabledSelected = blackAlpha40,
            disabledThumb = blackAlpha11,
            disabledDeselected = blackAlpha11
        ),

        // ğŸ¨ğŸ‘€ Theme/TextInput
        textInputColors = TextInputColors(
            defaultBackground = blackAlpha60,
            textInputErrorBackground = transparent,
            filledBackground = gray05,
            textInputBackgroundDisabled = blackAlpha11,
            pressedRemoveIconColor = blackAlpha95,
            pressedText = blackAlpha95,
            pressedHelperTxt = blackAlpha40,
            placeholderTxt = blackAlpha50,
            focusLabel = blue60,
            successBorder = blackAlpha11,
            hoverBackground = blackAlpha70,
            focusBackground = blue70,
            filledHelperTxt = blackAlpha40,
            filledText = blackAlpha60,
            filledRemoveIconColor = blackAlpha60,
            filledLabel = transparent,
            filledFocusRemoveIconColor = blackAlpha95,
            focusIcon = red70,
            errorForFilledFocusIcon = blackAlpha70,
            errorForFilledFocusBackground = red70
        ),

        // ğŸ¨ğŸ‘€ Theme/Text
        themeTextColors = ThemeTextColors(
            banner = whiteAlpha100,
            themeTextButtonNormal = blackAlpha95,
            bubble = whiteAlpha95,
            caption = blackAlpha40,
            extended = blackAlpha60,
            inverse = blackAlpha50,
            alertDeep = red70,
            alertRegular = red90,
            alertSoft = red90,
            successDeep = green70,
            successRegular = green90,
            successSoft = green90,
            warningDeep = yellow70,
            warningRegular = yellow90,
            warningSoft = yellow90,
            linkDeep = blue20,
            linkRegular = blue70,
            linkSoft = blue40,
            linkActive = blue90,
            linkFocus = blue90,
            linkDisabled = blackAlpha60,
            linkVisited = blackAlpha95,
            infographicBlue = cobalt70,
            infographicBlueAlt = cobalt90,
            infographicCyan = cyan70,
            infographicCyanAlt = cyan90,
            infographicMint = mint70,
            infographicMintAlt = mint90,
            infographicLime = lime70,
            infographicLimeAlt = lime90,
            infographicGold = gold70,
            infographicGoldAlt = gold90,
            infographicOrange = orange70,
            infographicOrangeAlt = orange90,
            infographicPink = pink70,
            infographicPinkAlt = pink90,
            infographicPurple = purple70,
            infographicPurpleAlt = purple90,
            infographicViolet = violet70,
            infographicVioletAlt = violet90,
            infographicSlate = slate70,
            infographicSlateAlt = slate90,
            onMediaContent = blackAlpha95,
            onMediaContentExtended = blackAlpha60,
            onMediaButton = whiteAlpha95,
            onMediaBubble = whiteAlpha70,
        ),

        // ğŸ¨ğŸ‘€ Theme/Background
        themeBackgroundColors = ThemeBackgroundColors(
            fill = whiteAlpha00,
            fillExtended = blackAlpha04,
            fillOverlay = blackAlpha11,
            fillOverlayActive = blackAlpha11,
            primary = whiteAlpha100,
            primaryOverlay = gray10,
            primaryInverse = gray05,
            secondary = whiteAlpha100,
            secondaryOverlay = blackAlpha11,
            secondaryOverlayActive = blackAlpha20,
            secondaryInverse = blackAlpha30,
            accentMain = blue60,
            accentPill = gradationRoseLightPrimary0,
            accentPillInverse = gradationRoseLightPrimary1,
            accentHighlight = gradationRoseLightSecondary0,
            accentHighlightInverse = gradationRoseLightSecondary1,
            alert = gray20,
            alertInverse = gray05,
            error = gray20,
            success0 = green10,
            success0Inverse = green10,
            success1 = green20,
            warning0 = yellow10,
            warning0Inverse = yellow10,
            warning1 = yellow20,
            alert0 = red10,
            alert0Inverse = red10,
            alert1 = red20,
            default0 = blue10,
            default0Inverse = blue10,
            default1 = blue20,
            attention = orange20,
            attentionInverse = yellow10,
            attentionExtended = yellow20,
            communicationPresence = cobalt10,
            communicationHospitality = cobalt20,
            communicationPresenceInverse = cobalt30,
            metrics0 = lime10,
            metrics0Inverse = lime20,
            metrics1 = lime30,
            metrics2 = mint10,
            metrics2Inverse = mint20,
            metrics3 = mint30,
            groupAction = slate10,
            groupIdentity = slate20,
            groupIdentityInverse = slate30,
            communicationCollaboration = violet10,
            communicationCollaborationInverse = violet20,
            communicationCollaborationExtended = violet30,
            communicationSocial = pink10,
            communicationSocialInverse = pink20,
            communicationSocialExtended = pink30,
            communicationConversation = purple10,
            communicationConversationExtended = purple20,
            communicationConversationExtendedInverse = purple30,
            communicationTransportation = orange10,
            communicationTransportationExtended = orange20,
            communicationTransportationExtendedInverse = orange30,
            communicationHealth = gold10,
            communicationHealthExtended = gold20,
            communicationHealthExtendedInverse = gold30,
            backgroundsDefaultWhite = whiteAlpha100,
            backgroundsDefaultBlack = blackAlpha100
        ),

        // ğŸ¨ğŸ‘€ Theme/Overlay
        themeOverlayColors = ThemeOverlayColors(
            background = blackAlpha90,
            login = blackAlpha40
        ),

        // ğŸ¨ğŸ‘€ Theme/Button
        themeButtonColors = ThemeButtonColors(
            primaryFill = blackAlpha95,
            primaryFillActive = blackAlpha80,
            primaryFillDisabled = blackAlpha70,
            primaryFillInverse = blackAlpha20,
            primaryFillInverseActive = blackAlpha00,
            primaryFillInverseDisabled = blackAlpha07,
            primaryStroke = blackAlpha20,
            onFill = blackAlpha20,
            onFillInverse = blackAlpha30,
            controlFill = blackAlpha40,
            controlFillActive = whiteAlpha100,
            controlFillDisabled = gray10,
            controlStroke = gray20,
            accentControlFill = green60,
            accentControlFillActive = green70,
            accentControlFillDisabled = green80,

            alertFill = red60,
            alertFillActive = red70,
            alertFillDisabled = red80,

            accentFill = blue60,
            accentFillActive = blue70,
            accentFillDisabled = blue80
        ),

        // ğŸ¨ğŸ‘€ Theme/Outline
        themeOutlineColors = ThemeOutlineColors(
            accentPrimary = blackAlpha40,
            accentPrimaryActive = blue60,
            accentPrimaryDisabled = blackAlpha20,
            accentInputBorder = blackAlpha50,
            accentInputBorderSelected = blackAlpha90,
            accentLine = blackAlpha30,
            accentSuccess = green70,
            accentError = red70,
            accentHighlight = blackAlpha20,
            communicationPresence = cobalt70,
            communicationHospitality = cyan40,
            metricsPositive = green50,
            metricsNegative = green50,
            metricsAttention = orange50,
            infographicBlue = gray50,
            infographicBlueAlt = cobalt40,
            infographicLime = lime40,
            infographicMint = mint40,
            infographicSlate = slate40,
            infographicViolet = violet40,
            infographicPink = pink40,
            infographicPurple = purple40,
            infographicOrange = orange40,
            infographicGold = gold40,
        ),

        // ğŸ¨ğŸ‘€ Theme/Control
        themeControlColors = ThemeControlColors(
            fill = blue60,
            fillActive = blue70,
            fillDisabled = blue80,
            fillInverse = whiteAlpha95,
            inverseActive = blue20,
            inverseDisabled = blackAlpha20,
            stroke = blackAlpha30,
            strokeActive = blackAlpha40,
            border = blackAlpha11,
            onFill = orange60,
            onFillDisabled = gray60,
            accentControl = whiteAlpha95
        ),

        // ğŸ¨ğŸ‘€ Theme/Presence
        themePresenceColors = ThemePresenceColors(
            themePresenceAway = orange60,
            dnd = red60,
            online = green60,
            inactive = gray60
        ),

        // ğŸ¨ğŸ‘€ Theme/Whiteboard
        themeWhiteboardColors = ThemeWhiteboardColors(
            highlighter = yellow30,
            pen = red40,
            rectangle = purple40,
            triangle = cyan40,
            ellipse = mint40
        ),

        // ğŸ¨ğŸ‘€ Theme/Avatar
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

        // ğŸ¨ğŸ‘€ Theme/Scrollbar
        themeScrollbarColors = ThemeScrollbarColors(
            trackBackground = blackAlpha20,
            trackBorder = blackAlpha30,
            trackPressed = blackAlpha40,
            thumbDefault = blackAlpha60,
            thumbBackground = blackAlpha60,
            thumbBorder = blackAlpha11,
            overlayTrackBackground = blackAlpha20,
            overlayTrackBorder = blackAlpha00,
            overlayThumbBorder = blackAlpha11
        ),

        // ğŸ¨ğŸ‘€ Theme/GlobalTint
        themeGlobalTintColors = ThemeGlobalTintColors(
            brand = blue60,
            accent = blue60
        ),

        // ğŸ¨ğŸ‘€ Theme/GroupedBackground
        themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
            themeGroupedBackgroundPrimaryNormal = gray05,
            primaryInverse = gray20,
            themeGroupedBackgroundSecondaryNormal = solidRoseLightPrimary,
            secondaryInverse = solidRoseLightSecondary
        ),

        // ğŸ¨ğŸ‘€ Theme/Gradation
        themeGradationColors = ThemeGradationColors(
            pill = gradationRoseLightPrimary0,
            pillInverse = gradationRoseLightPrimary1,
            highlight = gradationRoseLightSecondary0,
            highlightInverse = gradationRoseLightSecondary1,
        ),

        // ğŸ¨ğŸ‘€ Theme/Indicators
        themeIndicatorsColors = ThemeIndicatorsColors(
            roomminder = orange60,
            eventminder = red60,
            active = green60,
            offDuty = gray60,
            thinking = yellow60,
            speaking = blue60
        )
    )
}
