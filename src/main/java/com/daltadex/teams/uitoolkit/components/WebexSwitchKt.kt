/*
 * Renders a design-time preview of the switch variants inside WebexTeamsTheme: four bare switches,
 * then three labelled rows. Each switch writes its toggles into a remembered state holder, while
 * its checked and enabled values are passed as literals.
 */
@file:JvmName("WebexSwitchKt")

package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
fun PrimarySwitchPreview() {
    // The theme wrapper supplies WebexTeamsTheme.colors, which the switches' default colors and
    // the label text style read.
    WebexTeamsTheme {
        // All four bare switches write to checkState1; the labelled rows use checkState2 and
        // checkState3.
        val checkState1 = remember { mutableStateOf(false) }
        val checkState2 = remember { mutableStateOf(false) }
        val checkState3 = remember { mutableStateOf(true) }
        Column {
            WebexSwitch.PrimarySwitch(onCheckChanged = { checkState1.value = it })
            // The bare switches cover all four combinations: unchecked, checked, checked disabled,
            // and unchecked disabled.
            WebexSwitch.PrimarySwitch(onCheckChanged = { checkState1.value = it }, checked = true)
            WebexSwitch.PrimarySwitch(
                onCheckChanged = { checkState1.value = it },
                enabled = false,
                checked = true
            )
            WebexSwitch.PrimarySwitch(onCheckChanged = { checkState1.value = it }, enabled = false)

            WebexSwitch.PrimarySwitchWithLabel(
                text = "Push",
                onCheckChanged = { checkState2.value = it },
                checked = false
            )
            // Disabled row: PrimarySwitchWithLabel chains this clickable ahead of its own
            // toggleable, which is turned off.
            WebexSwitch.PrimarySwitchWithLabel(
                text = "Mobile",
                enabled = false,
                onCheckChanged = { checkState2.value = it },
                checked = true,
                modifier = Modifier.clickable { }
            )
            // Enabled and checked, so a tap anywhere on the row calls onCheckChanged(false)
            // through the row's toggleable.
            WebexSwitch.PrimarySwitchWithLabel(
                modifier = Modifier.clickable { },
                text = "Email",
                onCheckChanged = { checkState3.value = it },
                checked = true
            )
        }
    }
}
