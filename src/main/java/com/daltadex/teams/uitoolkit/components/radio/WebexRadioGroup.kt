/*
 * Draws a vertical list of radio buttons from a list of options, and marks as selected only the
 * one whose position equals a given index. The group keeps no selection state of its own. Each
 * option's onSelected callback is passed straight through as the button's click handler, so the
 * caller must change the index it passes in for the selection to move. A preview function shows
 * three options with the first one selected.
 */
package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors

object WebexRadioGroup {

    /**
     * With the default selectedIndex of -1 no button is selected, since forEachIndexed numbers
     * options from 0; an index past the end also selects none.
     */
    @Composable
    fun PrimaryRadioGroup(
        modifier: Modifier = Modifier,
        options: List<WebexRadioOption>,
        selectedIndex: Int = -1,
        colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
        spacing: Dp = 0.dp
    ) {
        // selectableGroup marks the column as one group of selectable items for accessibility;
        // spacedBy puts the gap only between buttons, so the default 0.dp leaves none.
        Column(
            modifier = modifier.selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            options.forEachIndexed { index, option ->
                WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                    modifier = Modifier.fillMaxWidth(),
                    text = option.title,
                    subTitle = option.subTitle,
                    enabled = option.enabled,
                    selected = (index == selectedIndex),
                    onClick = option.onSelected,
                    colors = colors
                )
            }
        }

    }
}

@Suppress("UNUSED_VARIABLE")
@Composable
fun WebexRadioGroupPreview() {
    WebexTeamsTheme {
        val optionsState = remember {
            listOf(
                WebexRadioOption(
                    title = "Option1",
                    subTitle = "label 1",
                    enabled = true,
                    onSelected = {

                    }
                ),
                WebexRadioOption(
                    title = "Option2",
                    subTitle = "label 2",
                    enabled = true,
                    onSelected = {

                    }
                ),
                WebexRadioOption(
                    title = "Option3",
                    subTitle = "label 3",
                    enabled = true,
                    onSelected = {

                    }
                ),
            )
        }

        // Starting at 0 selects the first option, Option1.
        var selectedIndex by remember { mutableStateOf(0) }

        WebexRadioGroup.PrimaryRadioGroup(
            modifier = Modifier,
            options = optionsState,
            selectedIndex = selectedIndex,
            spacing = 12.dp
        )
    }
}
