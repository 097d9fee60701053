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

val indigoLightColorPalette = WebexColors(
    avatarColors = AvatarColors(
        green60,
        orange60,
        orange60,
        red60,
        red60,
        gray60,
        gray60,
        gray60,
        orange60,
        whiteAlpha100,
        whiteAlpha95,
        blackAlpha50,
        gold70,
        orange70,
        lime70,
        mint70,
        cyan70,
        cobalt70,
        slate70,
        violet70,
        purple70,
        pink70,
        yellow70,
    ),
    badgeColors = BadgeColors(
        badgeBackground = blue60,
        unreadText = whiteAlpha100,
    ),
    bannerColors = BannerColors(
        // info
        information = blue70,
        informationBackground = blue10,
        // success
        success = green70,
        bannerSuccessBackground = green10,
        // error
        error = red70,
        bannerErrorBackground = red10,
        // warning
        warning = yellow70,
        warningBackground = yellow10,
        // サブテキスト
        subText = blackAlpha95,
        // 閉じるボタンの境界線
        buttonCloseBorder = blackAlpha11,
        // 閉じるボタンテキスト
        buttonCloseContent = blackAlpha60,
        // 閉じるボタン背景
        buttonCloseBackground = gray10,
    ),
    buttonPrimaryColors = ButtonPrimaryColors(
        buttonPrimaryBackground = blackAlpha95,
        hovered = blackAlpha80,
        pressed = blackAlpha70,
        disabled = blackAlpha20,
        content = whiteAlpha95,
        icon = whiteAlpha95,
        contentDisabled = whiteAlpha95,
        focusIndicator = blackAlpha40,
        selectionIndicator = blackAlpha95,
    ),
    buttonSecondaryColors = ButtonSecondaryColors(
        buttonSecondaryBackground = blackAlpha00,
        hovered = blackAlpha07,
        pressed = blackAlpha20,
        disabled = blackAlpha00,
        buttonSecondaryBorder = blackAlpha95,
        content = blackAlpha95,
        icon = blackAlpha95,
        focusIndicator = blackAlpha40,
        hint = blackAlpha30,
        contentDisabled = blackAlpha30,
        iconDisabled = blackAlpha30,
        buttonSecondaryBorderDisabled = blackAlpha20,
    ),
    buttonCancelColors = ButtonCancelColors(
        background = blackAlpha00,
        hovered = blackAlpha07,
        pressed = blackAlpha20,
        disabled = blackAlpha20,
        border = red70,
        content = red70,
        icon = red70,
        focusIndicator = blackAlpha40,
        calendarBackground = red60,
        calendarHovered = red70,
        calendarPressed = red80,
        calendarDisabled = blackAlpha20,
        calendarContent = whiteAlpha95,
        calendarIcon = whiteAlpha95,
        calendarContentDisabled = whiteAlpha95,
        calendarFocusIndicator = blackAlpha40,
        whiteFormBackground = red60,
        whiteFormHovered = blackAlpha00,
        whiteFormPressed = red70,
        whiteFormDisabled = red80,
        whiteFormContent = blackAlpha00,
        whiteFormContentDisabled = red70,
        whiteFormIcon = whiteAlpha95,
        whiteFormIconDisabled = whiteAlpha95,
        whiteFormFocusIndicator = blackAlpha40,
        whiteFormBorder = red70,
        whiteFormBorderHovered = red70,
        whiteFormBorderDisabled = red80,
        whiteFormBorderPressed = blackAlpha20,
    ),
    buttonMessageColors = ButtonMessageColors(
        background = blackAlpha00,
        hovered = blackAlpha07,
        pressed = blackAlpha20,
        disabled = blackAlpha20,
        buttonMessageFillBorder = blue70,
        content = blue70,
        icon = blue70,
        focusIndicator = blackAlpha40,
        calendarBackground = blue60,
        calendarHovered = blue70,
        calendarPressed = blue80,
        calendarDisabled = blackAlpha20,
        calendarContent = whiteAlpha95,
        calendarIcon = whiteAlpha95,
        calendarContentDisabled = whiteAlpha95,
        calendarFocusIndicator = blackAlpha40,
        whiteFormBackground = blue60,
    ),
    buttonJoinColors = ButtonJoinColors(
        background = green60,
        hovered = green70,
        pressed = green80,
        disabled = blackAlpha20,
        content = whiteAlpha95,
        icon = whiteAlpha95,
        contentDisabled = whiteAlpha95,
        focusIndicator = blackAlpha40,
        imageBackground = green60,
        imageHovered = blackAlpha00,
        imagePressed = green70,
        imageDisabled = green80,
        imageContent = blackAlpha00,
        imageIcon = green70,
        imageContentDisabled = whiteAlpha95,
        imageIconDisabled = whiteAlpha95,
        imageFocusIndicator = blackAlpha40,
        imageBorder = green70,
        imageBorderHovered = green70,
        imageBorderDisabled = green80,
        imageBorderPressed = blackAlpha20,
    ),
    buttonCounterColors = ButtonCounterColors(
        buttonCounterBackground = blackAlpha95,
        hint = blackAlpha80,
        selectedHint = blackAlpha70,
        content = whiteAlpha95,
        contentSelected = whiteAlpha95,
        focusIndicator = whiteAlpha95,
        selectionIndicator = blackAlpha95,
    ),
    buttonDialpadColors = ButtonDialpadColors(
        buttonDialpadBackground = blackAlpha00,
        buttonDialpadBackgroundHovered = blackAlpha07,
        buttonDialpadBackgroundPressed = blackAlpha20,
        buttonDialpadBackgroundDisabled = blackAlpha00,
        content = blackAlpha95,
        icon = blackAlpha95,
        contentDisabled = blackAlpha95,
        focusIndicator = blackAlpha40,
        briefBackground = blackAlpha60,
        briefBackgroundHovered = blackAlpha60,
        briefBackgroundPressed = blackAlpha60,
        briefBackgroundDisabled = blackAlpha40,
        briefBackgroundContent = blackAlpha00,
        briefBackgroundContentDisabled = blackAlpha00,
        briefBackgroundIcon = blackAlpha95,
        briefBackgroundIconDisabled = blackAlpha60,
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        buttonHyperlinkBackground = blackAlpha00,
        buttonHyperlinkTextPressed = blue70,
        buttonHyperlinkTextDisabled = blue90,
        content = blue90,
        contentHoveredPressed = blue70,
        contentDisabled = blackAlpha40,
        contentFocused = blackAlpha00,
        contentFocusedPressed = blue70,
    ),
    buttonLayoutColors = ButtonLayoutColors(
        buttonLayoutBackground = whiteAlpha100,
        buttonLayoutBackgroundHovered = gray10,
        buttonLayoutBackgroundPressed = gray20,
        disabled = whiteAlpha100,
        content = blackAlpha95,
        overlayContent = blackAlpha40,
        overlayIcon = blackAlpha30,
        overlayFocusIndicator = blackAlpha20,
    ),
    buttonOverlayColors = ButtonOverlayColors(
        navigationBackground = whiteAlpha100,
        navigationHovered = gray10,
        navigationPressed = gray20,
        navigationDisabled = blackAlpha00,
        navigationContent = blackAlpha95,
        navigationContentDisabled = blackAlpha95,
        navigationIcon = blackAlpha95,
        navigationFocusIndicator = blackAlpha40,
        navigationHint = blackAlpha30,
        navigationContentSelected = blackAlpha30,
        navigationIconSelected = blackAlpha30,
        navigationSelectionIndicator = blackAlpha20,
    ),
    buttonGhostColors = ButtonGhostColors(
        buttonGhostBackground = blackAlpha00,
        hovered = blackAlpha07,
        pressed = blackAlpha20,
        disabled = blackAlpha00,
        content = blackAlpha95,
        contentHovered = blue70,
        contentPressed = blackAlpha95,
        contentDisabled = blackAlpha95,
        contentFocused = blackAlpha40,
        contentFocusedPressed = blackAlpha00,
        contentSelected = blackAlpha20,
    ),
    codeInputColors = CodeInputColors(
        whiteAlpha100,
        blackAlpha04,
        blackAlpha11,
        whiteAlpha100,
        blackAlpha11,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha50,
        blackAlpha50,
        blackAlpha90,
        blue60,
        whiteAlpha00,
        red10,
        blackAlpha04,
        blackAlpha04,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        red70,
        red70,
        red70,
    ),
    labelColors = LabelColors(
        // 残り
        remainingDays10 = blackAlpha95,
        remainingDays6 = blackAlpha40,
        remainingDays5 = blackAlpha60,
        remainingDays5Encryption = blackAlpha40,
        startedStatus = green70,
        // 編集済み
        editedStatus = yellow70,
        droppedStatus = red70,
    ),
    listItemColors = ListItemColors(
        whiteAlpha00,
        blackAlpha04,
        blackAlpha11,
        whiteAlpha00,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha60,
        blackAlpha60,
        blackAlpha60,
        blackAlpha40,
        blue60,
        blue60,
        blue60,
        blackAlpha40,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha40,
        blackAlpha40,
        blackAlpha40,
        blackAlpha40,
    ),
    popoverColors = PopoverColors(
        // 背景
        popoverPrimaryBackground = whiteAlpha100,
    ),
    reactionColors = ReactionColors(
        border = blackAlpha11,
        hoveredBackground = blackAlpha20,
        pressedBackground = blackAlpha30,
        text = blackAlpha95,
        selectedText = blue70,
        addButtonHoveredBackground = blackAlpha20,
    ),
    searchColors = SearchColors(
        // ヒントテキスト
        hint = blackAlpha60,
        // テキスト
        searchText = blackAlpha95,
        // 選択時テキスト
        selectedText = blackAlpha95,
        // 選択時フォーカス境界線
        selectedFocusBorder = blackAlpha40,
        // サブテキスト
        subText = blackAlpha50,
        borderLess = blackAlpha90,
        // 境界線
        searchBorder = blackAlpha11,
        // 背景
        searchBackground = blackAlpha11,
        // 選択時背景
        selectedBackground = blackAlpha30,
    ),
    separatorColors = SeparatorColors(
        textAndVoiceActivity = blackAlpha40,
        eventIndicator = blackAlpha20,
    ),
    spinnerColors = SpinnerColors(
        // アイコン色
        icon = blackAlpha90,
        // 境界線
        border = blackAlpha20,
        // インジケータ
        indicatorLine = blue60,
        // 背景ライン
        backgroundLine = blackAlpha20,
    ),
    tabColors = TabColors(
        selectedBorder = blackAlpha20,
        border = blackAlpha30,
        disabledBorder = blackAlpha20,
        selectedBackground = blackAlpha95,
        hoveredBackground = blackAlpha95,
        disabledBackground = blackAlpha95,
        focusedBackground = blackAlpha00,
        hoverBackground = blackAlpha07,
        selectedDisabledBackground = blackAlpha20,
        text = blackAlpha60,
        selectedText = blackAlpha95,
        focusedText = blackAlpha95,
        disabledText = blackAlpha40,
    ),
    bottomNavigationColors = BottomNavigationColors(
        blackAlpha95,
        blackAlpha95,
        blackAlpha60,
        blackAlpha60,
        whiteAlpha95,
        whiteAlpha70,
        solidIndigoLightPrimary,
        blue60,
    ),
    checkboxColors = CheckboxColors(
        // 選択背景
        selectedBackground = blue60,
        // 無効選択背景
        selectedDisabledBackground = blue20,
        // アイコン色
        selectedIcon = whiteAlpha95,
        // 無効選択アイコン色
        selectedDisabledIcon = whiteAlpha95,
        // 未選択境界線
        unselectedBorder = blackAlpha50,
        // 無効未選択境界線
        unselectedDisabledBorder = blackAlpha11,
    ),
    dialogColors = DialogColors(
        // 背景
        dialogBackground = whiteAlpha100,
        // テキスト
        text = blackAlpha95,
        // サブテキスト
        subText = blackAlpha60,
        // リンク
        link = blue70,
        // 境界線
        border = blackAlpha40,
    ),
    fabMenuColors = FabMenuColors(
        // FABボタン背景
        fabMenuButtonBackground = blackAlpha95,
        // FABボタンテキスト
        fabMenuButtonText = blackAlpha95,
        // FABボタンアイコン
        fabIcon = whiteAlpha95,
        // ラベルテキスト
        labelText = blackAlpha95,
    ),
    radioButtonColors = RadioButtonColors(
        // 選択背景
        selectedBackground = blue60,
        // 無効選択背景
        selectedDisabledBackground = blue05,
        // 未選択境界線
        unselectedBorder = blackAlpha50,
        // 無効未選択境界線
        unselectedDisabledBorder = blackAlpha11,
    ),
    sliderColors = SliderColors(
        // スライダー背景
        background = blue60,
        // 無効背景
        disableBackground = blackAlpha30,
        // テキスト
        sliderThumbText = blackAlpha95,
        // ツマミ
        thumb = blue60,
        // ツマミ境界線
        thumbBorder = blackAlpha20,
        // ツマミ境界線無効時
        thumbBorderDisabled = whiteAlpha95,
        // ツマミ背景無効時
        sliderThumbBackgroundDisabled = blackAlpha20,
        // ツマミ枠付きテキスト背景無効時
        thumbTextBackgroundDisabled = blackAlpha30,
        // ツマミ枠付きテキスト境界線無効時
        thumbTextBorderDisabled = blackAlpha95,
    ),
    switchColors = SwitchColors(
        // オン背景
        onBackground = blue60,
        // オン時の無効背景
        onBackgroundDisabled = blackAlpha20,
        // オフ背景
        offBackground = blue70,
        // オフ時の無効背景
        offBackgroundDisabled = blackAlpha30,
        // 無効オン背景
        disabledOnBackground = blue20,
        // オン無効時の無効背景
        disabledOnBackgroundDisabled = blackAlpha40,
        // 境界線
        border = blackAlpha11,
        // 無効境界線
        borderDisabled = blackAlpha11,
    ),
    textInputColors = TextInputColors(
        // 通常ヒント
        hint = blackAlpha60,
        // 通常背景
        textInputBackground = transparent,
        // 通常背景無効時
        textInputBackgroundDisabled = transparent,
        // 通常境界線
        textInputBorder = blackAlpha11,
        // 通常テキスト
        text = blackAlpha95,
        // 通常テキスト無効時
        textInputTextDisabled = blackAlpha95,
        // 通常テキスト枠無し
        textBorderless = blackAlpha40,
        // 通常テキスト枠無しヒント
        textBorderlessHint = blackAlpha50,
        // フォーカス境界線
        textInputBorderFocused = blue60,
        // メールヘッドラインフォーカス背景
        emailHeadlineFocusedBackground = blackAlpha11,
        // メールヘッドラインフォーカスアイコン
        emailHeadlineFocusedIcon = blackAlpha70,
        // メールヘッドラインフォーカスボタンテキスト
        emailHeadlineFocusedButtonText = blue70,
        // メールヘッドラインエラーテキスト
        emailHeadlineErrorText = blackAlpha40,
        // メールヘッドラインエラーアイコン
        emailHeadlineErrorIcon = blackAlpha60,
        // メールヘッドラインエラーフォーカス背景
        emailHeadlineErrorFocusedBackground = blackAlpha60,
        // メールヘッドライン背景
        emailHeadlineBackground = transparent,
        // 通常ヒントテキスト色
        hintText = blackAlpha95,
        // エラー背景
        textInputErrorBackground = red70,
        // エラーアイコン
        textInputErrorTrailingIcon = blackAlpha70,
        // エラー境界線
        textInputErrorBorder = red70,
    ),
    themeTextColors = ThemeTextColors(
        whiteAlpha100,
        blackAlpha95,
        whiteAlpha95,
        blackAlpha40,
        blackAlpha60,
        blackAlpha50,
        red70,
        red90,
        red90,
        green70,
        green90,
        green90,
        yellow70,
        yellow90,
        yellow90,
        blue20,
        blue70,
        blue40,
        blue90,
        blue90,
        blackAlpha60,
        blackAlpha95,
        cobalt70,
        cobalt90,
        cyan70,
        cyan90,
        mint70,
        mint90,
        lime70,
        lime90,
        gold70,
        gold90,
        orange70,
        orange90,
        pink70,
        pink90,
        purple70,
        purple90,
        violet70,
        violet90,
        slate70,
        slate90,
        blackAlpha95,
        blackAlpha60,
        whiteAlpha95,
        whiteAlpha70,
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        transparent = whiteAlpha00,
        ghost = blackAlpha04,
        sidebar = blackAlpha11,
        header = blackAlpha11,
        base = whiteAlpha100,
        baseHover = gray10,
        groupedButton1 = gray05,
        groupedButton1Hover = whiteAlpha100,
        groupedButton1Active = blackAlpha11,
        groupedButton2 = blackAlpha20,
        groupedButton2Active = blackAlpha30,
        group = blue60,
        avatar1 = gradationIndigoLightPrimary0,
        avatar2 = gradationIndigoLightPrimary1,
        avatar3 = gradationIndigoLightSecondary0,
        avatar4 = gradationIndigoLightSecondary1,
        timestamp = gray20,
        timestampHovered = gray05,
        timestampActive = gray20,
        success = green10,
        successHovered = green10,
        successActive = green20,
        warning = yellow10,
        warningHovered = yellow10,
        warningActive = yellow20,
        error = red10,
        errorHovered = red10,
        errorActive = red20,
        information = blue10,
        informationHovered = blue10,
        informationActive = blue20,
        description1 = orange20,
        description2 = yellow10,
        description3 = yellow20,
        header1 = cobalt10,
        header2 = cobalt20,
        header3 = cobalt30,
        header4 = lime10,
        header5 = lime20,
        header6 = lime30,
        header7 = mint10,
        header8 = mint20,
        header9 = mint30,
        header10 = slate10,
        header11 = slate20,
        header12 = slate30,
        header13 = violet10,
        header14 = violet20,
        header15 = violet30,
        header16 = pink10,
        header17 = pink20,
        header18 = pink30,
        header19 = purple10,
        header20 = purple20,
        header21 = purple30,
        header22 = orange10,
        header23 = orange20,
        header24 = orange30,
        header25 = gold10,
        header26 = gold20,
        header27 = gold30,
        image1 = whiteAlpha100,
        image2 = blackAlpha100,
    ),
    themeOverlayColors = ThemeOverlayColors(
        appBar = blackAlpha90,
        videoPlayer = blackAlpha40,
    ),
    themeButtonColors = ThemeButtonColors(
        blackAlpha95,
        blackAlpha80,
        blackAlpha70,
        blackAlpha20,
        blackAlpha00,
        blackAlpha07,
        blackAlpha20,
        blackAlpha20,
        blackAlpha30,
        blackAlpha40,
        whiteAlpha100,
        gray10,
        gray20,
        green60,
        green70,
        green80,
        red60,
        red70,
        red80,
        blue60,
        blue70,
        blue80,
    ),
    themeOutlineColors = ThemeOutlineColors(
        positive = blackAlpha40,
        emphasized = blue60,
        neutral = blackAlpha20,
        active = blackAlpha50,
        themeOutlineDisabledNormal = blackAlpha90,
        focused = blackAlpha30,
        border = green70,
        danger = red70,
        utility = blackAlpha20,
        avatarCobalt = cobalt70,
        avatarCyan = cyan40,
        avatarGreen = green50,
        avatarLime = green50,
        avatarOrange = orange50,
        avatarPurple = gray50,
        calendarCobalt = cobalt40,
        calendarLime = lime40,
        calendarMint = mint40,
        calendarSlate = slate40,
        calendarViolet = violet40,
        calendarPink = pink40,
        calendarMagenta = purple40,
        calendarOrange = orange40,
        calendarGold = gold40,
    ),
    themeControlColors = ThemeControlColors(
        fillPositive = blue60,
        fillSatisfied = blue70,
        fillEmphasized = blue80,
        fillIndicator = whiteAlpha95,
        background = blue20,
        dialpadBackground = blackAlpha20,
        dialpadBackgroundHovered = blackAlpha30,
        dialpadBackgroundPressed = blackAlpha40,
        dialpadFocusIndicator = blackAlpha11,
        inlineTextarea = orange60,
        calendarSurface = gray60,
        fillCaptionOff = whiteAlpha95,
    ),
    themePresenceColors = ThemePresenceColors(
        present = orange60,
        themePresenceActive = red60,
        acceptable = green60,
        absent = gray60,
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        brushGray = yellow30,
        brushRed = red40,
        brushPurple = purple40,
        brushCyan = cyan40,
        brushLime = mint40,
    ),
    themeAvatarColors = ThemeAvatarColors(
        unknown = blackAlpha50,
        background1 = cobalt70,
        background2 = cyan70,
        background3 = gold70,
        background4 = lime70,
        background5 = mint70,
        background6 = orange70,
        background7 = pink70,
        background8 = purple70,
        background9 = slate70,
        background10 = violet70,
    ),
    themeScrollbarColors = ThemeScrollbarColors(
        bar = blackAlpha20,
        barHovered = blackAlpha30,
        barPressed = blackAlpha40,
        thumb = blackAlpha60,
        thumbHovered = blackAlpha60,
        pane = blackAlpha11,
        paneHovered = blackAlpha20,
        paneContrast = blackAlpha00,
        border = blackAlpha11,
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        primary = blue60,
        secondary = blue60,
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        base = gray05,
        unread = gray20,
        selectedBase = solidIndigoLightPrimary,
        selectedUnread = solidIndigoLightSecondary,
    ),
    themeGradationColors = ThemeGradationColors(
        themeGradationPrimary0 = gradationIndigoLightPrimary0,
        themeGradationPrimary1 = gradationIndigoLightPrimary1,
        themeGradationSecondary0 = gradationIndigoLightSecondary0,
        themeGradationSecondary1 = gradationIndigoLightSecondary1,
    ),
    themeIndicatorsColors = ThemeIndicatorsColors(
        orange60,
        red60,
        green60,
        gray60,
        yellow60,
        blue60,
    ),
)
