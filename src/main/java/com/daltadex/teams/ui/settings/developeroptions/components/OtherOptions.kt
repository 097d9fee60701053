/*
 * Renders a scrollable preview of toolkit controls, each group under an underlined heading: radio
 * buttons, switches, checkboxes, progress bars and dividers. Colors for the radios, checkboxes and
 * switches are resolved once at the top, preferring the cobranding helper's colors and falling
 * back to the theme defaults. SwitchComponent pairs a bare switch with a switch list item that
 * share one remembered state holder, so each pair toggles together. The radios and checkboxes get
 * no-op callbacks, so they stay in their initial states.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors

/**
 * Compose function to show ui components added in uitoolkit
 */
@Composable
fun OptionsAndProgressComponents(
    modifier: Modifier = Modifier,
    coBrandingColorsHelper: CobrandingColorsHelper? = null
) {
    // The column builds its own Modifier and does not use the caller's modifier, which is applied
    // only to the individual radio buttons and switches. verticalScroll comes before padding, so
    // the 16dp padding is inside the scrolled content and scrolls with it.
    Column(
        Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {

        // Radio button colors
        val radioButtonColors = if (coBrandingColorsHelper != null) {
            // When a helper is given, its color set wins unless it returns null, in which case the
            // theme default is used. The checkbox and switch colors below follow the same rule in
            // shorter form, because a null helper also falls through the elvis to the theme value.
            coBrandingColorsHelper.getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
                ?: WebexTeamsTheme.colors.radioButtonColors
        } else {
            WebexTeamsTheme.colors.radioButtonColors
        }

        // Check box colors
        val checkBoxColors = coBrandingColorsHelper?.getCheckBoxColors(WebexTeamsTheme.colors.checkboxColors)
            ?: WebexTeamsTheme.colors.checkboxColors

        // Switch colors
        val switchColors = coBrandingColorsHelper?.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            ?: WebexTeamsTheme.colors.themeControlColors

        WebexText.PrimaryText(
            text = "Radio Buttons",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // These four radios set selected and enabled to different values, so their states can be
        // compared side by side. The empty onClick means tapping never changes which one appears
        // selected.
        WebexRadio.PrimaryRadioButton(
            modifier = modifier,
            onClick = { },
            colors = radioButtonColors
        )
        WebexRadio.PrimaryRadioButton(
            modifier = modifier,
            selected = true,
            onClick = { },
            colors = radioButtonColors
        )
        WebexRadio.PrimaryRadioButton(
            modifier = modifier,
            enabled = false,
            onClick = { },
            colors = radioButtonColors
        )
        WebexRadio.PrimaryRadioButton(
            modifier = modifier,
            selected = true,
            enabled = false,
            onClick = { },
            colors = radioButtonColors
        )

        // This heading uses SecondaryText, while every other heading uses PrimaryText.
        WebexText.SecondaryText(
            text = "Radio Buttons With Label",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // The labeled radios pass the modifier and label positionally. The last two set selected
        // to false, and the second and fourth set enabled to true.
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier, "Label Text",
            colors = radioButtonColors, onClick = {}
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier, "Label Text",
            colors = radioButtonColors, enabled = true, onClick = {}
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier, "Label Text", selected = false,
            colors = radioButtonColors, onClick = {}
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier, "Label Text", selected = false,
            colors = radioButtonColors, enabled = true, onClick = {}
        )

        WebexText.PrimaryText(
            text = "Switch/Toggle",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // Each remember call here keeps its own state slot, so the four switch pairs toggle
        // independently and keep their value across recompositions. The four rows are checked and
        // enabled, checked and disabled, unchecked and disabled, and unchecked and enabled.
        SwitchComponent(modifier, remember { mutableStateOf(FormState(true)) }, true, switchColors)
        SwitchComponent(modifier, remember { mutableStateOf(FormState(true)) }, false, switchColors)
        SwitchComponent(modifier, remember { mutableStateOf(FormState(false)) }, false, switchColors)
        SwitchComponent(modifier, remember { mutableStateOf(FormState(false)) }, true, switchColors)

        WebexText.PrimaryText(
            text = "Checkbox",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // onCheckedChange is a no-op and checked is not bound to any state, so these checkboxes do
        // not toggle when tapped.
        WebexCheckbox.PrimaryCheckbox(
            onCheckedChange = {},
            colors = checkBoxColors
        )
        WebexCheckbox.PrimaryCheckbox(
            checked = true,
            onCheckedChange = {},
            colors = checkBoxColors
        )

        WebexCheckbox.PrimaryCheckboxWithLabel(
            text = "Label Text",
            onCheckedChange = {},
            colors = checkBoxColors
        )
        WebexCheckbox.PrimaryCheckboxWithLabel(
            text = "Label Text",
            checked = true,
            onCheckedChange = {},
            colors = checkBoxColors
        )

        WebexText.PrimaryText(
            text = "Progress Bar",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier.size(14.dp),
            strokeWidth = 1.dp
        )
        // progress is fixed at 1.0f, so this indicator always shows the same static value.
        WebexProgressBar.WebexDeterminateCircularProgressBar(
            progress = 1.0f,
            modifier = Modifier.size(14.dp),
            strokeWidth = 1.dp
        )

        WebexText.PrimaryText(
            text = "Dividers",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        WebexDivider.PrimaryDivider()
        WebexDivider.SecondaryDivider(modifier = Modifier.padding(top = 16.dp))

        WebexText.PrimaryText(
            text = "Customized Dividers",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // Only these dividers set a thickness, 2dp, to show a custom thickness next to the plain
        // dividers above.
        WebexDivider.PrimaryDivider(
            modifier = Modifier.padding(start = 8.dp, top = 16.dp),
            thickness = 2.dp
        )
        WebexDivider.SecondaryDivider(modifier = Modifier.padding(top = 16.dp))
        WebexDivider.SecondaryDivider(
            modifier = Modifier.padding(
                start = 8.dp,
                top = 16.dp, end = 16.dp
            ),
            thickness = 2.dp
        )
    }
}

/**
 * The caller owns the state, so a value set here persists as long as the caller's remember slot
 * does.
 */
@Composable
fun SwitchComponent(
    modifier: Modifier,
    state: MutableState<FormState>,
    isEnabled: Boolean,
    switchColors: ThemeControlColors,
) {
    // Both controls read state.value.optionChecked, and both callbacks write a new FormState into
    // the same state. Toggling either control therefore recomposes and flips the other one too.
    WebexSwitch.PrimarySwitch(
        modifier = modifier,
        enabled = isEnabled,
        checked = state.value.optionChecked,
        onCheckChanged = { state.value = FormState(it) },
        colors = switchColors
    )
    // The list item uses the same enabled flag and colors as the switch above it, so a disabled
    // row shows both controls disabled.
    WebexListItem.SwitchListItem(
        headlineText = "Headline Text",
        supportingText = "Supporting text description of the switch function",
        enabled = isEnabled,
        checked = state.value.optionChecked,
        onCheckedChange = { state.value = FormState(it) },
        colors = switchColors
    )
}
