/*
 * Keeps the UI toolkit's colour set as Compose state, with one state holder per colour group, so
 * composables that read a group are invalidated when that group changes. Groups are set once
 * through the constructor and afterwards only through update, which moves every group reference
 * from another instance into this one's state holders. copy builds a separate instance from this
 * one's current groups, with any group passed by name replaced. A changed set can be built with
 * copy and applied with update on the instance that composables read, so those readers see new
 * values without being given a new object.
 */
package com.daltadex.teams.uitoolkit.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
 * Holds one colour group per component or theme area: 46 in all, each passed to the constructor,
 * hence the suppressed parameter-count warning. Adding a group means touching four places: the
 * constructor, a state-backed property, a copy parameter and a line in update. A group missing
 * from update keeps its first value through every later update call. In copy the radio group is
 * passed as radioColors, not radioButtonColors. A named call with radioButtonColors = ... does not
 * compile there.
 */
@Suppress("LongParameterList")
class WebexColors (
    avatarColors: AvatarColors,
    badgeColors: BadgeColors,
    bannerColors: BannerColors,
    buttonPrimaryColors: ButtonPrimaryColors,
    buttonSecondaryColors: ButtonSecondaryColors,
    buttonCancelColors: ButtonCancelColors,
    buttonMessageColors: ButtonMessageColors,
    buttonJoinColors: ButtonJoinColors,
    buttonCounterColors: ButtonCounterColors,
    buttonDialpadColors: ButtonDialpadColors,
    buttonHyperlinkColors: ButtonHyperlinkColors,
    buttonLayoutColors: ButtonLayoutColors,
    buttonGhostColors: ButtonGhostColors,
    buttonOverlayColors: ButtonOverlayColors,
    codeInputColors: CodeInputColors,
    labelColors: LabelColors,
    listItemColors: ListItemColors,
    popoverColors: PopoverColors,
    reactionColors: ReactionColors,
    searchColors: SearchColors,
    separatorColors: SeparatorColors,
    spinnerColors: SpinnerColors,
    tabColors: TabColors,
    bottomNavigationColors: BottomNavigationColors,
    checkboxColors: CheckboxColors,
    dialogColors: DialogColors,
    fabMenuColors: FabMenuColors,
    radioButtonColors: RadioButtonColors,
    sliderColors: SliderColors,
    switchColors: SwitchColors,
    textInputColors: TextInputColors,
    themeTextColors: ThemeTextColors,
    themeBackgroundColors: ThemeBackgroundColors,
    themeOverlayColors: ThemeOverlayColors,
    themeButtonColors: ThemeButtonColors,
    themeOutlineColors: ThemeOutlineColors,
    themeControlColors: ThemeControlColors,
    themePresenceColors: ThemePresenceColors,
    themeWhiteboardColors: ThemeWhiteboardColors,
    themeAvatarColors: ThemeAvatarColors,
    themeScrollbarColors: ThemeScrollbarColors,
    themeGlobalTintColors: ThemeGlobalTintColors,
    themeGroupedBackgroundColors: ThemeGroupedBackgroundColors,
    themeGradationColors: ThemeGradationColors,
    themeIndicatorsColors: ThemeIndicatorsColors,
    themeIconColors: ThemeIconColors
) {
    // The property delegates to a Compose MutableState: the getter reads its value, which records
    // a read in the current composition or snapshot observer, and the setter writes it. In a
    // Kotlin property initializer the constructor parameter of the same name takes precedence over
    // the property, so the state starts with the value passed in. Every group below follows the
    // same pattern, each with its own state object, so a reader of one group is not invalidated
    // when only another group changes.
    var avatarColors by mutableStateOf(avatarColors)
        // With the setter private, outside code can read a group but not assign it. The only
        // writer in this class is update, so every change after construction arrives as a whole
        // WebexColors rather than one group at a time.
        private set

    var badgeColors by mutableStateOf(badgeColors)
        private set

    var bannerColors by mutableStateOf(bannerColors)
        private set

    // The eleven button groups, from buttonPrimaryColors to buttonOverlayColors, are separate
    // properties rather than one nested group. Each button style can therefore be replaced and
    // observed on its own. ThemeButtonColors further down is yet another, distinct group.
    var buttonPrimaryColors by mutableStateOf(buttonPrimaryColors)
        private set

    var buttonSecondaryColors by mutableStateOf(buttonSecondaryColors)
        private set

    var buttonCancelColors by mutableStateOf(buttonCancelColors)
        private set

    var buttonMessageColors by mutableStateOf(buttonMessageColors)
        private set

    var buttonJoinColors by mutableStateOf(buttonJoinColors)
        private set

    var buttonCounterColors by mutableStateOf(buttonCounterColors)
        private set

    var buttonDialpadColors by mutableStateOf(buttonDialpadColors)
        private set

    var buttonHyperlinkColors by mutableStateOf(buttonHyperlinkColors)
        private set

    var buttonLayoutColors by mutableStateOf(buttonLayoutColors)
        private set

    var buttonGhostColors by mutableStateOf(buttonGhostColors)
        private set

    var buttonOverlayColors by mutableStateOf(buttonOverlayColors)
        private set

    var codeInputColors by mutableStateOf(codeInputColors)
        private set

    var labelColors by mutableStateOf(labelColors)
        private set

    var listItemColors by mutableStateOf(listItemColors)
        private set

    var popoverColors by mutableStateOf(popoverColors)
        private set

    var reactionColors by mutableStateOf(reactionColors)
        private set

    var searchColors by mutableStateOf(searchColors)
        private set

    var separatorColors by mutableStateOf(separatorColors)
        private set

    var spinnerColors by mutableStateOf(spinnerColors)
        private set

    var tabColors by mutableStateOf(tabColors)
        private set

    var bottomNavigationColors by mutableStateOf(bottomNavigationColors)
        private set

    var checkboxColors by mutableStateOf(checkboxColors)
        private set

    var dialogColors by mutableStateOf(dialogColors)
        private set

    var fabMenuColors by mutableStateOf(fabMenuColors)
        private set

    // The constructor, this property and update all use the name radioButtonColors. When copy is
    // called without that group, its default for the radioColors parameter reads this property, so
    // an unchanged radio group still carries through copy.
    var radioButtonColors by mutableStateOf(radioButtonColors)
        private set

    var sliderColors by mutableStateOf(sliderColors)
        private set

    var switchColors by mutableStateOf(switchColors)
        private set

    var textInputColors by mutableStateOf(textInputColors)
        private set

    // From here to the end of the list are the fifteen groups whose types carry the Theme prefix;
    // the thirty-one before them cover single components. copy and update treat both halves the
    // same way. Within this class the order matters only for reading, since copy passes every
    // argument to the constructor by name.
    var themeTextColors by mutableStateOf(themeTextColors)
        private set

    var themeBackgroundColors by mutableStateOf(themeBackgroundColors)
        private set

    var themeOverlayColors by mutableStateOf(themeOverlayColors)
        private set

    var themeButtonColors by mutableStateOf(themeButtonColors)
        private set

    var themeOutlineColors by mutableStateOf(themeOutlineColors)
        private set

    var themeControlColors by mutableStateOf(themeControlColors)
        private set

    var themePresenceColors by mutableStateOf(themePresenceColors)
        private set

    var themeWhiteboardColors by mutableStateOf(themeWhiteboardColors)
        private set

    var themeAvatarColors by mutableStateOf(themeAvatarColors)
        private set

    var themeScrollbarColors by mutableStateOf(themeScrollbarColors)
        private set

    var themeGlobalTintColors by mutableStateOf(themeGlobalTintColors)
        private set

    var themeGroupedBackgroundColors by mutableStateOf(themeGroupedBackgroundColors)
        private set

    var themeGradationColors by mutableStateOf(themeGradationColors)
        private set

    var themeIndicatorsColors by mutableStateOf(themeIndicatorsColors)
        private set

    var themeIconColors by mutableStateOf(themeIconColors)
        private set

    // Returns a new instance that has its own state holders, so a later update on either instance
    // does not touch the other's state. Each group that is not passed defaults to the result of
    // calling that group's copy() on this instance's current value, evaluated when copy is called.
    // A group that is passed is used as given. For example, copy(tabColors = t) gives an instance
    // whose tabColors is t and whose other 45 groups come from this instance's copy() calls.
    // Because those defaults read state, calling copy during composition records a read of every
    // group left at its default.
    fun copy(
        avatarColors: AvatarColors = this.avatarColors.copy(),
        badgeColors: BadgeColors = this.badgeColors.copy(),
        bannerColors: BannerColors = this.bannerColors.copy(),
        buttonPrimaryColors: ButtonPrimaryColors = this.buttonPrimaryColors.copy(),
        buttonSecondaryColors: ButtonSecondaryColors = this.buttonSecondaryColors.copy(),
        buttonCancelColors: ButtonCancelColors = this.buttonCancelColors.copy(),
        buttonMessageColors: ButtonMessageColors = this.buttonMessageColors.copy(),
        buttonJoinColors: ButtonJoinColors = this.buttonJoinColors.copy(),
        buttonCounterColors: ButtonCounterColors = this.buttonCounterColors.copy(),
        buttonDialpadColors: ButtonDialpadColors = this.buttonDialpadColors.copy(),
        buttonHyperlinkColors: ButtonHyperlinkColors = this.buttonHyperlinkColors.copy(),
        buttonLayoutColors: ButtonLayoutColors = this.buttonLayoutColors.copy(),
        buttonGhostColors: ButtonGhostColors = this.buttonGhostColors.copy(),
        buttonOverlayColors: ButtonOverlayColors = this.buttonOverlayColors.copy(),
        codeInputColors: CodeInputColors = this.codeInputColors.copy(),
        labelColors: LabelColors = this.labelColors.copy(),
        listItemColors: ListItemColors = this.listItemColors.copy(),
        popoverColors: PopoverColors = this.popoverColors.copy(),
        reactionColors: ReactionColors = this.reactionColors.copy(),
        searchColors: SearchColors = this.searchColors.copy(),
        separatorColors: SeparatorColors = this.separatorColors.copy(),
        spinnerColors: SpinnerColors = this.spinnerColors.copy(),
        tabColors: TabColors = this.tabColors.copy(),
        bottomNavigationColors: BottomNavigationColors = this.bottomNavigationColors.copy(),
        checkboxColors: CheckboxColors = this.checkboxColors.copy(),
        dialogColors: DialogColors = this.dialogColors.copy(),
        fabMenuColors: FabMenuColors = this.fabMenuColors.copy(),
        radioColors: RadioButtonColors = this.radioButtonColors.copy(),
        sliderColors: SliderColors = this.sliderColors.copy(),
        switchColors: SwitchColors = this.switchColors.copy(),
        textInputColors: TextInputColors = this.textInputColors.copy(),
        themeTextColors: ThemeTextColors = this.themeTextColors.copy(),
        themeBackgroundColors: ThemeBackgroundColors = this.themeBackgroundColors.copy(),
        themeOverlayColors: ThemeOverlayColors = this.themeOverlayColors.copy(),
        themeButtonColors: ThemeButtonColors = this.themeButtonColors.copy(),
        themeOutlineColors: ThemeOutlineColors = this.themeOutlineColors.copy(),
        themeControlColors: ThemeControlColors = this.themeControlColors.copy(),
        themePresenceColors: ThemePresenceColors = this.themePresenceColors.copy(),
        themeWhiteboardColors: ThemeWhiteboardColors = this.themeWhiteboardColors.copy(),
        themeAvatarColors: ThemeAvatarColors = this.themeAvatarColors.copy(),
        themeScrollbarColors: ThemeScrollbarColors = this.themeScrollbarColors.copy(),
        themeGlobalTintColors: ThemeGlobalTintColors = this.themeGlobalTintColors.copy(),
        themeGroupedBackgroundColors: ThemeGroupedBackgroundColors = this.themeGroupedBackgroundColors.copy(),
        themeGradationColors: ThemeGradationColors = this.themeGradationColors.copy(),
        themeIndicatorsColors: ThemeIndicatorsColors = this.themeIndicatorsColors.copy(),
        themeIconColors: ThemeIconColors = this.themeIconColors.copy()
    ): WebexColors =
        WebexColors(
            avatarColors = avatarColors,
            badgeColors = badgeColors,
            bannerColors = bannerColors,
            buttonPrimaryColors = buttonPrimaryColors,
            buttonSecondaryColors = buttonSecondaryColors,
            buttonCancelColors = buttonCancelColors,
            buttonMessageColors = buttonMessageColors,
            buttonJoinColors = buttonJoinColors,
            buttonCounterColors = buttonCounterColors,
            buttonDialpadColors = buttonDialpadColors,
            buttonHyperlinkColors = buttonHyperlinkColors,
            buttonLayoutColors = buttonLayoutColors,
            buttonGhostColors = buttonGhostColors,
            buttonOverlayColors = buttonOverlayColors,
            codeInputColors = codeInputColors,
            labelColors = labelColors,
            listItemColors = listItemColors,
            popoverColors = popoverColors,
            reactionColors = reactionColors,
            searchColors = searchColors,
            separatorColors = separatorColors,
            spinnerColors = spinnerColors,
            tabColors = tabColors,
            bottomNavigationColors = bottomNavigationColors,
            checkboxColors = checkboxColors,
            dialogColors = dialogColors,
            fabMenuColors = fabMenuColors,
            radioButtonColors = radioColors,
            sliderColors = sliderColors,
            switchColors = switchColors,
            textInputColors = textInputColors,
            themeTextColors = themeTextColors,
            themeBackgroundColors = themeBackgroundColors,
            themeOverlayColors = themeOverlayColors,
            themeButtonColors = themeButtonColors,
            themeOutlineColors = themeOutlineColors,
            themeControlColors = themeControlColors,
            themePresenceColors = themePresenceColors,
            themeWhiteboardColors = themeWhiteboardColors,
            themeAvatarColors = themeAvatarColors,
            themeScrollbarColors = themeScrollbarColors,
            themeGlobalTintColors = themeGlobalTintColors,
            themeGroupedBackgroundColors = themeGroupedBackgroundColors,
            themeGradationColors = themeGradationColors,
            themeIndicatorsColors = themeIndicatorsColors,
            themeIconColors = themeIconColors
        )

    // Overwrites each of this instance's groups with the matching group of webexColors, one state
    // write per group. Composables that hold this instance see the new colours without being
    // handed a new object. The writes assign references, so afterwards both instances hold the
    // same group objects while each keeps its own state holders. mutableStateOf uses structural
    // equality by default, so a write whose new group equals the old one by equals is not a change
    // and does not invalidate readers. As a result, update(this) changes nothing that readers
    // observe.
    fun update(webexColors: WebexColors) {
        // Worked case: if the two instances differ only in their avatar group, this is the only
        // one of the 46 writes that counts as a change. Only composables that read avatarColors
        // are then scheduled to recompose; readers of the other 45 groups are left alone.
        this.avatarColors = webexColors.avatarColors
        this.badgeColors = webexColors.badgeColors
        this.bannerColors = webexColors.bannerColors
        this.buttonPrimaryColors = webexColors.buttonPrimaryColors
        this.buttonSecondaryColors = webexColors.buttonSecondaryColors
        this.buttonCancelColors = webexColors.buttonCancelColors
        this.buttonMessageColors = webexColors.buttonMessageColors
        this.buttonJoinColors = webexColors.buttonJoinColors
        this.buttonCounterColors = webexColors.buttonCounterColors
        this.buttonDialpadColors = webexColors.buttonDialpadColors
        this.buttonHyperlinkColors = webexColors.buttonHyperlinkColors
        this.buttonLayoutColors = webexColors.buttonLayoutColors
        this.buttonGhostColors = webexColors.buttonGhostColors
        this.buttonOverlayColors = webexColors.buttonOverlayColors
        this.codeInputColors = webexColors.codeInputColors
        this.labelColors = webexColors.labelColors
        this.listItemColors = webexColors.listItemColors
        this.popoverColors = webexColors.popoverColors
        this.reactionColors = webexColors.reactionColors
        this.searchColors = webexColors.searchColors
        this.separatorColors = webexColors.separatorColors
        this.spinnerColors = webexColors.spinnerColors
        this.tabColors = webexColors.tabColors
        this.bottomNavigationColors = webexColors.bottomNavigationColors
        this.checkboxColors = webexColors.checkboxColors
        this.dialogColors = webexColors.dialogColors
        this.fabMenuColors = webexColors.fabMenuColors
        // This reads the source's radioButtonColors property. If the source came from copy, that
        // property was filled from copy's radioColors argument or its default.
        this.radioButtonColors = webexColors.radioButtonColors
        this.sliderColors = webexColors.sliderColors
        this.switchColors = webexColors.switchColors
        this.textInputColors = webexColors.textInputColors
        this.themeTextColors = webexColors.themeTextColors
        this.themeBackgroundColors = webexColors.themeBackgroundColors
        this.themeOverlayColors = webexColors.themeOverlayColors
        this.themeButtonColors = webexColors.themeButtonColors
        this.themeOutlineColors = webexColors.themeOutlineColors
        this.themeControlColors = webexColors.themeControlColors
        this.themePresenceColors = webexColors.themePresenceColors
        this.themeWhiteboardColors = webexColors.themeWhiteboardColors
        this.themeAvatarColors = webexColors.themeAvatarColors
        this.themeScrollbarColors = webexColors.themeScrollbarColors
        this.themeGlobalTintColors = webexColors.themeGlobalTintColors
        this.themeGroupedBackgroundColors = webexColors.themeGroupedBackgroundColors
        this.themeGradationColors = webexColors.themeGradationColors
        this.themeIndicatorsColors = webexColors.themeIndicatorsColors
        // update returns nothing and checks nothing about its argument. webexColors is only read,
        // so its own state holders keep their values, and it remains a usable instance afterwards.
        this.themeIconColors = webexColors.themeIconColors
    }
}
