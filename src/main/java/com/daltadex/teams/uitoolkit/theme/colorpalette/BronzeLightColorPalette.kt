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

internal val bronzeLightColorPalette = WebexColors(
    avatarColors = AvatarColors(
        avatarColorAvatarBackgroundYellow = green60,
        colorGreen = orange60,
        colorBackgroundAvatarUnknownIcon = orange60,
        colorBackgroundAvatarUnknownIconContent = red60,
        colorBackgroundAvatarPhone = red60,
        colorBackgroundAvatarDetail = gray60,
        colorBackgroundAvatarDetailContent = gray60,
        colorTextAvatarPlaceholder = gray60,
        colorBackgroundAvatarPlaceholder = whiteAlpha100,
        colorBackgroundAvatarStatus = whiteAlpha95,
        colorAvatarStatusBorder = blackAlpha50,
        avatarColorAvatarBackgroundCyan = gold70,
        colorTeal = orange70,
        colorPalegreen = lime70,
        avatarColorAvatarBackgroundLime = mint70,
        colorAquamarine = cyan70,
        colorPaleblue = cobalt70,
        colorSkyblue = slate70,
        colorHeather = violet70,
        colorAmethyst = purple70,
        avatarColorAvatarBackgroundPurple = pink70,
        avatarColorAvatarBackgroundPink = yellow70,
        colorNumbersAvatar = orange60
    ),
    badgeColors = BadgeColors(
        colorBackgroundBadge = blue60,
        colorTextBadgeActive = whiteAlpha100
    ),
    bannerColors = BannerColors(
        colorIconBannerInfo = blue70,
        colorBackgroundBannerInfo = blue10,
        colorIconBannerSuccess = green70,
        colorBackgroundBannerSuccess = green10,
        colorIconBannerWarning = red70,
        colorBackgroundBannerWarning = red10,
        colorIconBannerError = yellow70,
        colorBackgroundBannerError = yellow10,
        colorTextBannerInfo = blackAlpha95,
        colorTextBannerSuccess = blackAlpha11,
        colorTextBannerWarning = blackAlpha60,
        colorBackgroundBannerDefault = gray10
    ),
    buttonPrimaryColors = ButtonPrimaryColors(
        colorBackgroundButtonPrimarySelect = blackAlpha95,
        colorBackgroundButtonPrimaryHovered = blackAlpha80,
        colorBackgroundButtonPrimaryPressed = blackAlpha70,
        colorBackgroundButtonPrimaryDisabled = blackAlpha20,
        colorBackgroundButtonPrimarySelectNormal = whiteAlpha95,
        colorBackgroundButtonPrimarySelectHC = whiteAlpha95,
        colorShadowButtonPrimarySelectNormal = whiteAlpha95,
        colorTextButtonPrimaryDisabled = blackAlpha40,
        colorTextButtonPrimary = blackAlpha95
    ),
    buttonSecondaryColors = ButtonSecondaryColors(
        colorBackgroundButtonSecondarySelect = blackAlpha00,
        colorBackgroundButtonSecondaryHovered = blackAlpha07,
        colorBackgroundButtonSecondaryPressed = blackAlpha20,
        colorBackgroundButtonSecondaryDisabled = blackAlpha00,
        colorBorderButtonSecondarySelectHC = blackAlpha95,
        colorBorderButtonSecondaryDisabledHC = blackAlpha95,
        colorIconButtonSecondary = blackAlpha95,
        colorTextButtonSecondaryDisabled = blackAlpha40,
        colorBackgroundButtonOutlineSecondarySelect = blackAlpha30,
        colorBackgroundButtonOutlineSecondaryHover = blackAlpha30,
        colorBackgroundButtonOutlineSecondaryPressed = blackAlpha30,
        colorBorderButtonSecondarySelect = blackAlpha20
    ),
    buttonCancelColors = ButtonCancelColors(
        colorBackgroundButtonCancelSelect = blackAlpha00,
        colorBackgroundButtonCancelHovered = blackAlpha07,
        colorBackgroundButtonCancelPressed = blackAlpha20,
        colorBackgroundButtonCancelDisabled = blackAlpha20,
        colorBackgroundButtonPrimaryDestructiveSelect = red70,
        colorBackgroundButtonPrimaryDestructiveHovered = red70,
        colorBackgroundButtonPrimaryDestructivePressed = red70,
        colorBackgroundButtonPrimaryDestructiveDisabled = blackAlpha40,
        colorTextButtonCancel = red60,
        colorFontButtonCancelHover = red70,
        colorFontButtonEndCallPreessed = red80,
        colorBorderButtonCancelSelectHC = blackAlpha20,
        colorBorderButtonCancelDisabledHC = whiteAlpha95,
        colorBorderButtonOutlineSecondaryPressed = whiteAlpha95,
        colorBorderButtonOutlineCancelNormal = whiteAlpha95,
        colorIconDestructiveSelect = blackAlpha40,
        colorBackgroundDestructiveSelect = red60,
        colorBackgroundDestructiveSelectHC = blackAlpha00,
        colorIconDestructiveHovered = red70,
        colorIconDestructivePressed = red80,
        colorBorderDestructiveSelect = blackAlpha00,
        colorBorderDestructiveSelectHC = red70,
        colorBorderButtonOutlineDestructiveNormal = whiteAlpha95,
        colorBackgroundButtonOutlineDestructiveSelect = whiteAlpha95,
        colorIconButtonOutlineDestructiveSelect = blackAlpha40,
        colorBackgroundButtonOutlineDestructiveHovered = red70,
        colorBackgroundButtonOutlineDestructivePressed = red70,
        colorBackgroundButtonSecondaryNegativeSelectNormal = red80,
        colorBackgroundButtonCancelNegativeSelect = blackAlpha20
    ),
    buttonMessageColors = ButtonMessageColors(
        colorBackgroundButtonMessageSelect = blackAlpha00,
        colorBackgroundButtonMessageHovered = blackAlpha07,
        colorBackgroundButtonMessagePressed = blackAlpha20,
        colorBackgroundButtonMessageDisabled = blackAlpha20,
        colorBackgroundButtonPrimaryMessageSelect = blue70,
        colorBackgroundButtonPrimaryMessageHovered = blue70,
        colorBackgroundButtonPrimaryMessagePressed = blue70,
        colorBackgroundButtonPrimaryMessageDisabled = blackAlpha40,
        colorTextButtonMessage = blue60,
        colorFontButtonMessageHover = blue70,
        colorFontButtonMessagePressed = blue80,
        colorBorderButtonMessageSelectHC = blackAlpha20,
        colorBorderButtonMessageDisabledHC = whiteAlpha95,
        colorBorderButtonOutlineSecondaryPressed = whiteAlpha95,
        colorBorderButtonOutlineMessageNormal = whiteAlpha95,
        colorIconMessageSelect = blackAlpha40,
        colorBackgroundMessageSelect = blue60
    ),
    buttonJoinColors = ButtonJoinColors(
        colorBackgroundButtonJoinSelect = green60,
        colorBackgroundButtonJoinHovered = green70,
        colorBackgroundButtonJoinPressed = green80,
        colorBackgroundButtonJoinDisabled = blackAlpha20,
        colorBackgroundButtonPrimaryJoinSelect = whiteAlpha95,
        colorBackgroundButtonPrimaryJoinHovered = whiteAlpha95,
        colorBackgroundButtonPrimaryJoinPressed = whiteAlpha95,
        colorBackgroundButtonPrimaryJoinDisabled = blackAlpha40,
        colorTextButtonJoin = green60,
        colorBackgroundButtonOutlineJoinSelect = blackAlpha00,
        colorFontButtonJoinHover = green70,
        colorFontButtonJoinPressed = green80,
        colorBorderButtonJoinSelectHC = blackAlpha00,
        colorBorderButtonJoinDisabledHC = green70,
        colorBorderButtonOutlineJoinPressed = whiteAlpha95,
        colorBorderButtonOutlineJoinNormal = whiteAlpha95,
        colorIconJoinSelect = blackAlpha40,
        colorBackgroundJoinSelect = green70,
        colorBackgroundJoinSelectHC = green70,
        colorIconJoinHovered = green80,
        colorIconJoinPressed = blackAlpha20
    ),
    buttonCounterColors = ButtonCounterColors(
        colorBackgroundButtonCounterSelect = blackAlpha95,
        colorBackgroundButtonCounterHovered = blackAlpha80,
        colorBackgroundButtonCounterPressed = blackAlpha70,
        colorBackgroundButtonCounterDisabled = whiteAlpha95,
        colorTextButtonCounterSelect = whiteAlpha95,
        colorFontButtonCounterDisabled = whiteAlpha95,
        colorBackgroundCounterSelect = blackAlpha95
    ),
    buttonDialpadColors = ButtonDialpadColors(
        colorBackgroundButtonDialpadSelect = blackAlpha00,
        colorBackgroundButtonDialpadHovered = blackAlpha07,
        colorBackgroundButtonDialpadPressed = blackAlpha20,
        colorBackgroundButtonDialpadDisabled = blackAlpha00,
        colorBorderButtonDialpadSelectHC = blackAlpha95,
        colorBorderButtonDialpadDisabledHC = blackAlpha95,
        colorIconButtonDialpad = blackAlpha95,
        colorTextButtonDialpadDisabled = blackAlpha40,
        colorBackgroundButtonLabelDialpadSelect = blackAlpha60,
        colorBackgroundButtonLabelDialpadDisabled = blackAlpha60,
        colorBorderButtonDialpadSelect = blackAlpha60,
        colorBorderButtonLabelDialpadDisabled = blackAlpha40,
        colorShadowDialpadDefault = blackAlpha00,
        colorFontKeypadDialerDisabled = blackAlpha00,
        colorTextKeypadDialerDefault = blackAlpha95,
        colorFontKeypadTypeLabel = blackAlpha60
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        colorBackgroundButtonHyperlinkSelect = blackAlpha00,
        colorBackgroundButtonHyperlinkHovered = blue70,
        colorBackgroundButtonHyperlinkPressed = blue90,
        colorBackgroundButtonHyperlinkDisabled = blue90,
        colorTextButtonHyperlink = blue70,
        colorTextButtonHyperlinkDisabled = blackAlpha40,
        colorBackgroundButtonLinkHeaderNormal = blackAlpha00,
        colorFontButtonLinkHeaderNormal = blue70
    ),
    buttonLayoutColors = ButtonLayoutColors(
        colorBackgroundButtonLayoutSelect = whiteAlpha100,
        colorBackgroundButtonLayoutHovered = gray10,
        colorBackgroundButtonLayoutPressed = gray20,
        colorBackgroundButtonLayoutActive = whiteAlpha100,
        colorSelectKeypadDeafult = blackAlpha95,
        colorSelectKeypadPressed = blackAlpha40,
        colorSelectMuteNormal = blackAlpha30,
        colorBorderButtonLayout = blackAlpha20
    ),
    buttonOverlayColors = ButtonOverlayColors(
        colorBackgroundButtonOverlaySelect = whiteAlpha100,
        colorBackgroundButtonOverlayHovered = gray10,
        colorBackgroundButtonOverlayPressed = gray20,
        colorBackgroundButtonOverlayActive = blackAlpha00,
        colorBackgroundButtonOverlayDisabled = blackAlpha95,
        colorIconButtonOverlaySelect = blackAlpha95,
        colorIconButtonOverlayHovered = blackAlpha95,
        colorIconButtonOverlayDisabled = blackAlpha40,
        colorBackgroundButtonOverlayActiveHC = blackAlpha30,
        colorBorderButtonOverlaySelect = blackAlpha30,
        colorBorderButtonOverlayDisabled = blackAlpha30,
        colorBorderButtonOverlayActive = blackAlpha20
    ),
    buttonGhostColors = ButtonGhostColors(
        colorBackgroundButtonSelect = blackAlpha00,
        colorBackgroundButtonHovered = blackAlpha07,
        colorBackgroundButtonPressed = blackAlpha20,
        colorBackgroundButtonActive = blackAlpha00,
        colorTextButton = blackAlpha95,
        colorTextButtonPressed = blue70,
        colorTextButtonHovered = blackAlpha95,
        colorTextButtonDisabled = blackAlpha95,
        colorBorderButtonDisabled = blackAlpha40,
        colorBackgroundButtonColorHC = blackAlpha00,
        colorBorderButtonColorHC = blackAlpha20
    ),
    codeInputColors = CodeInputColors(
        colorBackgroundCodeInputSelect = whiteAlpha100,
        colorBackgroundCodeInputHoverd = blackAlpha04,
        colorBackgroundCodeInputPressd = blackAlpha11,
        colorBackgroundCodeInputNormal = whiteAlpha100,
        colorBackgroundCodeInputDisabled = blackAlpha11,
        colorTextCodeInputActive = blackAlpha95,
        colorTextCodeInputPressed = blackAlpha95,
        colorTextCodeInputHoverd = blackAlpha95,
        colorIconCodeInputDefalt = blackAlpha95,
        colorIconCodeInputHoverd = blackAlpha95,
        colorFontCodeInputInfo = blackAlpha50,
        colorFontCodeInputInfoHover = blackAlpha50,
        colorFontCodeInputResend = blackAlpha90,
        colorBorderCodeInputDefault = blue60,
        colorBorderCodeInputSelect = whiteAlpha00,
        colorBorderCodeInputError = red10,
        colorBorderCodeInputHovered = blackAlpha04,
        colorBorderCodeInputPressed = blackAlpha04,
        colorTextCodeInputDefault = blackAlpha95,
        colorIconCodeInputDefault = blackAlpha95,
        colorIconCodeInputResendNormal = blackAlpha95,
        colorBackgroundCodeInputError = red70,
        colorTextCodeInputError = red70,
        colorIconCodeInputError = red70
    ),
    labelColors = LabelColors(
        colorLabelPrimary = blackAlpha95,
        colorLabelSecondary = blackAlpha40,
        colorLabelTertiary = blackAlpha60,
        colorBackgroundLabelRounded = blackAlpha40,
        colorBackgroundLabelAwayStatus = green70,
        colorBackgroundLabelDndStatus = yellow70,
        colorBackgroundLabelPokingStatus = red70
    ),
    listItemColors = ListItemColors(
        colorBackgroundDefault = whiteAlpha00,
        colorBackgroundHovered = blackAlpha04,
        colorBackgroundPressed = blackAlpha11,
        colorBackgroundFocussed = whiteAlpha00,
        colorLabelPrimaryDefault = blackAlpha95,
        colorLabelPrimaryHovered = blackAlpha95,
        colorLabelPrimaryPressed = blackAlpha95,
        colorLabelPrimaryFocussed = blackAlpha40,
        colorLabelSecondaryDefault = blackAlpha60,
        colorLabelSecondaryHovered = blackAlpha60,
        colorLabelSecondaryPressed = blackAlpha60,
        colorLabelSecondaryFocussed = blackAlpha40,
        colorLabelTertiaryDefault = blue60,
        colorLabelTertiaryHovered = blue60,
        colorLabelTertiaryPressed = blue60,
        colorLabelTertiaryFocussed = blackAlpha40,
        colorLabelQuaternaryDefault = blackAlpha95,
        colorLabelQuaternaryHovered = blackAlpha95,
        colorLabelQuaternaryPressed = blackAlpha95,
        colorLabelQuaternaryFocussed = blackAlpha40,
        colorLabelDisabledDefault = blackAlpha40,
        colorLabelDisabledHovered = blackAlpha40,
        colorLabelDisabledPressed = blackAlpha40,
        colorLabelDisabledFocussed = blackAlpha40
    ),
    popoverColors = PopoverColors(
        colorBackgroundPopoverNormal = whiteAlpha100
    ),
    reactionColors = ReactionColors(
        colorBackgroundReactionAdd = blackAlpha11,
        colorBackgroundReactionAddHovered = blackAlpha20,
        colorBackgroundReactionAddPressed = blackAlpha30,
        colorPrimaryBorderReactionActive = blackAlpha95,
        colorPrimaryBackgroundReactionActive = blue70,
        colorDefaultBackgroundReactionNormal = blackAlpha20
    ),
    searchColors = SearchColors(
        colorFontSearchBarSubmitNormal = blackAlpha60,
        colorForeGroundSearchBarActive = blackAlpha95,
        colorBackgroundSearchIconActive = blackAlpha95,
        colorBackgroundSearchTextNormal = blackAlpha40,
        colorBackgroundSearchTextActive = blackAlpha50,
        colorBackgroundSearchPlaceHolerNormal = blackAlpha90,
        colorBackgroundSearchPlaceHolerActive = blackAlpha11,
        colorBackgroundSearchBarSubmitNormal = blackAlpha11,
        colorBackgroundSearchBarSubmitHovered = blackAlpha30
    ),
    separatorColors = SeparatorColors(
        colorBackgroundSeparatorOpaque = blackAlpha40,
        colorBackgroundSeparatorNonOpaque = blackAlpha20
    ),
    spinnerColors = SpinnerColors(
        colorIconSpinnerPrimary = blackAlpha90,
        colorIconSpinnerTertiary = blackAlpha20,
        colorBackgroundSpinnerInfo = blue60,
        colorBorderSpinnerSecondary = blackAlpha20
    ),
    tabColors = TabColors(
        colorPrimaryBorderTabFocussed = blackAlpha20,
        colorPrimaryBackgroundTabFocussed = blackAlpha30,
        colorSecondaryBorderTabFocussed = blackAlpha20,
        colorSecondaryBackgroundTabNormal = blackAlpha95,
        colorSecondaryBackgroundTabFocussed = blackAlpha95,
        colorSecondaryBackgroundTabPressed = blackAlpha95,
        colorBackgroundTabDefault = blackAlpha00,
        colorBackgroundTabHovered = blackAlpha07,
        colorBackgroundTabPressed = blackAlpha20,
        colorBackgroundTabFocussed = blackAlpha60,
        colorTertiaryBackgroundTabNormal = blackAlpha95,
        colorTertiaryBackgroundTabFocussed = blackAlpha95,
        colorTertiaryBackgroundTabPressed = blackAlpha40
    ),
    bottomNavigationColors = BottomNavigationColors(
        colorTextBottomNavigationActiveNormal = blackAlpha95,
        colorTextBottomNavigationActiveSelect = blackAlpha95,
        colorTextBottomNavigationInactiveNormal = blackAlpha60,
        colorTextBottomNavigationInactiveSelect = blackAlpha60,
        colorBackgroundBottomNavigationSelect = whiteAlpha95,
        colorBackgroundBottomNavigationNormal = whiteAlpha70,
        colorIconBottomNavigationSelect = solidBronzeLightPrimary,
        colorForeGroundBottomNavigationSelect = blue60,
    ),
    checkboxColors = CheckboxColors(
        colorIconCheckboxSelect = blue60,
        colorBackgroundCheckboxSelect = blue20,
        colorBorderCheckboxSelect = whiteAlpha95,
        colorBorderCheckboxNormal = whiteAlpha95,
        colorIconInteractivePrimaryDisabled = blackAlpha50,
        colorBorderCheckboxDisabled = blackAlpha11
    ),
    dialogColors = DialogColors(
        colorBackgroundDialogDefalt = whiteAlpha100,
        colorLabelTitleDialog = blackAlpha95,
        colorLabelHintDialog = blackAlpha60,
        colorDividerDialogButton = blue70,
        colorLabelLinkDialog = blackAlpha40
    ),
    fabMenuColors = FabMenuColors(
        colorIndicatorFab = blackAlpha95,
        colorOverlayFab = blackAlpha95,
        colorCellFabNormal = whiteAlpha95,
        colorButtonFabNormal = blackAlpha95
    ),
    radioButtonColors = RadioButtonColors(
        colorIconRadiobuttonSelct = blue60,
        colorBackgroundRadiobuttonSelect = blue05,
        colorIconRadiobuttonDisabled = blackAlpha50,
        colorBackgroundRadiobuttonDisabled = blackAlpha11
    ),
    sliderColors = SliderColors(
        colorBackgroundSliderSelect = blue60,
        colorBackgroundSliderNormal = blackAlpha30,
        colorBackgroundSliderHovered = blackAlpha95,
        colorBackgroundSliderTrackActive = blue60,
        colorBackgroundTrackInActive = blackAlpha20,
        colorIconSliderHandle = whiteAlpha95,
        colorBorderSliderActive = blackAlpha20,
        colorBorderSliderNormal = blackAlpha30,
        colorBorderSliderHovered = blackAlpha95
    ),
    switchColors = SwitchColors(
        colorBackgroundSwitchActiveSelect = blue60,
        colorBackgroundSwitchActiveNormal = blackAlpha20,
        colorBackgroundSwitchActiveDisabled = blue70,
        colorBackgroundSwitchActiveDisabledFocussed = blackAlpha30,
        colorBackgroundSwitchInActiveSelect = blue20,
        colorBackgroundSwitchInActiveDisabled = blackAlpha40,
        colorBackgroundSwitchTrackDisabled = blackAlpha11,
        colorBackgroundTrackSwitchDisabledFocussed = blackAlpha11
    ),
    textInputColors = TextInputColors(
        colorBorderTextInputActiveDefault = blackAlpha60,
        colorBorderTextInputHoveredDefault = transparent,
        colorBackgroundTextInputReadOnly = transparent,
        colorLabelTextInputPlaceholder = blackAlpha11,
        colorLablelTextInputActiveDefault = blackAlpha95,
        colorLablelTextInputActiveHovered = blackAlpha95,
        colorLablelTextInputActiveFocussed = blackAlpha40,
        colorLablelTextInputInactiveDefault = blackAlpha50,
        colorTitleTextInputHovered = blue60,
        colorTitleTextInputFocussed = blackAlpha11,
        colorForeGroundTextInputSelect = blackAlpha70,
        colorBackgroundTextInputCursor = blue70,
        colorBackgroundTextInputSelect = blackAlpha40,
        colorBorderTextInputActiveError = blackAlpha60,
        colorBorderTextInputActiveNormal = blackAlpha60,
        colorBorderTextInputHoveredNormal = transparent,
        colorLabelTextInputText = blackAlpha95,
        colorLabelTextInputError = red70,
        colorTitleTextInputError = blackAlpha70,
        colorBorderTextInputFocussedDefault = red70
    ),
    themeTextColors = ThemeTextColors(
        colorFontTextPrimaryInverse = whiteAlpha100,
        colorFontTextPrimary = blackAlpha95,
        colorFontButtonPrimary = whiteAlpha95,
        colorFontTextSecondary = blackAlpha40,
        colorFontTextTertiary = blackAlpha60,
        colorFontIconPrimary = blackAlpha50,
        colorFontTextError = red70,
        colorFontTextErrorHover = red90,
        colorFontIconError = red90,
        colorFontTextSuccess = green70,
        colorFontTextSuccessHover = green90,
        colorFontIconSuccess = green90,
        colorFontTextWarning = yellow70,
        colorFontTextWarningHover = yellow90,
        colorFontIconWarning = yellow90,
        colorFontTextInfo = blue20,
        colorFontTextInfoHover = blue70,
        colorFontIconInfo = blue40,
        colorFontIconInfoHover = blue90,
        colorFontTextLinkDefault = blue90,
        colorFontIconPrimary60 = blackAlpha60,
        colorFontTextPrimary80 = blackAlpha95,
        colorFontTextCobaltDefault = cobalt70,
        colorFontTextCobaltHover = cobalt90,
        colorFontTextCyanDefault = cyan70,
        colorFontTextCyanHover = cyan90,
        colorFontTextMintDefault = mint70,
        colorFontTextMintHover = mint90,
        colorFontTextLimeDefault = lime70,
        colorFontTextLimeHover = lime90,
        colorFontTextGoldDefault = gold70,
        colorFontTextGoldHover = gold90,
        colorFontTextOrangeDefault = orange70,
        colorFontTextOrangeHover = orange90,
        colorFontTextPinkDefault = pink70,
        colorFontTextPinkHover = pink90,
        colorFontTextPurpleDefault = purple70,
        colorFontTextPurpleHover = purple90,
        colorFontTextVioletDefault = violet70,
        colorFontTextVioletHover = violet90,
        colorFontTextSlateDefault = slate70,
        colorFontTextSlateHover = slate90,
        colorFontTextPrimaryInverseHC = blackAlpha95,
        colorFontDialogRevocation = blackAlpha60,
        colorFontTextPrimaryInverseNormal = whiteAlpha95,
        colorFontTextPrimary100 = whiteAlpha70
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        colorBackgroundTransparent = whiteAlpha00,
        colorBackgroundHover = blackAlpha04,
        colorBackgroundPress = blackAlpha11,
        colorBackgroundOverlay05 = blackAlpha11,
        colorBackgroundPrimary = whiteAlpha100,
        colorBackgroundSecondaryLight = gray10,
        colorBackgroundSecondaryDark = gray05,
        colorBackgroundPrimaryInverse = whiteAlpha100,
        colorBackgroundOverlay10 = blackAlpha11,
        colorBackgroundOverlay20 = blackAlpha20,
        colorBackgroundOverlay30 = blackAlpha30,
        colorBackgrondControlsNormal = blue60,
        colorBackgroundGradient1 = gradationBronzeLightPrimary0,
        colorBackgroundGradient2 = gradationBronzeLightPrimary1,
        colorBackgroundGradient3 = gradationBronzeLightSecondary0,
        colorBackgroundGradient4 = gradationBronzeLightSecondary1,
        colorFillPrimary = gray20,
        colorFillSecondary = gray05,
        colorFillPrimaryInverse = gray20,
        colorSystemSuccessWeak = green10,
        colorSystemSuccessLight = green10,
        colorSystemSuccessDefault = green20,
        colorSystemWarningWeak = yellow10,
        colorSystemWarningLight = yellow10,
        colorSystemWarningDefault = yellow20,
        colorSystemErrorWeak = red10,
        colorSystemErrorLight = red10,
        colorSystemErrorDefault = red20,
        colorSystemInfoWeak = blue10,
        colorSystemInfoLight = blue10,
        colorSystemInfoDefault = blue20,
        colorSystemMotivationWeak = orange20,
        colorSystemMotivationLight = yellow10,
        colorSystemMotivationDefault = yellow20,
        colorSystemCobaltWeak = cobalt10,
        colorSystemCobaltDefault = cobalt20,
        colorSystemCyanWeak = cobalt30,
        colorSystemCyanLight = lime10,
        colorSystemCyanDefault = lime20,
        colorSystemLimeWeak = lime30,
        colorSystemLimeLight = mint10,
        colorSystemLimeDefault = mint20,
        colorSystemMintWeak = mint30,
        colorSystemMintLight = slate10,
        colorSystemMintDefault = slate20,
        colorSystemGoldWeak = slate30,
        colorSystemGoldLight = violet10,
        colorSystemGoldDefault = violet20,
        colorSystemOrangeWeak = violet30,
        colorSystemOrangeLight = pink10,
        colorSystemOrangeDefault = pink20,
        colorSystemPinkWeak = pink30,
        colorSystemPinkLight = purple10,
        colorSystemPinkDefault = purple20,
        colorSystemPurpleWeak = purple30,
        colorSystemPurpleLight = orange10,
        colorSystemPurpleDefault = orange20,
        colorSystemVioletWeak = orange30,
        colorSystemVioletLight = gold10,
        colorSystemVioletDefault = gold20,
        colorSystemSlateWeak = gold30,
        colorSystemSlateLight = whiteAlpha100,
        colorSystemSlateDefault = blackAlpha100
    ),
    themeOverlayColors = ThemeOverlayColors(
        colorBackgroundOverlayVideo = blackAlpha90,
        colorBackgroundHoverVideo = blackAlpha40
    ),
    themeButtonColors = ThemeButtonColors(
        colorBackgroundButtonPrimaryDefaultNormal = blackAlpha95,
        colorBackgroundButtonPrimaryHover = blackAlpha80,
        colorBackgroundButtonPrimaryPress = blackAlpha70,
        colorBackgroundButtonPrimaryDisabled = blackAlpha20,
        colorBackgroundButtonSecondaryDefaultNormal = blackAlpha00,
        colorBackgroundButtonSecondaryHover = blackAlpha07,
        colorBackgroundButtonSecondaryPress = blackAlpha20,
        colorBackgroundButtonSecondaryDisabled = blackAlpha20,
        colorBackgroundButtonOutlinePrimaryDefaultNormal = blackAlpha30,
        colorBackgroundButtonOutlineSecondaryDefaultNormal = blackAlpha40,
        colorBackgroundButtonLight = whiteAlpha100,
        colorBackgroundButtonLightHover = gray10,
        colorBackgroundButtonLightPress = gray20,
        colorBackgroundButtonJoinDefaultNormal = green60,
        colorBackgroundButtonJoinHover = green70,
        colorBackgroundButtonJoinPress = green80,
        colorBackgroundButtonCancelDefaultNormal = red60,
        colorBackgroundButtonCancelHover = red70,
        colorBackgroundButtonCancelPress = red80,
        colorBackgroundButtonHyperlinkDefaultNormal = blue60,
        colorBackgroundButtonHyperlinkHover = blue70,
        colorBackgroundButtonHyperlinkPress = blue80
    ),
    themeOutlineColors = ThemeOutlineColors(
        colorOutlinePrimary = blackAlpha40,
        colorOutlineDefault = blue60,
        colorOutlineSecondary = blackAlpha20,
        colorOutlineTertiary = blackAlpha50,
        colorOutlineQuaternary = blackAlpha90,
        colorOutlineFillPrimary = blackAlpha30,
        colorOutlineSystemSuccess = green70,
        colorOutlineSystemError = red70,
        colorOutlineSystemHovered = blackAlpha20,
        colorOutlineCobalt = cobalt70,
        colorOutlineCyan = cyan40,
        colorOutlineLime = green50,
        colorOutlineMint = green50,
        colorOutlineGold = orange50,
        colorOutlineOrange = gray50,
        colorOutlinePink = cobalt40,
        colorOutlineViolet = lime40,
        colorOutlineSlate = mint40,
        colorOutlinePurple = slate40,
        colorOutlineSystemInfo = violet40,
        colorOutlineSystemMotivation = pink40,
        colorOutlineSystemWarning = purple40,
        colorOutlineSystemCobalt = orange40,
        colorOutlineSystemCyan = gold40
    ),
    themeControlColors = ThemeControlColors(
        colorBackgroundNormalNormal = blue60,
        colorBackgroundNormalHover = blue70,
        colorBackgroundNormalPress = blue80,
        colorBackgroundActive = whiteAlpha95,
        colorBackgroundUnread = blue20,
        colorBackgroundDisabled = blackAlpha20,
        colorBorderDisabled = blackAlpha30,
        colorBackgroundFill = blackAlpha40,
        colorBorderFill = blackAlpha11,
        colorBackgroundWarning = orange60,
        colorBackgroundOffline = gray60,
        colorBackgroundInactive = whiteAlpha95
    ),
    themePresenceColors = ThemePresenceColors(
        colorBackgroundDndPrimary = orange60,
        colorBackgroundBusy = red60,
        colorBackgroundActivePrimary = green60,
        colorBackgroundOfflinePrimary = gray60
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        colorIconPenSelect = yellow30,
        colorIconPenNormal = red40,
        colorIconPenDisabled = purple40,
        colorIconStamp = cyan40,
        colorIconLaserPointer = mint40
    ),
    themeAvatarColors = ThemeAvatarColors(
        colorBackgroundAvatarPlaceholder = blackAlpha50,
        colorBackgroundAvatarSunflower = cobalt70,
        colorBackgroundAvatarTomatoRed = cyan70,
        colorBackgroundAvatarBurgundy = gold70,
        colorBackgroundAvatarOrchidMauve = lime70,
        colorBackgroundAvatarSlateGray = mint70,
        colorBackgroundAvatarMoonstone = orange70,
        colorBackgroundAvatarSlateBlue = pink70,
        colorBackgroundAvatarDarkViolet = purple70,
        colorBackgroundAvatarViolet = slate70,
        colorBackgroundAvatarBlackCoral = violet70
    ),
    themeScrollbarColors = ThemeScrollbarColors(
        colorBackgroundScrollbarDefault = blackAlpha20,
        colorBackgroundScrollbarNormal = blackAlpha30,
        colorBackgroundScrollbarHovered = blackAlpha40,
        colorBackgroundScrollbarTrackTransparent = blackAlpha60,
        colorBackgroundScrollbarTrack = blackAlpha60,
        colorBackgroundScrollbarSelect = blackAlpha11,
        colorBorderScrollBarDefault = blackAlpha20,
        colorBorderScrollBarNormal = blackAlpha00,
        colorBorderScrollBarSelect = blackAlpha11
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        colorTintGlobal = blue60,
        colorBlueGlobal = blue60
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        colorBackgroundGroupedPrimary = gray05,
        colorBackgroundGroupedSecondary = gray20,
        colorFillGroupedPrimary = solidBronzeLightPrimary,
        colorFillGroupedSecondary = solidBronzeLightSecondary
    ),
    themeGradationColors = ThemeGradationColors(
        colorBackgroundGradientPrimary0 = gradationBronzeLightPrimary0,
        colorBackgroundGradientPrimary1 = gradationBronzeLightPrimary1,
        colorBackgroundGradientSecondary0 = gradationBronzeLightSecondary0,
        colorBackgroundGradientSecondary1 = gradationBronzeLightSecondary1
    ),
    themeIndicatorsColors = ThemeIndicatorsColors(
        colorBackgroundIndicatorDnd = orange60,
        colorBackgroundIndicatorBusy = red60,
        colorBackgroundIndicatorActive = green60,
        colorBackgroundIndicatorOffline = gray60,
        colorBackgroundIndicatorDot = yellow60,
        colorBackgroundIndicatorMoonstone = blue60
    )
)
