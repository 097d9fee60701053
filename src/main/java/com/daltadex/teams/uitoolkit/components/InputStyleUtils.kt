/*
 * Turns the app's own theme palettes into the Material 3 color holders used by radio buttons,
 * checkboxes, switches, outlined and search text fields, and filter and input chips. Most builders
 * read WebexTeamsTheme.materialColor on each call. When it is true they return the stock Material
 * defaults and ignore the palette argument; otherwise they map each palette entry onto a Material
 * color slot. getSearchTextFieldColors skips that check and always maps the palette.
 * getTextFieldBackgroundColors is a plain, non-composable function that returns one Color chosen
 * from enabled and error state.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.uitoolkit.theme.gray

/**
 * Input style utils
 *
 */

object InputStyleUtils {
    /**
     * Must be called from composition because the Material defaults builders are composable. The
     * palette type is written fully qualified because its simple name clashes with the Material
     * RadioButtonColors it returns.
     */
    @Composable
    fun getRadioButtonColors(radioButtonColors: com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors): RadioButtonColors {
        // The flag is read on every call, so flipping it changes the result on the next
        // recomposition that calls this again.
        return if (WebexTeamsTheme.materialColor) {
            RadioButtonDefaults.colors()
        } else {
            // The four palette entries fill all four enabled and disabled, selected and unselected
            // slots, so no theme default is mixed in on this path.
            RadioButtonDefaults.colors(
                selectedColor = radioButtonColors.radioButtonSelectedColor,
                unselectedColor = radioButtonColors.radioButtonUnselectedColor,
                disabledSelectedColor = radioButtonColors.radioButtonSelectedColorDisabled,
                disabledUnselectedColor = radioButtonColors.radioButtonUnselectedColorDisabled
            )
        }
    }

    /**
     * Unlike the other builders, this one also takes the control's state. The caller must pass the
     * same enabled and checked values it gives the checkbox, or the chosen colors will not match
     * what is drawn.
     */
    @Composable
    fun getCheckboxColors(
        checkboxColors: com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors,
        enabled: Boolean,
        checked: Boolean
    ): CheckboxColors {
        return if (WebexTeamsTheme.materialColor) {
            CheckboxDefaults.colors()
        } else {
            // The enabled-state slots are filled with disabled palette entries when enabled is
            // false. For example, enabled=false and checked=true puts checkboxCheckedBoxDisabled
            // in both checkedColor and disabledCheckedColor. disabledUncheckedColor is not passed,
            // so it keeps the library default.
            CheckboxDefaults.colors(
                checkedColor = if (enabled) checkboxColors.checkboxCheckedBox else checkboxColors.checkboxCheckedBoxDisabled,
                uncheckedColor = if (enabled) {
                    // Border color used when the box is unchecked and enabled.
                    checkboxColors.checkboxUncheckedBorder
                } else {
                    checkboxColors.checkboxUncheckedBorderDisabled
                },
                checkmarkColor = if (enabled) checkboxColors.checkboxCheckedIcon else checkboxColors.checkboxCheckedIconDisabled,
                disabledCheckedColor = if (checked) {
                    // Because this slot is chosen by checked, the same call gives the box fill for
                    // a checked control and the unchecked border color otherwise.
                    checkboxColors.checkboxCheckedBoxDisabled
                } else {
                    checkboxColors.checkboxUncheckedBorderDisabled
                }
            )
        }
    }

    /**
     * Every switch slot passed here comes from ThemeControlColors except the unchecked border.
     * That border uses the theme-level gray constant, so it does not follow the palette argument.
     */
    @Composable
    fun getSwitchColors(themeControlColors: ThemeControlColors): SwitchColors {
        return if (WebexTeamsTheme.materialColor) {
            SwitchDefaults.colors()
        } else {
            // The checked border slots and the icon slots are not passed, so they keep the library
            // defaults.
            SwitchDefaults.colors(
                checkedThumbColor = themeControlColors.themeControlActiveActive,
                checkedTrackColor = themeControlColors.themeControlActivePressed,
                uncheckedThumbColor = themeControlColors.themeControlInactivePressed,
                uncheckedTrackColor = themeControlColors.themeControlInactiveNormal,
                uncheckedBorderColor = gray,
                disabledCheckedThumbColor = themeControlColors.themeControlCommonTextDisabled,
                disabledCheckedTrackColor = themeControlColors.themeControlActiveDisabled,
                disabledUncheckedThumbColor = themeControlColors.themeControlInactiveNormal,
                disabledUncheckedTrackColor = themeControlColors.themeControlInactiveDisabled,
                disabledUncheckedBorderColor = themeControlColors.themeControlInactiveNormal
            )
        }
    }

    /**
     * Builds outlined-field colors, not filled ones, so callers should pair the result with an
     * outlined text field.
     */
    @Composable
    fun getTextFieldColors(colors: WebexColors): TextFieldColors {
        return if (WebexTeamsTheme.materialColor) {
            OutlinedTextFieldDefaults.colors()
        } else {
            // Mostly drawn from textInputColors, but the supporting-text slots come from
            // labelColors and, for errors, from themeTextColors. The suffix color is
            // textInputTextDisabled in all four states.
            OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.textInputColors.textInputText,
                unfocusedTextColor = colors.textInputColors.textInputText,
                disabledTextColor = colors.textInputColors.textInputTextDisabled,
                errorTextColor = colors.textInputColors.textInputText,
                focusedContainerColor = colors.textInputColors.textInputBackgroundFocused,
                unfocusedContainerColor = colors.textInputColors.textInputBackground,
                disabledContainerColor = colors.textInputColors.textInputBackgroundDisabled,
                errorContainerColor = colors.textInputColors.textInputErrorBackground,
                cursorColor = colors.textInputColors.textInputText,
                errorCursorColor = colors.textInputColors.textInputErrorText,
                selectionColors = TextSelectionColors(
                    colors.textInputColors.textInputBorderFocused,
                    colors.textInputColors.textInputTextDisabled
                ),
                focusedBorderColor = colors.textInputColors.textInputBorderFocused,
                unfocusedBorderColor = colors.textInputColors.textInputBorder,
                disabledBorderColor = colors.textInputColors.textInputBorderDisabled,
                errorBorderColor = colors.textInputColors.textInputErrorBorder,
                focusedLeadingIconColor = colors.textInputColors.textInputText,
                unfocusedLeadingIconColor = colors.textInputColors.textInputText,
                disabledLeadingIconColor = colors.textInputColors.textInputTextDisabled,
                errorLeadingIconColor = colors.textInputColors.textInputErrorText,
                focusedTrailingIconColor = colors.textInputColors.textInputTrailingIcon,
                unfocusedTrailingIconColor = colors.textInputColors.textInputTrailingIcon,
                disabledTrailingIconColor = colors.textInputColors.textInputTextDisabled,
                errorTrailingIconColor = colors.textInputColors.textInputErrorTrailingIcon,
                focusedLabelColor = colors.textInputColors.textInputLabelFocused,
                unfocusedLabelColor = colors.textInputColors.textInputLabel,
                disabledLabelColor = colors.textInputColors.textInputLabelDisabled,
                errorLabelColor = colors.textInputColors.textInputErrorLabel,
                focusedPlaceholderColor = colors.textInputColors.textInputPlaceholderText,
                unfocusedPlaceholderColor = colors.textInputColors.textInputPlaceholderText,
                disabledPlaceholderColor = colors.textInputColors.textInputTextDisabled,
                errorPlaceholderColor = colors.textInputColors.textInputPlaceholderText,
                focusedSupportingTextColor = colors.labelColors.labelSecondaryText,
                unfocusedSupportingTextColor = colors.labelColors.labelSecondaryText,
                disabledSupportingTextColor = colors.labelColors.labelSecondaryTextDisabled,
                errorSupportingTextColor = colors.themeTextColors.themeTextErrorNormal,
                focusedSuffixColor = colors.textInputColors.textInputTextDisabled,
                unfocusedSuffixColor = colors.textInputColors.textInputTextDisabled,
                disabledSuffixColor = colors.textInputColors.textInputTextDisabled,
                errorSuffixColor = colors.textInputColors.textInputTextDisabled
            )
        }
    }

    /**
     * Picks one background color without reading the theme flag, so the app palette applies even
     * when Material colors are active. Error wins over enabled: isError=true with enabled=false
     * returns the error background.
     */
    fun getTextFieldBackgroundColors(
        webexColors: WebexColors,
        enabled: Boolean,
        isError: Boolean = false
    ): Color {
        // Must stay the first check so that a disabled field in error still shows the error
        // background.
        return if (isError) {
            webexColors.textInputColors.textInputErrorBackground
        } else if (enabled) {
            webexColors.textInputColors.textInputBackground
        } else {
            // Reached only when isError is false and enabled is false.
            webexColors.textInputColors.textInputBackgroundDisabled
        }
    }

    /**
     * Has no materialColor branch, so the search field always uses the app palette. It builds
     * filled-field colors through TextFieldDefaults rather than the outlined variant.
     */
    @Composable
    fun getSearchTextFieldColors(colors: WebexColors): TextFieldColors {
        // Focused, unfocused and disabled containers are transparent so whatever is behind the
        // field shows through. The error container is not set. Only unfocused and disabled text,
        // icon and placeholder colors are given, so focused text and focused icons keep the
        // library defaults.
        return TextFieldDefaults.colors(
            unfocusedTextColor = colors.searchColors.searchText,
            disabledTextColor = colors.searchColors.searchTextDisabled,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            cursorColor = colors.searchColors.searchText,
            unfocusedLeadingIconColor = colors.searchColors.searchText,
            disabledLeadingIconColor = colors.searchColors.searchTextDisabled,
            unfocusedTrailingIconColor = colors.themeTextColors.themeTextSecondaryNormal,
            disabledTrailingIconColor = colors.searchColors.searchTextDisabled,
            focusedLabelColor = colors.searchColors.searchText,
            unfocusedLabelColor = colors.searchColors.searchPlaceholderText,
            disabledLabelColor = colors.searchColors.searchTextDisabled,
            unfocusedPlaceholderColor = colors.searchColors.searchPlaceholderText,
            disabledPlaceholderColor = colors.searchColors.searchTextDisabled
        )
    }

    /**
     * Same branch pattern as the other builders. In the palette branch, unselected label and icon
     * use primary text, and selection is shown mainly by switching the container to the pressed
     * secondary-button background.
     */
    @Composable
    fun getFilterChipColors(webexColors: WebexColors): SelectableChipColors {
        return if (WebexTeamsTheme.materialColor) {
            FilterChipDefaults.filterChipColors()
        } else {
            // The unselected icon is set through iconColor, which differs from the leading and
            // trailing pair used by the input chip builder.
            FilterChipDefaults.filterChipColors(
                containerColor = webexColors.buttonSecondaryColors.buttonSecondaryBackground,
                labelColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                iconColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                disabledContainerColor = webexColors.buttonSecondaryColors.buttonSecondaryBackgroundDisabled,
                disabledLabelColor = webexColors.themeTextColors.themeTextPrimaryDisabled,
                disabledLeadingIconColor = webexColors.themeTextColors.themeTextPrimaryDisabled,
                disabledTrailingIconColor = webexColors.themeTextColors.themeTextPrimaryDisabled,
                selectedContainerColor = webexColors.buttonSecondaryColors.buttonSecondaryBackgroundPressed,
                disabledSelectedContainerColor = webexColors.buttonSecondaryColors.buttonSecondaryBorderDisabled,
                selectedLabelColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                selectedLeadingIconColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                selectedTrailingIconColor = webexColors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }

    /**
     * Shares container and disabled mappings with getFilterChipColors. It differs in that
     * unselected label and icons use secondary text, while selected ones use primary text.
     */
    @Composable
    fun getInputChipColors(webexColors: WebexColors): SelectableChipColors {
        return if (WebexTeamsTheme.materialColor) {
            InputChipDefaults.inputChipColors()
        } else {
            // The unselected leading and trailing icons use the same secondary text color as the
            // label.
            InputChipDefaults.inputChipColors(
                containerColor = webexColors.buttonSecondaryColors.buttonSecondaryBackground,
                labelColor = webexColors.themeTextColors.themeTextSecondaryNormal,
                leadingIconColor = webexColors.themeTextColors.themeTextSecondaryNormal,
                trailingIconColor = webexColors.themeTextColors.themeTextSecondaryNormal,
                disabledContainerColor = webexColors.buttonSecondaryColors.buttonSecondaryBackgroundDisabled,
                disabledLabelColor = webexColors.themeTextColors.themeTextPrimaryDisabled,
                disabledLeadingIconColor = webexColors.themeTextColors.themeTextPrimaryDisabled,
                disabledTrailingIconColor = webexColors.themeTextColors.themeTextPrimaryDisabled,
                selectedContainerColor = webexColors.buttonSecondaryColors.buttonSecondaryBackgroundPressed,
                disabledSelectedContainerColor = webexColors.buttonSecondaryColors.buttonSecondaryBorderDisabled,
                selectedLabelColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                selectedLeadingIconColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                selectedTrailingIconColor = webexColors.themeTextColors.themeTextPrimaryNormal,
            )
        }
    }
}
