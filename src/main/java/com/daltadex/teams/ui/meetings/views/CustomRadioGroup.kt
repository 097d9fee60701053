/*
 * Draws a vertical radio group from a list of options, each row pairing a radio button with a
 * title and an optional subtitle. CustomRadioGroup maps every option to a private row composable,
 * marking a row selected when its index equals selectedIndex and picking a title color per row.
 * The row composable makes the whole row the clickable, accessible radio target. Selection state
 * lives with the caller: each option's onSelected must change selectedIndex for a new choice to
 * show.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle

/**
 * With the default selectedIndex of -1 no row is selected, because indices start at 0; an index
 * past the end of the list also selects nothing. optionColors may be shorter than list or empty.
 */
@Composable
fun CustomRadioGroup(
    modifier: Modifier = Modifier,
    list: List<WebexRadioOption>,
    selectedIndex: Int = -1,
    colors: RadioButtonColors = webexColors.radioButtonColors,
    spacing: Dp = 0.dp,
    optionColors: List<Color> = listOf()
) {
    // selectableGroup marks the column as a single radio set for accessibility services, so rows
    // are announced as members of the same group.
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { index, webexRadioOption ->
            RadioButtonLabelWithSubTitle(
                modifier = Modifier.fillMaxWidth(),
                title = webexRadioOption.title,
                subTitle = webexRadioOption.subTitle,
                enabled = webexRadioOption.enabled,
                selected = index == selectedIndex,
                onSelected = webexRadioOption.onSelected,
                colors = colors,
                // options without their own color use the primary text color
                color = optionColors.getOrElse(index) { webexColors.themeTextColors.themeTextPrimaryNormal }
            )
        }
    }
}
@Composable
private fun RadioButtonLabelWithSubTitle(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    enabled: Boolean = true,
    selected: Boolean = false,
    onSelected: () -> Unit = {},
    colors: RadioButtonColors = webexColors.radioButtonColors,
    color : Color = webexColors.themeTextColors.themeTextPrimaryNormal
) {
    // selectable on the Row makes the full row width the tap target and gives it the RadioButton
    // role, so a tap anywhere on the row calls onSelected; when enabled is false, taps are
    // ignored.
    Row(
        modifier = modifier
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onSelected
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty clearAndSetSemantics block removes the inner button's own semantics, so
        // accessibility sees one radio node for the row rather than two.
        WebexRadio.PrimaryRadioButton(
            Modifier.clearAndSetSemantics { },
            selected,
            enabled,
            onSelected,
            colors
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The color argument replaces only the title's color from the input style; the
            // subtitle keeps its secondary style color.
            Text(
                text = title,
                modifier = Modifier.padding(start = 12.dp),
                style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled).copy(color = color)
            )
            // When the subtitle is empty the second Text is left out, so the title alone is
            // centered vertically beside the button.
            if (subTitle.isNotEmpty()) {
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(start = 12.dp),
                    style = getSecondaryTextStyle(
                        WebexTeamsTheme.colors, FontSize.MEDIUM, enabled
                    )
                )
            }
        }
    }
}
@Preview(
    name = "Material Radio Group",
    showBackground = true,
)
@Composable
fun WebexRadioGroupPreview() {
    WebexTeamsTheme {
        // No selectedIndex is passed, so all three rows render unselected, and the third uses the
        // disabled style.
        CustomRadioGroup(list = mutableListOf(
            WebexRadioOption("first", "", onSelected = {}),
            WebexRadioOption("second", "", onSelected = {}),
            WebexRadioOption("third", "", enabled = false, onSelected = {}),
        ))
    }
}
