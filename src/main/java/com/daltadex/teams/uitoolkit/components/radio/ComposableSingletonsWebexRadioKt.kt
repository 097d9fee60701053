/*
 * Holds a composable lambda that stacks every primary radio variant in one column: label only,
 * label with subtitle, and the bare button. Each variant appears in all four enabled/selected
 * combinations. Every onClick is empty and every selected value is a constant, so tapping changes
 * nothing and the column only displays fixed states.
 */
@file:Suppress("ktlint:standard:filename", "MaxLineLength", "MagicNumber")

package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object `ComposableSingletons$WebexRadioKt` {
    /**
     * Column of primary radio buttons (with label, with label and subtitle, and bare)
     * in every enabled/selected combination.
     */
    @Suppress("MagicNumber")
    internal val `lambda$_1033000766`: @Composable (() -> Unit) = {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The combinations run in this order: enabled and selected, enabled and unselected,
            // disabled and selected, disabled and unselected; the later groups repeat it.
            WebexRadio.PrimaryRadioButtonWithLabel(enabled = true, selected = true, text = "Label Text", onClick = { })
            WebexRadio.PrimaryRadioButtonWithLabel(enabled = true, selected = false, text = "Label Text", onClick = { })
            WebexRadio.PrimaryRadioButtonWithLabel(enabled = false, selected = true, text = "Label Text", onClick = { })
            // This is the fourth combination, disabled and unselected, with the call split over
            // several lines.
            WebexRadio.PrimaryRadioButtonWithLabel(
                enabled = false,
                selected = false,
                text = "Label Text",
                onClick = { },
            )
            // Same four enabled/selected combinations in the same order, each also passing subTitle
            // alongside the label.
            WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                enabled = true,
                selected = true,
                text = "Label Text",
                subTitle = "Subtitle Text",
                onClick = { },
            )
            WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                enabled = true,
                selected = false,
                text = "Label Text",
                subTitle = "Subtitle Text",
                onClick = { },
            )
            WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                enabled = false,
                selected = true,
                text = "Label Text",
                subTitle = "Subtitle Text",
                onClick = { },
            )
            WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                enabled = false,
                selected = false,
                text = "Label Text",
                subTitle = "Subtitle Text",
                onClick = { },
            )
            // Bare buttons take no text or subtitle, so these last four rows show only the radio
            // control, in the same combination order.
            WebexRadio.PrimaryRadioButton(enabled = true, selected = true, onClick = { })
            WebexRadio.PrimaryRadioButton(enabled = true, selected = false, onClick = { })
            // Disabled buttons still receive an onClick lambda; it is an empty no-op here, like
            // every handler in this column.
            WebexRadio.PrimaryRadioButton(enabled = false, selected = true, onClick = { })
            WebexRadio.PrimaryRadioButton(enabled = false, selected = false, onClick = { })
        }
    }
}
