/*
 * Defines a light color palette as one top-level value, built once by passing per-component color
 * groups into a single palette constructor. Each group maps its UI states, such as normal,
 * hovered, pressed and disabled, onto shared tone and alpha tokens from the theme package. Fill
 * buttons step one tone darker per state: for example, the cancel fill uses red60, then red70 on
 * hover, then red80 when pressed. Join and message fills follow the same pattern in green and
 * blue, and the theme button group repeats these triplets.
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
 * Most groups use named arguments, but the avatar, code input, list item, bottom navigation, theme
 * text, theme button and indicator groups are filled by position. For those groups, reordering or
 * inserting a constructor parameter silently shifts every later color without a compile error if
 * the types still match. Some tokens are referenced in more than one group and must be edited in
 * each place to stay aligned. The gradation tokens appear in both the background and gradation
 * groups, and solidIndigoLightPrimary appears in both bottom navigation and grouped background.
 */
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
        badgeText = whiteAlpha100,
    ),
    bannerColors = BannerColors(
        // info
        bannerAnnouncementText = blue70,
        bannerAnnouncementBackground = blue10,
        // success
        bannerSuccessText = green70,
        bannerSuccessBackground = green10,
        // error
        bannerErrorText = red70,
        bannerErrorBackground = red10,
        // warning
        bannerIssueText = yellow70,
        bannerIssueBackground = yellow10,
        // サブテキスト
        bannerTransientText = blackAlpha95,
        // 閉じるボタンの境界線
        bannerTransientBackground = blackAlpha11,
        // 閉じるボタンテキスト
        bannerToastText = blackAlpha60,
        // 閉じるボタン背景
        bannerToastBackground = gray10,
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
        buttonPrimaryBorder = blackAlpha95,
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
        buttonSecondaryBorderDisabled = blackAlpha20,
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
        buttonCancelOutlineBorderDisabled = blackAlpha20,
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
        buttonMessageFillBorder = blue60,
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
        buttonJoinOutlineBorderDisabled = blackAlpha20,
    ),
    buttonCounterColors = ButtonCounterColors(
        buttonCounterBackground = blackAlpha95,
        buttonCounterBackgroundHovered = blackAlpha80,
        buttonCounterBackgroundPressed = blackAlpha70,
        buttonCounterText = whiteAlpha95,
        buttonCounterTextHovered = whiteAlpha95,
        buttonCounterTextPressed = whiteAlpha95,
        buttonCounterBorder = blackAlpha95,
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
        buttonDialpadSpecialTextCharacters = blackAlpha60,
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        buttonHyperlinkBackground = blackAlpha00,
        buttonHyperlinkText = blue70,
        buttonHyperlinkTextHovered = blue90,
        buttonHyperlinkTextPressed = blue90,
        buttonHyperlinkTextFocused = blue70,
        buttonHyperlinkTextDisabled = blackAlpha40,
        buttonHyperlinkBorder = blackAlpha00,
        buttonHyperlinkBorderFocused = blue70,
    ),
    buttonLayoutColors = ButtonLayoutColors(
        buttonLayoutBackground = whiteAlpha100,
        buttonLayoutBackgroundHovered = gray10,
        buttonLayoutBackgroundPressed = gray20,
        buttonLayoutBackgroundDisabled = whiteAlpha100,
        buttonLayoutText = blackAlpha95,
        buttonLayoutTextDisabled = blackAlpha40,
        buttonLayoutBorder = blackAlpha30,
        buttonLayoutBorderDisabled = blackAlpha20,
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
        buttonOverlayBorderDisabled = blackAlpha20,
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
        buttonGhostBorderDisabled = blackAlpha20,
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
        labelPrimaryText = blackAlpha95,
        labelPrimaryTextDisabled = blackAlpha40,
        labelSecondaryText = blackAlpha60,
        labelSecondaryTextDisabled = blackAlpha40,
        labelSuccessText = green70,
        // 編集済み
        labelWarningText = yellow70,
        labelErrorText = red70,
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
        reactionBadgePrimaryBackground = blackAlpha11,
        reactionBadgePrimaryBackgroundHovered = blackAlpha20,
        reactionBadgePrimaryBackgroundPressed = blackAlpha30,
        reactionBadgePrimaryUnreactedText = blackAlpha95,
        reactionBadgePrimaryReactedText = blue70,
        reactionBadgePrimaryBorder = blackAlpha20,
    ),
    searchColors = SearchColors(
        // ヒントテキスト
        searchPlaceholderText = blackAlpha60,
        // テキスト
        searchText = blackAlpha95,
        // 選択時テキスト
        searchTextActive = blackAlpha95,
        // 選択時フォーカス境界線
        searchTextDisabled = blackAlpha40,
        // サブテキスト
        searchBorder = blackAlpha50,
        searchBorderActive = blackAlpha90,
        // 境界線
        searchBackgroundDisabled = blackAlpha11,
        // 背景
        searchBackground = blackAlpha11,
        // 選択時背景
        searchBackgroundActive = blackAlpha30,
    ),
    separatorColors = SeparatorColors(
        separatorPrimary = blackAlpha40,
        separatorSecondary = blackAlpha20,
    ),
    spinnerColors = SpinnerColors(
        // アイコン色
        spinnerLoadingCursor = blackAlpha90,
        // 境界線
        spinnerLoadingTrack = blackAlpha20,
        // インジケータ
        spinnerProgressCursor = blue60,
        // 背景ライン
        spinnerProgressTrack = blackAlpha20,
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
        tabInactiveTextDisabled = blackAlpha40,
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
        checkboxCheckedBox = blue60,
        // 無効選択背景
        checkboxCheckedBoxDisabled = blue20,
        // アイコン色
        checkboxCheckedIcon = whiteAlpha95,
        // 無効選択アイコン色
        checkboxCheckedIconDisabled = whiteAlpha95,
        // 未選択境界線
        checkboxUncheckedBorder = blackAlpha50,
        // 無効未選択境界線
        checkboxUncheckedBorderDisabled = blackAlpha11,
    ),
    dialogColors = DialogColors(
        // 背景
        dialogBackground = whiteAlpha100,
        // テキスト
        dialogHeaderText = blackAlpha95,
        // サブテキスト
        dialogMessageText = blackAlpha60,
        // リンク
        dialogButtonText = blue70,
        // 境界線
        dialogDisableButtonText = blackAlpha40,
    ),
    fabMenuColors = FabMenuColors(
        // FABボタン背景
        fabMenuButtonBackground = blackAlpha95,
        // FABボタンテキスト
        fabMenuButtonPressed = blackAlpha95,
        // FABボタンアイコン
        fabMenuButtonText = whiteAlpha95,
        // ラベルテキスト
        fabMenuLabel = blackAlpha95,
    ),
    radioButtonColors = RadioButtonColors(
        // 選択背景
        radioButtonSelectedColor = blue60,
        // 無効選択背景
        radioButtonSelectedColorDisabled = blue05,
        // 未選択境界線
        radioButtonUnselectedColor = blackAlpha50,
        // 無効未選択境界線
        radioButtonUnselectedColorDisabled = blackAlpha11,
    ),
    sliderColors = SliderColors(
        // スライダー背景
        sliderThumbBackground = blue60,
        // 無効背景
        sliderThumbBackgroundDisabled = blackAlpha30,
        // テキスト
        sliderThumbText = blackAlpha95,
        // ツマミ
        sliderActiveTrack = blue60,
        // ツマミ境界線
        sliderActiveTrackDisabled = blackAlpha20,
        // ツマミ境界線無効時
        sliderActiveTick = whiteAlpha95,
        // ツマミ背景無効時
        sliderInactiveTrack = blackAlpha20,
        // ツマミ枠付きテキスト背景無効時
        sliderInactiveTrackDisabled = blackAlpha30,
        // ツマミ枠付きテキスト境界線無効時
        sliderInactiveTick = blackAlpha95,
    ),
    switchColors = SwitchColors(
        // オン背景
        switchActiveThumb = blue60,
        // オン時の無効背景
        switchActiveThumbDisabled = blackAlpha20,
        // オフ背景
        switchActiveBackground = blue70,
        // オフ時の無効背景
        switchActiveBackgroundDisabled = blackAlpha30,
        // 無効オン背景
        switchInactiveThumb = blue20,
        // オン無効時の無効背景
        switchInactiveThumbDisabled = blackAlpha40,
        // 境界線
        switchInactiveBackground = blackAlpha11,
        // 無効境界線
        switchInactiveBackgroundDisabled = blackAlpha11,
    ),
    textInputColors = TextInputColors(
        // 通常ヒント
        textInputPlaceholderText = blackAlpha60,
        // 通常背景
        textInputBackground = transparent,
        // 通常背景無効時
        textInputBackgroundFocused = transparent,
        // 通常境界線
        textInputBackgroundDisabled = blackAlpha11,
        // 通常テキスト
        textInputText = blackAlpha95,
        // 通常テキスト無効時
        textInputTextFocused = blackAlpha95,
        // 通常テキスト枠無し
        textInputTextDisabled = blackAlpha40,
        // 通常テキスト枠無しヒント
        textInputBorder = blackAlpha50,
        // フォーカス境界線
        textInputBorderFocused = blue60,
        // メールヘッドラインフォーカス背景
        textInputBorderDisabled = blackAlpha11,
        // メールヘッドラインフォーカスアイコン
        textInputLabel = blackAlpha70,
        // メールヘッドラインフォーカスボタンテキスト
        textInputLabelFocused = blue70,
        // メールヘッドラインエラーテキスト
        textInputLabelDisabled = blackAlpha40,
        // メールヘッドラインエラーアイコン
        textInputTrailingIcon = blackAlpha60,
        // メールヘッドラインエラーフォーカス背景
        textInputTrailingIconFocused = blackAlpha60,
        // メールヘッドライン背景
        textInputErrorBackground = transparent,
        // 通常ヒントテキスト色
        textInputErrorText = blackAlpha95,
        // エラー背景
        textInputErrorBorder = red70,
        // エラーアイコン
        textInputErrorLabel = blackAlpha70,
        // エラー境界線
        textInputErrorTrailingIcon = red70,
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
        themeBackgroundGradationPrimary0 = gradationIndigoLightPrimary0,
        themeBackgroundGradationPrimary1 = gradationIndigoLightPrimary1,
        themeBackgroundGradationSecondary0 = gradationIndigoLightSecondary0,
        themeBackgroundGradationSecondary1 = gradationIndigoLightSecondary1,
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
        themeBackgroundInvertedNormal = blackAlpha100,
    ),
    themeOverlayColors = ThemeOverlayColors(
        themeOverlayPrimary = blackAlpha90,
        themeOverlaySecondary = blackAlpha40,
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
        themeOutlineLabelGold = gold40,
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
        themeControlCommonTextDisabled = whiteAlpha95,
    ),
    themePresenceColors = ThemePresenceColors(
        themePresenceBusy = orange60,
        themePresenceDonotdisturb = red60,
        themePresenceActive = green60,
        themePresenceAway = gray60,
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        themeWhiteboardStickyNoteYellow = yellow30,
        themeWhiteboardStickyNoteRed = red40,
        themeWhiteboardStickyNotePurple = purple40,
        themeWhiteboardStickyNoteCyan = cyan40,
        themeWhiteboardStickyNoteMint = mint40,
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
        themeAvatarViolet = violet70,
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
        themeScrollbarBackgroundSecondaryNormal = blackAlpha11,
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        themeGlobalTintNormal = blue60,
        themeGlobalTintSelected = blue60,
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        themeGroupedBackgroundTertiaryNormal = gray05,
        themeGroupedBackgroundQuaternaryNormal = gray20,
        themeGroupedBackgroundPrimaryNormal = solidIndigoLightPrimary,
        themeGroupedBackgroundSecondaryNormal = solidIndigoLightSecondary,
    ),
    themeGradationColors = ThemeGradationColors(
        themeGradationPrimary0 = gradationIndigoLightPrimary0,
        themeGradationPrimary1 = gradationIndigoLightPrimary1,
        themeGradationSecondary0 = gradationIndigoLightSecondary0,
        themeGradationSecondary1 = gradationIndigoLightSecondary1,
    ),
    themeIconColors = ThemeIconColors(themeIconQuaternaryNormal = blackAlpha60),
    themeIndicatorsColors = ThemeIndicatorsColors(
        orange60,
        red60,
        green60,
        gray60,
        yellow60,
        blue60,
    ),
)
