package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle

/**
 * Switch component which allows the user to turn on/off something. It is used to make selections between two options.
 */
internal object WebexSwitch {

    /**
     * Primary Switch Component.
     * @param checked Whether or not this component is checked
     * @param enabled Whether or not this component is enabled
     * @param onCheckChanged Called when the checked state of this component changes
     * @param colors Theme color set WebexTeamsTheme.colors.themeControlColors by default
     */
    @Composable
    fun PrimarySwitch(
        checked: Boolean = false,
        enabled: Boolean = true,
        onCheckChanged: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        colors: ThemeControlColors = WebexTeamsTheme.colors.themeControlColors
    ) {
        // The switch keeps no state of its own; the caller must pass the new value back as
        // checked, or the thumb stays where it was.
        Switch(
            checked = checked,
            onCheckedChange = onCheckChanged,
            modifier = modifier,
            enabled = enabled,
            colors = InputStyleUtils.getSwitchColors(colors)
        )
    }

    /**
     * Primary Switch Component that allows the user to turn on/off something with corresponding label.
     * @param enabled Whether or not this component is enabled
     * @param checked Whether or not this component is checked
     * @param onCheckChanged Called when the checked state of this component changes
     * @param colors Theme color set WebexTeamsTheme.colors.themeControlColors by default
     */
    @Composable
    fun PrimarySwitchWithLabel(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        checked: Boolean = false,
        onCheckChanged: (Boolean) -> Unit = {},
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        colors: ThemeControlColors = WebexTeamsTheme.colors.themeControlColors
    ) {
        // The caller's modifier comes first, so anything it adds, such as clickable, sits outside
        // the toggle. The whole row, label included, is one toggle target with Role.Switch.
        // Merging descendants makes the label part of that node's spoken text.
        Row(
            modifier.then(
                Modifier
                    .toggleable(
                        value = checked,
                        enabled = enabled,
                        role = Role.Switch,
                        onValueChange = { onCheckChanged(it) }
                    )
                    .semantics(mergeDescendants = true) {}
            ),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label style follows enabled, so a disabled row also shows a disabled label.
            Text(text = text, style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled))
            // Clearing this switch's semantics stops screen readers from announcing a second
            // switch inside the row. Taps on the thumb still reach its own handler, which receives
            // the same onCheckChanged.
            PrimarySwitch(
                enabled = enabled,
                checked = checked,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clearAndSetSemantics { },
                colors = colors,
                onCheckChanged = onCheckChanged
            )
        }
    }
}
