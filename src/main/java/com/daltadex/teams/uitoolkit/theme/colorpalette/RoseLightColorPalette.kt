package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.*
import com.daltadex.teams.uitoolkit.theme.colors.*

val roseLightColorPalette: WebexColors by lazy {
    WebexColors(
        // ğŸ¨ğŸ‘€ Avatar
        avatar = AvatarColors(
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
            backgroundCobalt = gold70,
            backgroundCyan = orange70,
            backgroundGold = lime70,
            backgroundGreen = mint70,
            backgroundLime = cyan70,
            backgroundMint = cobalt70,
            backgroundOrange = slate70,
            backgroundPink = violet70,
            backgroundPurple = purple70,
            backgroundSlate = pink70,
            backgroundViolet = yellow70
        ),

        // ğŸ¨ğŸ‘€ Badge
        badge = BadgeColors(
            default = blue60,
            text = whiteAlpha100
        ),

        // ğŸ¨ğŸ‘€ Banner
        banner = BannerColors(
            infoContent = blue70,
            infoBackground = blue10,
            successContent = green70,
            successBackground = green10,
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
        buttonPrimary = ButtonPrimaryColors(
            defaultBackground = blackAlpha95,
            defaultBorder = blackAlpha80,
            pressedBackground = blackAlpha70,
            disabledBackground = blackAlpha20,
            defaultContent = whiteAlpha95,
            disabledContent = whiteAlpha95,
            defaultIcon = whiteAlpha95,
            defaultFocus = blackAlpha40,
            iconFocus = blackAlpha95
        ),

        // ğŸ¨ğŸ‘€ Button/Secondary
        buttonSecondary = ButtonSecondaryColors(
            defaultBackground = blackAlpha00,
            defaultBorder = blackAlpha07,
            pressedBackground = blackAlpha20,
            disabledBackground = blackAlpha00,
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
        buttonCancel = ButtonCancelColors(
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
        buttonMessage = ButtonMessageColors(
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
        buttonJoin = ButtonJoinColors(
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
        buttonCounter = ButtonCounterColors(
            defaultBackground = blackAlpha95,
            defaultBorder = blackAlpha80,
            disabledBackground = blackAlpha70,
            defaultText = whiteAlpha95,
            disabledText = whiteAlpha95,
            defaultFocus = whiteAlpha95,
            defaultFocusBorder = blackAlpha95
        ),

        // ğŸ¨ğŸ‘€ Button/Dialpad
        buttonDialpad = ButtonDialpadColors(
            defaultBackground = blackAlpha00,
            defaultBorder = blackAlpha07,
            pressedBackground = blackAlpha20,
            disabledBackground = blackAlpha00,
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
        buttonHyperlink = ButtonHyperlinkColors(
            defaultBackground = blackAlpha00,
            defaultText = blue70,
            disabledText = blue90,
            pressedText = blue90,
            defaultIcon = blue70,
            focusText = blackAlpha40,
            disabledIcon = blackAlpha00,
            pressedIcon = blue70
        ),

        // ğŸ¨ğŸ‘€ Button/Layout
        buttonLayout = ButtonLayoutColors(
            defaultBackground = whiteAlpha100,
            defaultBorder = gray10,
            pressedBorder = gray20,
            disabledBorder = whiteAlpha100,
            defaultIcon = blackAlpha95,
            disabledIcon = blackAlpha40,
            pressedIcon = blackAlpha30,
            iconFocus = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Button/Ghost
        buttonGhost = ButtonGhostColors(
            defaultBackground = blackAlpha00,
            defaultBorder = blackAlpha07,
            pressedBackground = blackAlpha20,
            disabledBackground = blackAlpha00,
            defaultContent = blackAlpha95,
            defaultIcon = blue70,
            defaultFocus = blackAlpha95,
            textDefaultContent = blackAlpha95,
            textFocusText = blackAlpha40,
            iconFocus = blackAlpha00,
            iconFocusBorder = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Button/Overlay
        buttonOverlay = ButtonOverlayColors(
            defaultBackground = whiteAlpha100,
            defaultBorder = gray10,
            pressedBorder = gray20,
            disabledBorder = blackAlpha00,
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
        codeInput = CodeInputColors(
            defaultBackground = whiteAlpha100,
            defaultBorder = blackAlpha04,
            pressedBorder = blackAlpha11,
            filledBackground = whiteAlpha100,
            filledBorder = blackAlpha11,
            pressedText = blackAlpha95,
            defaultText = blackAlpha95,
            filledText = blackAlpha95,
            disabledBorder = blackAlpha95,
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
        label = LabelColors(
            heading = blackAlpha95,
            subheading = blackAlpha40,
            unstaffed = blackAlpha60,
            received = blackAlpha40,
            success = green70,
            warning = yellow70,
            error = red70
        ),

        // ğŸ¨ğŸ‘€ ListItem/SwipeableListItem
        listItem = ListItemColors(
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
        popover = PopoverColors(
            defaultBackground = whiteAlpha100
        ),

        // ğŸ¨ğŸ‘€ Reaction
        reaction = ReactionColors(
            defaultBackground = blackAlpha11,
            pressedBackground = blackAlpha20,
            defaultBorder = blackAlpha30,
            pressedBorder = blackAlpha95,
            countText = blue70,
            countBorder = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Search
        search = SearchColors(
            textPlaceholder = blackAlpha60,
            textHeading = blackAlpha95,
            textSubheading = blackAlpha95,
            textContent = blackAlpha40,
            textLabel = blackAlpha50,
            textCaption = blackAlpha90,
            background = blackAlpha11,
            trailIconBackground = blackAlpha11,
            trailIconDefaultContent = blackAlpha30
        ),

        // ğŸ¨ğŸ‘€ Separator
        separator = SeparatorColors(
            listItem = blackAlpha40,
            listItemFocus = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Spinner
        spinner = SpinnerColors(
            default = blackAlpha90,
            background = blackAlpha20,
            infinityBrand1 = blue60,
            infinityBrand2 = blackAlpha20
        ),

        // ğŸ¨ğŸ‘€ Tab
        tab = TabColors(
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
        bottomNavigation = BottomNavigationColors(
            selectedIcon = blackAlpha95,
            selectedText = blackAlpha95,
            unselectedIcon = blackAlpha60,
            unselectedText = blackAlpha60,
            defaultId = whiteAlpha95,
            notificationMessage = whiteAlpha70,
            notificationBackground = solidRoseLightPrimary,
            notificationCount = blue60
        ),

        // ğŸ¨ğŸ‘€ Theme/Checkbox
        checkbox = CheckboxColors(
            defaultSelected = blue60,
            disabledSelected = blue20,
            defaultIcon = whiteAlpha95,
            disabledIcon = whiteAlpha95,
            disabledUnselected = blackAlpha50,
            disabledBackground = blackAlpha11
        ),

        // ğŸ¨ğŸ‘€ Theme/Dialog
        dialog = DialogColors(
            background = whiteAlpha100,
            header = blackAlpha95,
            body = blackAlpha60,
            link = blue70,
            closeIcon = blackAlpha40
        ),

        // ğŸ¨ğŸ‘€ Theme/FabMenu
        fabMenu = FabMenuColors(
            trailIconBackground = blackAlpha95,
            trailIconDefaultBackground = blackAlpha95,
            trailIconDefaultContent = whiteAlpha95,
            trailIconPressedContent = blackAlpha95
        ),

        // ğŸ¨ğŸ‘€ Theme/RadioButton
        radioButton = RadioButtonColors(
            defaultSelected = blue60,
            disabledSelected = blue05,
            disabledUnselected = blackAlpha50,
            disabledBackground = blackAlpha11
        ),

        // ğŸ¨ğŸ‘€ Theme/Slider
        slider = SliderColors(
            defaultInactive = blue60,
            defaultActive = blackAlpha30,
            pressedActive = blackAlpha95,
            pressedInactive = blue60,
            pressedThumb = blackAlpha20,
            disabledInactive = whiteAlpha95,
            disabledActive = blackAlpha20,
            disabledThumb = blackAlpha30,
            disabledPressedThumb = blackAlpha95
        ),

        // ğŸ¨ğŸ‘€ Theme/Switch
        switch = SwitchColors(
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
        textInput = TextInputColors(
            defaultBackground = blackAlpha60,
            errorBackground = transparent,
            filledBackground = gray05,
            disabledBackground = blackAlpha11,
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
        text = ThemeTextColors(
            banner = whiteAlpha100,
            button = blackAlpha95,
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
        background = ThemeBackgroundColors(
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
        overlay = ThemeOverlayColors(
            background = blackAlpha90,
            login = blackAlpha40
        ),

        // ğŸ¨ğŸ‘€ Theme/Button
        button = ThemeButtonColors(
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
        outline = ThemeOutlineColors(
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
        control = ThemeControlColors(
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
        presence = ThemePresenceColors(
            away = orange60,
            dnd = red60,
            online = green60,
            inactive = gray60
        ),

        // ğŸ¨ğŸ‘€ Theme/Whiteboard
        whiteboard = ThemeWhiteboardColors(
            highlighter = yellow30,
            pen = red40,
            rectangle = purple40,
            triangle = cyan40,
            ellipse = mint40
        ),

        // ğŸ¨ğŸ‘€ Theme/Avatar
        avatarTheme = ThemeAvatarColors(
            default = blackAlpha50,
            cobalt = cobalt70,
            cyan = cyan70,
            gold = gold70,
            lime = lime70,
            mint = mint70,
            orange = orange70,
            pink = pink70,
            purple = purple70,
            slate = slate70,
            violet = violet70
        ),

        // ğŸ¨ğŸ‘€ Theme/Scrollbar
        scrollbar = ThemeScrollbarColors(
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
        globalTint = ThemeGlobalTintColors(
            brand = blue60,
            accent = blue60
        ),

        // ğŸ¨ğŸ‘€ Theme/GroupedBackground
        groupedBackground = ThemeGroupedBackgroundColors(
            primary = gray05,
            primaryInverse = gray20,
            secondary = solidRoseLightPrimary,
            secondaryInverse = solidRoseLightSecondary
        ),

        // ğŸ¨ğŸ‘€ Theme/Gradation
        gradation = ThemeGradationColors(
            pill = gradationRoseLightPrimary0,
            pillInverse = gradationRoseLightPrimary1,
            highlight = gradationRoseLightSecondary0,
            highlightInverse = gradationRoseLightSecondary1,
        ),

        // ğŸ¨ğŸ‘€ Theme/Indicators
        indicators = ThemeIndicatorsColors(
            roomminder = orange60,
            eventminder = red60,
            active = green60,
            offDuty = gray60,
            thinking = yellow60,
            speaking = blue60
        )
    )
}
