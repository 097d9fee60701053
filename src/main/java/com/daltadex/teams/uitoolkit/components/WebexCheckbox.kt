/*
 * Provides two themed checkbox composables with hoisted state: the caller owns `checked` and must
 * update it from the callback for a change to show. `PrimaryCheckbox` passes its arguments
 * straight to the Material3 `Checkbox`, with colors resolved from the theme set.
 * `PrimaryCheckboxWithLabel` builds a full-width, 48dp row made toggleable as one checkbox. The
 * row holds a `PrimaryCheckbox` and a text label, so a tap anywhere in the row reports the new
 * state to the caller.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle

object WebexCheckbox {
    @Composable
    fun PrimaryCheckbox(
        modifier: Modifier = Modifier,
        checked: Boolean = false,
        onCheckedChange: ((Boolean) -> Unit)?,
        enabled: Boolean = true,
        colors: CheckboxColors = WebexTeamsTheme.colors.checkboxColors,
    ) {
        // Colors are re-derived on each recomposition from the theme set plus the current
        // `enabled` and `checked` flags, so a change to either updates the look.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            colors = InputStyleUtils.getCheckboxColors(colors, enabled, checked)
        )
    }

    @Composable
    fun PrimaryCheckboxWithLabel(
        modifier: Modifier = Modifier,
        text: String,
        checked: Boolean = false,
        onCheckedChange: ((Boolean) -> Unit)?,
        enabled: Boolean = true,
        colors: CheckboxColors = WebexTeamsTheme.colors.checkboxColors,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    ) {
        // Sends the negation of the current state, so `checked = true` reports false; with a null
        // `onCheckedChange` the row still reacts to taps but nothing is reported.
        val onValueChange: (Boolean) -> Unit = {
            onCheckedChange?.invoke(!checked)
        }

        // The whole row handles toggling; the inner checkbox has no handler of its own.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
                .toggleable(
                    value = checked,
                    enabled = enabled,
                    role = Role.Checkbox,
                    onValueChange = onValueChange
                ),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Gets the same `enabled` as the row's `toggleable`, so disabling greys the box and
            // blocks the row tap together.
            PrimaryCheckbox(
                modifier = Modifier,
                checked = checked,
                onCheckedChange = null,
                enabled = enabled,
                colors = colors
            )
            // The label style also depends on `enabled`, and the 12dp start padding separates it
            // from the box; with `Arrangement.SpaceBetween` the label moves to the far end of the
            // row.
            Text(
                text = text,
                modifier = Modifier.padding(start = 12.dp),
                style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled)
            )
        }
    }
}
