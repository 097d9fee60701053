/*
 * Resolves the colors of buttons, hyperlink text, switches, radio buttons, checkboxes, the
 * floating action button, list indicators, header icons and bottom navigation. Each color comes
 * from the cobranding palette when cobranding is enabled and the palette holds that entry, and
 * otherwise from a theme attribute or from a default set passed in by the caller. Every lookup
 * reads the private mobileColors getter, which picks the legacy, dark-mode or light-mode palette
 * through selectMobileColors, and is gated by shouldUpdateColors. The public val fields are
 * computed once at construction, while the View updaters and Compose getters re-read the settings
 * and the palette on every call. View code gets Int colors and ColorStateLists, and Compose code
 * gets back a copy of its default color set with overridden slots.
 */
package com.daltadex.teams.ui.cobranding

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.AttrRes
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import com.daltadex.scf.commonhead.models.CobrandingColors
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.uitoolkit.theme.colors.FabMenuColors
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils

/**
 * The context serves both theme attribute lookups and the dark-mode check. The two view models
 * decide whether cobranding applies and which palette is available.
 */
class CobrandingColorsHelper(
    val context: Context,
    val cobrandingViewModel: CobrandingViewModel,
    val mobileSettingsViewModel: MobileSettingsViewModel
) {

    /**
     * Initializers run top to bottom during construction and call into mobileColors. That works
     * because the getter has no backing field and only needs the constructor parameters. The value
     * is fixed for this instance, so later changes in either view model are not reflected here.
     */
    val buttonPrimaryColor: Int = getBtnPrimaryColor()
    /**
     * The pressed and normal slots can be replaced by buttonPrimaryPressed and buttonPrimary. The
     * disabled slot always comes from theme_button_primary_disabled.
     */
    val buttonPrimaryColorStates: ColorStateList =
        getBtnColorStates(
            R.attr.theme_button_primary_normal,
            R.attr.theme_button_primary_disabled,
            R.attr.theme_button_primary_pressed
        )
    /**
     * Only the enabled slot can be cobranded. The pressed and disabled text colors stay on their
     * theme attributes.
     */
    val buttonPrimaryTextColorStates: ColorStateList = getBtnPrimaryTextColorStates()

    /**
     * The accent color is taken from the palette's buttonPrimary entry, because the palette
     * exposes no separate accent field here.
     */
    val buttonAccentColor: Int = getBtnAccentColor()
    /**
     * The normal attribute is passed again as the disabled attribute. A disabled accent button
     * therefore shows the theme's normal accent color, and cobranding never changes it, because
     * getBtnColorStates only overrides the normal and pressed slots.
     */
    val buttonAccentColorStates: ColorStateList =
        getBtnColorStates(
            R.attr.theme_button_accent_normal,
            R.attr.theme_button_accent_normal,
            R.attr.theme_button_accent_pressed
        )

    /**
     * Built the same way as the accent states: the disabled slot reuses the join normal attribute,
     * and the cobranded normal and pressed slots come from buttonPrimary and buttonPrimaryPressed.
     */
    val buttonJoinColorStates: ColorStateList =
        getBtnColorStates(
            R.attr.theme_button_join_normal,
            R.attr.theme_button_join_normal,
            R.attr.theme_button_join_pressed
        )

    /**
     * Uses the palette's textHyperlink entry, or theme_text_accent_normal when that entry is
     * absent or cobranding is off.
     */
    val textAccentColor: Int = getTxtAccentColor()
    /**
     * The disabled slot starts as the normal accent color. When textHyperlinkPressed is present,
     * getTextColorStates copies the pressed color into it.
     */
    val textAccentColorStates: ColorStateList =
        getTextColorStates(
            R.attr.theme_text_accent_normal,
            R.attr.theme_text_accent_normal,
            R.attr.theme_text_accent_active
        )

    /**
     * This differs from textAccentColorStates only in its theme disabled attribute. That attribute
     * is only visible while the palette has no textHyperlinkPressed, because a present pressed
     * entry overwrites the disabled slot.
     */
    val textButtonAccentColorStates: ColorStateList =
        getTextColorStates(
            R.attr.theme_text_accent_normal,
            R.attr.theme_text_primary_disabled,
            R.attr.theme_text_accent_active
        )
    /**
     * Thumb colors are never cobranded. The inactive-normal attribute comes from the app module's
     * R class, while the other three come from the palette module's R.
     */
    val switchThumbColorStates: ColorStateList =
        getSwitchThumbColorStates(
            R.attr.switch_active_thumb,
            com.daltadex.teams.R.attr.switch_thumb_color,
            R.attr.switch_active_thumb_disabled,
            R.attr.switch_inactive_thumb_disabled
        )

    /**
     * Only the checked-and-enabled slot can follow cobranding, through textHyperlinkPressed. The
     * other three slots stay on the theme.
     */
    val switchTrackColorStates: ColorStateList =
        getSwitchTrackColorStates(
            R.attr.switch_active_background,
            R.attr.switch_inactive_background,
            R.attr.switch_active_background_disabled,
            R.attr.switch_inactive_background_disabled
        )

    /**
     * Checked radio buttons follow textHyperlink. Checked-but-disabled ones follow
     * textHyperlinkPressed. Unchecked states keep the outline-input and inactive-disabled theme
     * colors.
     */
    val radioButtonColorStates: ColorStateList =
        getControlButtonColorStates(
            R.attr.theme_control_active_normal,
            R.attr.theme_outline_input_normal,
            R.attr.theme_control_active_disabled,
            R.attr.theme_control_inactive_disabled
        )

    /**
     * Falls back to the app module's main_list_indicator attribute.
     */
    val mainListIndicator: Int = getMainListIndicatorColor()

    /**
     * Null unless the palette has a non-blank appHeaderButtonDeviceIcon, so the caller keeps its
     * own default. There is no theme fallback here.
     */
    val appHeaderButtonDeviceIcon: Int? =
        getAppHeaderDeviceIconColor()
    /**
     * Null on the same terms as appHeaderButtonDeviceIcon, using the appHeaderButtonDeviceActive
     * entry.
     */
    val appHeaderButtonDeviceActive: Int? =
        getAppHeaderDeviceActiveColor()

    /**
     * selectMobileColors runs again on every access. Each method therefore reads this into a local
     * once, so the null check and the later reads see the same palette.
     */
    private val mobileColors: CobrandingColors?
        get() = selectMobileColors(
            context,
            cobrandingViewModel
        )

    /**
     * Both conditions must hold: cobranding enabled in settings, and the view model reporting at
     * least one color. If either is false, every method here returns the theme or the caller's
     * default.
     */
    fun shouldUpdateColors(): Boolean = mobileSettingsViewModel.isCoBrandingEnabled &&
            cobrandingViewModel.hasAnyColor

    /**
     * Recolors a FloatingActionMenu and its child buttons in place. The menu and the item ids are
     * looked up under rootView. A missing menu or a missing item id is skipped silently through
     * the safe calls.
     */
    fun updateFabMenuColors(
        rootView: View,
        fabMenuItemIds: IntArray,
        menuResId: Int = com.daltadex.teams.R.id.fab_menu
    ) {
        // With no applicable palette, the method returns before touching any view.
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return
            // The menu may be absent. The item buttons are still recolored even when the menu
            // lookup returns null.
            val menu: FloatingActionMenu? = rootView.findViewById(menuResId)

            // The pressed color is nested under this check, so buttonPrimaryPressed-style
            // overrides via fabButtonPressed are ignored unless fabButton itself is present.
            if (isValid(colors.fabButton)) {
                val bgColor = colors.fabButton.toColorInt()
                menu?.menuButtonColorNormal = bgColor

                // The same pressed color drives both the pressed fill and the ripple, so they stay
                // visually consistent.
                if (isValid(colors.fabButtonPressed)) {
                    val pressedColor = colors.fabButtonPressed.toColorInt()
                    menu?.menuButtonColorPressed = pressedColor
                    menu?.menuButtonColorRipple = pressedColor
                }

                // The child buttons get the main button's fill color as their icon color. Together
                // with the loop below, this inverts the scheme: for example, fabButton #112233 and
                // fabButtonIcon #FFFFFF give white child buttons with #112233 icons.
                fabMenuItemIds.forEach {
                    rootView.findViewById<com.daltadex.teams.ui.fabmenu.FloatingActionButton>(it)
                        ?.iconColor = bgColor
                }
            }

            // This check is independent of fabButton, so an icon color can be applied even when
            // the fill stays on the theme.
            if (isValid(colors.fabButtonIcon)) {
                val iconColor = colors.fabButtonIcon.toColorInt()
                menu?.iconColor = iconColor

                // The icon color becomes the child buttons' fill color, mirroring the assignment
                // of bgColor to their icons above.
                fabMenuItemIds.forEach {
                    rootView.findViewById<com.daltadex.teams.ui.fabmenu.FloatingActionButton>(it)
                        ?.colorNormal = iconColor
                }
            }
        }
    }

    /**
     * Applies to a single Material FloatingActionButton, setting its background tint and icon tint
     * directly.
     */
    fun updateFabColors(
        fab: com.google.android.material.floatingactionbutton.FloatingActionButton
    ) {
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return
            // Presence is tested with isValid, so a blank string leaves the background untouched.
            if (isValid(colors.fabButton)) {
                // A ColorStateList returns the color of the first state set that matches. Pressed
                // must therefore come before enabled, because a pressed button is also enabled and
                // would otherwise match the enabled row.
                val statesList = arrayOf(
                    intArrayOf(android.R.attr.state_pressed),    // Pressed
                    intArrayOf(android.R.attr.state_enabled),    // Normal
                    intArrayOf(-android.R.attr.state_enabled),   // Disabled
                    intArrayOf(-android.R.attr.state_checked)    // Unchecked
                )

                val bgColor = colors.fabButton.toColorInt()
                // Only the pressed entry can differ from the fill. When fabButtonPressed is
                // absent, the pressed state keeps the same color as the normal fill, so the button
                // shows no color change on press.
                val colorsList = intArrayOf(
                    if (isValid(colors.fabButtonPressed)) colors.fabButtonPressed.toColorInt()
                    else bgColor, // pressed
                    bgColor, // enabled
                    bgColor, // disabled
                    bgColor  // Unchecked
                )
                // The tint replaces the whole background tint list, including the disabled state,
                // which gets the cobranded fill as well.
                fab.backgroundTintList = ColorStateList(statesList, colorsList)
            }
            // The icon tint is a single color for all states and is set whether or not the fill
            // was changed.
            if (isValid(colors.fabButtonIcon)) {
                fab.imageTintList = ColorStateList.valueOf(colors.fabButtonIcon.toColorInt())
            }
        }
    }

    /**
     * Single-color form of the primary button background, used by the buttonPrimaryColor field.
     */
    private fun getBtnPrimaryColor(): Int {
        val colors = mobileColors
        if (shouldUpdateColors() && colors != null && isValid(colors.buttonPrimary)) {
            return colors.buttonPrimary.toColorInt()
        }
        return getAttrColor(context, R.attr.theme_button_primary_normal)
    }

    /**
     * Builds a three-state text list in which only the enabled color can come from cobranding.
     */
    private fun getBtnPrimaryTextColorStates(): ColorStateList {
        val colors = mobileColors
        val textColor =
            if (shouldUpdateColors() && colors != null && isValid(colors.buttonPrimaryText)) {
                colors.buttonPrimaryText.toColorInt()
            } else {
                getAttrColor(context, R.attr.button_primary_text)
            }
        // Pressed is listed first so a pressed button, which is also enabled, picks the pressed
        // text color.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                getAttrColor(context, R.attr.button_primary_text_pressed),
                textColor,
                getAttrColor(context, R.attr.button_primary_text_disabled)
            )
        )
    }

    /**
     * Returns the caller's Compose default set unchanged unless cobranding applies and a palette
     * exists. Otherwise each slot is replaced where the palette has a value.
     */
    fun getPrimaryButtonColors(buttonPrimaryColors: ButtonPrimaryColors): ButtonPrimaryColors {
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return buttonPrimaryColors
            // Presence is tested with isNotEmpty, so only an empty string falls back to the
            // default. Any non-empty value goes to toColorInt, which throws
            // IllegalArgumentException for strings Color.parseColor cannot read.
            val backgroundColor = if (colors.buttonPrimary.isNotEmpty()) {
                Color(colors.buttonPrimary.toColorInt())
            } else null
            val backgroundColorPressed = if (colors.buttonPrimaryPressed.isNotEmpty()) {
                Color(colors.buttonPrimaryPressed.toColorInt())
            } else null
            val textColor = if (colors.buttonPrimaryText.isNotEmpty()) {
                Color(colors.buttonPrimaryText.toColorInt())
            } else null

            // The hovered background and the border reuse the normal background color, and all
            // three text states share one text color. The disabled background and disabled text
            // are always kept from the defaults.
            return ButtonPrimaryColors(
                buttonPrimaryBackground = backgroundColor
                    ?: buttonPrimaryColors.buttonPrimaryBackground,
                buttonPrimaryBackgroundPressed = backgroundColorPressed
                    ?: buttonPrimaryColors.buttonPrimaryBackgroundPressed,
                buttonPrimaryBackgroundDisabled = buttonPrimaryColors.buttonPrimaryBackgroundDisabled,
                buttonPrimaryBackgroundHovered = backgroundColor
                    ?: buttonPrimaryColors.buttonPrimaryBackgroundHovered,
                buttonPrimaryText = textColor ?: buttonPrimaryColors.buttonPrimaryText,
                buttonPrimaryTextHovered = textColor
                    ?: buttonPrimaryColors.buttonPrimaryTextHovered,
                buttonPrimaryTextPressed = textColor
                    ?: buttonPrimaryColors.buttonPrimaryTextPressed,
                buttonPrimaryTextDisabled = buttonPrimaryColors.buttonPrimaryTextDisabled,
                buttonPrimaryBorder = backgroundColor ?: buttonPrimaryColors.buttonPrimaryBorder
            )
        }
        // Reached when cobranding is off or disabled by settings.
        return buttonPrimaryColors
    }

    /**
     * This reads buttonPrimary, the same entry as getBtnPrimaryColor, and differs only in the
     * theme attribute used as fallback.
     */
    private fun getBtnAccentColor(): Int {
        val colors = mobileColors
        if (shouldUpdateColors() && colors != null && isValid(colors.buttonPrimary)) {
            return colors.buttonPrimary.toColorInt()
        }
        return getAttrColor(context, R.attr.theme_button_accent_normal)
    }

    /**
     * Serves the primary, accent and join state lists. The three attributes are resolved first,
     * and then normal and pressed may be replaced from the palette.
     */
    private fun getBtnColorStates(normalAttr: Int, disabledAttr: Int, pressedAttr: Int): ColorStateList {
        // The theme values are resolved up front, so each slot has a value even when cobranding is
        // off or the palette lacks the entry.
        var normalColor = getAttrColor(context, normalAttr)
        var pressedColor = getAttrColor(context, pressedAttr)
        val disabledColor = getAttrColor(context, disabledAttr)
        val colors = mobileColors
        // Each palette entry is checked on its own. With buttonPrimary set but
        // buttonPrimaryPressed blank, the list mixes a cobranded normal color with the theme's
        // pressed color.
        if (shouldUpdateColors() && colors != null) {
            if (isValid(colors.buttonPrimary)) {
                normalColor = colors.buttonPrimary.toColorInt()
            }
            if (isValid(colors.buttonPrimaryPressed)) {
                pressedColor =
                    colors.buttonPrimaryPressed.toColorInt()
            }
        }
        // Order is pressed, enabled, disabled. The first matching row wins, so the pressed row
        // must come first.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(pressedColor, normalColor, disabledColor)
        )
    }

    /**
     * Uses the hyperlink palette entry for the accent text color.
     */
    private fun getTxtAccentColor(): Int {
        val colors = mobileColors
        if (shouldUpdateColors() && colors != null && isValid(colors.textHyperlink)) {
            return colors.textHyperlink.toColorInt()
        }
        return getAttrColor(context, R.attr.theme_text_accent_normal)
    }

    /**
     * Same lookup as getTxtAccentColor, but the fallback attribute can be chosen by the caller. It
     * is read fresh on each call rather than cached.
     */
    fun getSendButtonColor(defaultColorAttr: Int = R.attr.theme_text_accent_normal): Int {
        val colors = mobileColors
        if (shouldUpdateColors() && colors != null && isValid(colors.textHyperlink)) {
            return colors.textHyperlink.toColorInt()
        }
        return getAttrColor(context, defaultColorAttr)
    }

    /**
     * Shared by the text accent and text button accent lists. The palette may override normal,
     * pressed and, indirectly, disabled.
     */
    private fun getTextColorStates(normalAttr: Int, disabledAttr: Int, pressedAttr: Int): ColorStateList {
        var normalColor = getAttrColor(context, normalAttr)
        var disabledColor = getAttrColor(context, disabledAttr)
        var pressedColor = getAttrColor(context, pressedAttr)
        val colors = mobileColors
        if (shouldUpdateColors() && colors != null) {
            if (isValid(colors.textHyperlink)) {
                normalColor = colors.textHyperlink.toColorInt()
            }
            if (isValid(colors.textHyperlinkPressed)) {
                pressedColor =
                    colors.textHyperlinkPressed.toColorInt()
                // Disabled is forced to the pressed color whenever textHyperlinkPressed is
                // present, replacing whatever disabledAttr resolved to.
                disabledColor = pressedColor
            }
        }
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(pressedColor, normalColor, disabledColor)
        )
    }

    /**
     * Builds a four-state list keyed on both checked and enabled. Only the two checked colors can
     * be cobranded.
     */
    private fun getControlButtonColorStates(
        activeAttr: Int,
        inactiveAttr: Int,
        activeDisabledAttr: Int,
        inactiveDisabledAttr: Int
    ): ColorStateList {
        var activeColor = getAttrColor(context, activeAttr)
        val inactiveColor = getAttrColor(context, inactiveAttr)
        var activeDisabledColor = getAttrColor(context, activeDisabledAttr)
        val inactiveDisabledColor = getAttrColor(context, inactiveDisabledAttr)
        val colors = mobileColors
        // textHyperlink drives the checked-enabled color and textHyperlinkPressed drives the
        // checked-disabled color. Unchecked colors stay on the theme.
        if (shouldUpdateColors() && colors != null) {
            if (isValid(colors.textHyperlink)) {
                activeColor = colors.textHyperlink.toColorInt()
            }
            if (isValid(colors.textHyperlinkPressed)) {
                activeDisabledColor =
                    colors.textHyperlinkPressed.toColorInt()
            }
        }
        // The four rows cover every checked and enabled combination exactly once, so their order
        // does not change which color applies.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled)
            ),
            intArrayOf(activeColor, inactiveColor, activeDisabledColor, inactiveDisabledColor)
        )
    }

    /**
     * Unlike the other builders, this one never reads the palette, so thumbs always use theme
     * colors.
     */
    private fun getSwitchThumbColorStates(
        activeAttr: Int,
        inactiveNormalAttr: Int,
        activeDisabledAttr: Int,
        inactiveDisabledAttr: Int
    ): ColorStateList {
        val activeColor = getAttrColor(context, activeAttr)
        val inactiveNormalColor = getAttrColor(context, inactiveNormalAttr)
        val activeDisabledColor = getAttrColor(context, activeDisabledAttr)
        val inactiveDisabledColor = getAttrColor(context, inactiveDisabledAttr)
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled)
            ),
            intArrayOf(activeColor, inactiveNormalColor, activeDisabledColor, inactiveDisabledColor)
        )
    }

    /**
     * Same four-state layout as the thumb list. Only the checked-and-enabled slot consults the
     * palette.
     */
    private fun getSwitchTrackColorStates(
        activeAttr: Int,
        inactiveNormalAttr: Int,
        activeDisabledAttr: Int,
        inactiveDisabledAttr: Int
    ): ColorStateList {
        val activeColor = getAttrColor(context, activeAttr)
        val inactiveNormalColor = getAttrColor(context, inactiveNormalAttr)
        val activeDisabledColor = getAttrColor(context, activeDisabledAttr)
        val inactiveDisabledColor = getAttrColor(context, inactiveDisabledAttr)
        val colors = mobileColors
        // The checked-and-enabled color is textHyperlinkPressed when it is present and cobranding
        // applies. In every other case it falls back to the theme's active color.
        val pressedColor = if (shouldUpdateColors() && colors != null) {
            if (isValid(colors.textHyperlinkPressed)) {
                colors.textHyperlinkPressed.toColorInt()
            } else {
                activeColor
            }
        } else {
            activeColor
        }
        // The resolved color is stored in the checked-and-enabled row, so an enabled, switched-on
        // track shows the cobranded pressed hyperlink color.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled), // checked & enabled
                intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled), // unchecked & enabled
                intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled), // checked & disabled
                intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled) // unchecked & disabled
            ),
            intArrayOf(pressedColor, inactiveNormalColor, activeDisabledColor, inactiveDisabledColor)
        )
    }

    /**
     * Maps the same three primary-button palette entries onto both the fill and the outline
     * variants of the join button.
     */
    fun getJoinButtonColors(buttonJoinColors: ButtonJoinColors): ButtonJoinColors {
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return buttonJoinColors
            val backgroundColor = if (colors.buttonPrimary.isNotEmpty()) {
                Color(colors.buttonPrimary.toColorInt())
            } else null
            val backgroundColorPressed = if (colors.buttonPrimaryPressed.isNotEmpty()) {
                Color(colors.buttonPrimaryPressed.toColorInt())
            } else null
            val textColor = if (colors.buttonPrimaryText.isNotEmpty()) {
                Color(colors.buttonPrimaryText.toColorInt())
            } else null

            // The fill variant uses the background for its normal, hovered and border colors, and
            // the text color for every enabled text state. Disabled slots always come from the
            // defaults.
            return ButtonJoinColors(
                buttonJoinFillBackground = backgroundColor
                    ?: buttonJoinColors.buttonJoinFillBackground,
                buttonJoinFillBackgroundHovered = backgroundColor
                    ?: buttonJoinColors.buttonJoinFillBackgroundHovered,
                buttonJoinFillBackgroundPressed = backgroundColorPressed
                    ?: buttonJoinColors.buttonJoinFillBackgroundPressed,
                buttonJoinFillBackgroundDisabled = buttonJoinColors.buttonJoinFillBackgroundDisabled,
                buttonJoinFillText = textColor
                    ?: buttonJoinColors.buttonJoinFillText,
                buttonJoinFillTextPressed = textColor
                    ?: buttonJoinColors.buttonJoinFillTextPressed,
                buttonJoinFillTextDisabled = buttonJoinColors.buttonJoinFillTextDisabled,
                buttonJoinFillTextHovered = textColor
                    ?: buttonJoinColors.buttonJoinFillTextHovered,
                buttonJoinFillBorder = backgroundColor
                    ?: buttonJoinColors.buttonJoinFillBorder,

                buttonJoinOutlineBackground = buttonJoinColors.buttonJoinOutlineBackground,
                buttonJoinOutlineBackgroundHovered = backgroundColor
                    ?: buttonJoinColors.buttonJoinOutlineBackgroundHovered,
                buttonJoinOutlineBackgroundPressed = backgroundColorPressed
                    ?: buttonJoinColors.buttonJoinOutlineBackgroundPressed,
                buttonJoinOutlineBackgroundDisabled = buttonJoinColors.buttonJoinOutlineBackgroundDisabled,
                buttonJoinOutlineText = backgroundColor
                    ?: buttonJoinColors.buttonJoinOutlineText,
                buttonJoinOutlineTextHovered = textColor
                    ?: buttonJoinColors.buttonJoinOutlineTextHovered,
                buttonJoinOutlineTextPressed = textColor
                    ?: buttonJoinColors.buttonJoinOutlineTextPressed,
                buttonJoinOutlineTextDisabled = buttonJoinColors.buttonJoinOutlineTextDisabled,
                buttonJoinOutlineBorder = backgroundColor
                    ?: buttonJoinColors.buttonJoinOutlineBorder,
                buttonJoinOutlineBorderHovered = backgroundColor
                    ?: buttonJoinColors.buttonJoinOutlineBorderHovered,
                buttonJoinOutlineBorderPressed = backgroundColorPressed
                    ?: buttonJoinColors.buttonJoinOutlineBorderPressed,
                buttonJoinOutlineBorderDisabled = buttonJoinColors.buttonJoinOutlineBorderDisabled
            )
        }
        return buttonJoinColors
    }

    /**
     * Applies the primary-button palette entries to the fill variant and recolors only the text of
     * the ghost variant.
     */
    fun getMessageButtonColors(buttonMessageColors: ButtonMessageColors): ButtonMessageColors {
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return buttonMessageColors
            val backgroundColor = if (colors.buttonPrimary.isNotEmpty()) {
                Color(colors.buttonPrimary.toColorInt())
            } else null
            val backgroundColorPressed = if (colors.buttonPrimaryPressed.isNotEmpty()) {
                Color(colors.buttonPrimaryPressed.toColorInt())
            } else null
            val textColor = if (colors.buttonPrimaryText.isNotEmpty()) {
                Color(colors.buttonPrimaryText.toColorInt())
            } else null

            // Fill slots follow the same pattern as the join button's fill variant.
            return ButtonMessageColors(
                buttonMessageFillBackground = backgroundColor
                    ?: buttonMessageColors.buttonMessageFillBackground,
                buttonMessageFillBackgroundHovered = backgroundColor
                    ?: buttonMessageColors.buttonMessageFillBackgroundHovered,
                buttonMessageFillBackgroundPressed = backgroundColorPressed
                    ?: buttonMessageColors.buttonMessageFillBackgroundPressed,
                buttonMessageFillBackgroundDisabled = buttonMessageColors.buttonMessageFillBackgroundDisabled,
                buttonMessageFillText = textColor
                    ?: buttonMessageColors.buttonMessageFillText,
                buttonMessageFillTextPressed = textColor
                    ?: buttonMessageColors.buttonMessageFillTextPressed,
                buttonMessageFillTextDisabled = buttonMessageColors.buttonMessageFillTextDisabled,
                buttonMessageFillTextHovered = textColor
                    ?: buttonMessageColors.buttonMessageFillTextHovered,
                buttonMessageFillBorder = backgroundColor
                    ?: buttonMessageColors.buttonMessageFillBorder,

                buttonMessageGhostBackground = buttonMessageColors.buttonMessageGhostBackground,
                buttonMessageGhostBackgroundHovered = buttonMessageColors.buttonMessageGhostBackgroundHovered,
                buttonMessageGhostBackgroundPressed = buttonMessageColors.buttonMessageGhostBackgroundPressed,
                buttonMessageGhostBackgroundDisabled = buttonMessageColors.buttonMessageGhostBackgroundDisabled,
                buttonMessageGhostText = backgroundColor
                    ?: buttonMessageColors.buttonMessageGhostText,
                buttonMessageGhostTextPressed = backgroundColor
                    ?: buttonMessageColors.buttonMessageGhostTextPressed,
                buttonMessageGhostTextDisabled = buttonMessageColors.buttonMessageGhostTextDisabled,
                buttonMessageGhostTextHovered = backgroundColor
                    ?: buttonMessageColors.buttonMessageGhostTextHovered
            )
        }
        return buttonMessageColors
    }

    /**
     * Compose counterpart of updateFabColors. It uses isValid, so blank strings also fall back to
     * the defaults.
     */
    fun getFabColors(fabMenuColors: FabMenuColors): FabMenuColors {
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return fabMenuColors

            val colorFabNormal = if (isValid(colors.fabButton)) {
                Color(colors.fabButton.toColorInt())
            } else null
            val colorFabPressed = if (isValid(colors.fabButtonPressed)) {
                Color(colors.fabButtonPressed.toColorInt())
            } else null
            // The fabButtonIcon entry feeds the button's text slot. The separate label color is
            // always kept from the defaults.
            val colorFabSubLabelText = if (isValid(colors.fabButtonIcon)) {
                Color(colors.fabButtonIcon.toColorInt())
            } else null

            return FabMenuColors(
                fabMenuButtonBackground = colorFabNormal
                    ?: fabMenuColors.fabMenuButtonBackground,
                fabMenuButtonPressed = colorFabPressed
                    ?: fabMenuColors.fabMenuButtonPressed,
                fabMenuButtonText = colorFabSubLabelText
                    ?: fabMenuColors.fabMenuButtonText,
                fabMenuLabel = fabMenuColors.fabMenuLabel
            )
        }
        return fabMenuColors
    }

    /**
     * Selected radio buttons follow textHyperlink, and selected-disabled ones follow
     * textHyperlinkPressed, matching radioButtonColorStates on the View side.
     */
    fun getRadioButtonColors(radioButtonColors: RadioButtonColors): RadioButtonColors {
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return radioButtonColors
            val colorActive = if (isValid(colors.textHyperlink)) {
                Color(colors.textHyperlink.toColorInt())
            } else null
            val colorActivePress = if (isValid(colors.textHyperlinkPressed)) {
                Color(colors.textHyperlinkPressed.toColorInt())
            } else null

            // Unselected colors are never overridden.
            return RadioButtonColors(
                radioButtonSelectedColor = colorActive
                    ?: radioButtonColors.radioButtonSelectedColor,
                radioButtonSelectedColorDisabled = colorActivePress
                    ?: radioButtonColors.radioButtonSelectedColorDisabled,
                radioButtonUnselectedColor = radioButtonColors.radioButtonUnselectedColor,
                radioButtonUnselectedColorDisabled = radioButtonColors.radioButtonUnselectedColorDisabled
            )
        }
        return radioButtonColors
    }

    /**
     * The normal and focused text and the focused border use textHyperlink. The hovered and
     * pressed text use textHyperlinkPressed. Disabled text, the resting border and the background
     * keep the defaults.
     */
    fun getButtonHyperlinkColors(buttonHyperlinkColors: ButtonHyperlinkColors): ButtonHyperlinkColors {
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return buttonHyperlinkColors
            val textHyperlink = if (isValid(colors.textHyperlink)) {
                Color(colors.textHyperlink.toColorInt())
            } else null
            val textHyperlinkPressed = if (isValid(colors.textHyperlinkPressed)) {
                Color(colors.textHyperlinkPressed.toColorInt())
            } else null

            return ButtonHyperlinkColors(
                buttonHyperlinkText = textHyperlink
                    ?: buttonHyperlinkColors.buttonHyperlinkText,
                buttonHyperlinkTextHovered = textHyperlinkPressed
                    ?: buttonHyperlinkColors.buttonHyperlinkTextHovered,
                buttonHyperlinkTextPressed = textHyperlinkPressed
                    ?: buttonHyperlinkColors.buttonHyperlinkTextPressed,
                buttonHyperlinkTextFocused = textHyperlink
                    ?: buttonHyperlinkColors.buttonHyperlinkTextFocused,
                buttonHyperlinkTextDisabled = buttonHyperlinkColors.buttonHyperlinkTextDisabled,
                buttonHyperlinkBorder = buttonHyperlinkColors.buttonHyperlinkBorder,
                buttonHyperlinkBorderFocused = textHyperlink
                    ?: buttonHyperlinkColors.buttonHyperlinkBorderFocused,
                buttonHyperlinkBackground = buttonHyperlinkColors.buttonHyperlinkBackground
            )
        }
        return buttonHyperlinkColors
    }

    /**
     * Only the checked box fill is cobranded: textHyperlink when enabled and textHyperlinkPressed
     * when disabled. The icon and unchecked border colors keep the defaults.
     */
    fun getCheckBoxColors(checkboxColors: CheckboxColors): CheckboxColors {
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return checkboxColors
            val textHyperlink = if (isValid(colors.textHyperlink)) {
                Color(colors.textHyperlink.toColorInt())
            } else null
            val textHyperlinkPressed = if (isValid(colors.textHyperlinkPressed)) {
                Color(colors.textHyperlinkPressed.toColorInt())
            } else null

            return CheckboxColors(
                checkboxCheckedBox = textHyperlink
                    ?: checkboxColors.checkboxCheckedBox,
                checkboxCheckedBoxDisabled = textHyperlinkPressed
                    ?: checkboxColors.checkboxCheckedBoxDisabled,
                checkboxCheckedIcon = checkboxColors.checkboxCheckedIcon,
                checkboxCheckedIconDisabled = checkboxColors.checkboxCheckedIconDisabled,
                checkboxUncheckedBorder = checkboxColors.checkboxUncheckedBorder,
                checkboxUncheckedBorderDisabled = checkboxColors.checkboxUncheckedBorderDisabled
            )
        }
        return checkboxColors
    }

    /**
     * Every active-state slot except normal takes textHyperlinkPressed, so hover, pressed, active
     * and disabled all share one color when it is set. Inactive and share-content slots are never
     * changed.
     */
    fun getSwitchColors(switchColors: ThemeControlColors): ThemeControlColors {
        if (shouldUpdateColors()) {
            val colors = mobileColors ?: return switchColors
            val textHyperlink = if (isValid(colors.textHyperlink)) {
                Color(colors.textHyperlink.toColorInt())
            } else null
            val textHyperlinkPressed = if (isValid(colors.textHyperlinkPressed)) {
                Color(colors.textHyperlinkPressed.toColorInt())
            } else null
            return ThemeControlColors(
                themeControlActiveNormal = textHyperlink
                    ?: switchColors.themeControlActiveNormal,
                themeControlActiveHover = textHyperlinkPressed
                    ?: switchColors.themeControlActiveHover,
                themeControlActivePressed = textHyperlinkPressed
                    ?: switchColors.themeControlActivePressed,
                themeControlActiveActive = textHyperlinkPressed
                    ?: switchColors.themeControlActiveActive,
                themeControlActiveDisabled = textHyperlinkPressed
                    ?: switchColors.themeControlActiveDisabled,
                themeControlInactiveNormal = switchColors.themeControlInactiveNormal,
                themeControlInactiveHover = switchColors.themeControlInactiveHover,
                themeControlInactiveDisabled = switchColors.themeControlInactiveDisabled,
                themeControlInactivePressed = switchColors.themeControlInactivePressed,
                themeControlSharecontentActive = switchColors.themeControlSharecontentActive,
                themeControlSharecontentInactive = switchColors.themeControlSharecontentInactive,
                themeControlCommonTextDisabled = switchColors.themeControlCommonTextDisabled
            )
        }
        return switchColors
    }

    /**
     * Falls back to the app module's theme attribute when the palette lacks mainListIndicator.
     */
    private fun getMainListIndicatorColor(): Int {
        val colors = mobileColors
        if (shouldUpdateColors() && colors != null && isValid(colors.mainListIndicator)) {
            return colors.mainListIndicator.toColorInt()
        }
        return getAttrColor(context, com.daltadex.teams.R.attr.main_list_indicator)
    }

    /**
     * Returns null rather than a theme color, so the field can signal "no override".
     */
    private fun getAppHeaderDeviceIconColor(): Int? {
        val colors = mobileColors
        if (shouldUpdateColors() && colors != null && isValid(colors.appHeaderButtonDeviceIcon)) {
            return colors.appHeaderButtonDeviceIcon.toColorInt()
        }
        return null
    }

    private fun getAppHeaderDeviceActiveColor(): Int? {
        val colors = mobileColors
        if (shouldUpdateColors() && colors != null && isValid(colors.appHeaderButtonDeviceActive)) {
            return colors.appHeaderButtonDeviceActive.toColorInt()
        }
        return null
    }

    /**
     * The static members let callers without a helper instance, such as getBottomNavigationColors'
     * callers, use the same gating and palette selection.
     */
    companion object {
        /**
         * JvmStatic exposes this as a true static method to Java callers. Its logic matches the
         * instance shouldUpdateColors.
         */
        @JvmStatic
        fun shouldUpdateColors(
            cobrandingViewModel: CobrandingViewModel,
            mobileSettingsViewModel: MobileSettingsViewModel
        ): Boolean = mobileSettingsViewModel.isCoBrandingEnabled &&
                cobrandingViewModel.hasAnyColor

        /**
         * Checks run in a fixed order: no cobranding info gives null, no color gives null, only
         * legacy colors gives the legacy palette without looking at the theme, a null context
         * gives a warning and null, and otherwise dark or light mode decides.
         */
        private fun selectMobileColors(
            context: Context?,
            cobrandingViewModel: CobrandingViewModel
        ): CobrandingColors? {
            val cobrandingInfo = cobrandingViewModel.cobrandingInfo ?: return null

            // This check repeats the hasAnyColor part of shouldUpdateColors, so the selection also
            // returns null when called without that gate.
            if (!cobrandingViewModel.hasAnyColor) {
                return null
            }

            // This branch comes before the context check, so legacy-only palettes work even with a
            // null context.
            if (cobrandingViewModel.hasOnlyLegacyColor) {
                return cobrandingInfo.mobileColors
            }

            // When both mode palettes exist, the palette is chosen by the current UI mode of the
            // supplied context.
            return when {
                context == null -> {
                    TeamsLogger.warn(
                        "Cobranding",
                        "Context is null. Cannot determine the theme."
                    )
                    null
                }

                UIUtils.isInDarkMode(context) ->
                    cobrandingInfo.darkModeMobileColors

                else ->
                    cobrandingInfo.lightModeMobileColors
            }
        }

        /**
         * Static Compose helper that works directly on the view models and context. It follows the
         * same default-then-override pattern as the instance getters.
         */
        fun getBottomNavigationColors(
            cobrandingViewModel: CobrandingViewModel,
            mobileSettingsViewModel: MobileSettingsViewModel,
            context: Context,
            bottomNavigationColors: BottomNavigationColors
        ): BottomNavigationColors {
            // The let block returns from the whole function when a palette exists. The elvis
            // return covers a null palette.
            if (shouldUpdateColors(cobrandingViewModel, mobileSettingsViewModel)) {
                val colors = selectMobileColors(context, cobrandingViewModel)
                colors?.let {
                    val backgroundColor = if (it.appNav.isNotEmpty()) {
                        Color(it.appNav.toColorInt())
                    } else null
                    // Each icon override requires both appNavIcon and appNavIconActive to be
                    // non-empty, so a palette with only one of them changes neither icon slot.
                    val selectedIcon = if (it.appNavIcon.isNotEmpty() && it.appNavIconActive.isNotEmpty()) {
                        Color(it.appNavIcon.toColorInt())
                    } else null
                    val selectedLabel = if (it.appNavIcon.isNotEmpty() && it.appNavIconActive.isNotEmpty()) {
                        Color(it.appNavIconActive.toColorInt())
                    } else null
                    // The text overrides are paired the same way: both appNavText and
                    // appNavTextActive must be non-empty.
                    val unSelectedIcon = if (it.appNavText.isNotEmpty() && it.appNavTextActive.isNotEmpty()) {
                        Color(it.appNavText.toColorInt())
                    } else null
                    val unSelectedLabel =
                        if (it.appNavText.isNotEmpty() && it.appNavTextActive.isNotEmpty()) {
                            Color(it.appNavTextActive.toColorInt())
                        } else null
                    // Badge text uses the single appNavBadgeText entry for both the selected and
                    // unselected states.
                    val selectedBadge = if (it.appNavBadgeText.isNotEmpty()) {
                        Color(it.appNavBadgeText.toColorInt())
                    } else null
                    val unSelectedBadge = if (it.appNavBadgeText.isNotEmpty()) {
                        Color(it.appNavBadgeText.toColorInt())
                    } else null
                    val backgroundBadge = if (it.appNavBadge.isNotEmpty()) {
                        Color(it.appNavBadge.toColorInt())
                    } else null
                    // The active entries feed the selected slots and the plain entries feed the
                    // unselected slots. For example, appNavIconActive goes to
                    // bottomNavigationSelectedIcon and appNavText goes to
                    // bottomNavigationUnselectedText.
                    return BottomNavigationColors(
                        bottomNavigationSelectedIcon = selectedLabel
                            ?: bottomNavigationColors.bottomNavigationSelectedIcon,
                        bottomNavigationSelectedText = unSelectedLabel
                            ?: bottomNavigationColors.bottomNavigationSelectedText,
                        bottomNavigationUnselectedIcon = selectedIcon
                            ?: bottomNavigationColors.bottomNavigationUnselectedIcon,
                        bottomNavigationUnselectedText = unSelectedIcon
                            ?: bottomNavigationColors.bottomNavigationUnselectedText,
                        bottomNavigationBadgeSelectedText = selectedBadge
                            ?: bottomNavigationColors.bottomNavigationBadgeSelectedText,
                        bottomNavigationBadgeUnSelectedText = unSelectedBadge
                            ?: bottomNavigationColors.bottomNavigationBadgeUnSelectedText,
                        bottomNavigationBackground = backgroundColor
                            ?: bottomNavigationColors.bottomNavigationBackground,
                        bottomNavigationBadgeBackground = backgroundBadge
                            ?: bottomNavigationColors.bottomNavigationBadgeBackground
                    )
                } ?: return bottomNavigationColors
            }
            // Reached when cobranding is off or disabled in settings.
            return bottomNavigationColors
        }

        /**
         * Central theme-attribute lookup that every fallback in this class goes through.
         */
        fun getAttrColor(context: Context, @AttrRes resId: Int): Int {
            // Under unit tests, every attribute resolves to the palette's black color resource, so
            // theme attributes need no resolution there.
            if (TestUtils.isInUT()) {
                return context.getColor(com.daltadex.teams.palette.R.color.black)
            }
            return ResourceUtils.getAttrColor(context, resId)
        }

        /**
         * A null, empty or whitespace-only string counts as absent, so that palette entry falls
         * back to the default.
         */
        private fun isValid(value: String?): Boolean {
            return !value.isNullOrBlank()
        }
    }
}
