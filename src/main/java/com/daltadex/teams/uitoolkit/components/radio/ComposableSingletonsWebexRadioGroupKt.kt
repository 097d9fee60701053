/*
 * Holds a composable lambda that shows a three-option primary radio group in a column. The
 * selected index lives in remembered state, and each option's onSelected callback overwrites it,
 * so a tap recomposes the group with the new selection.
 */
@file:Suppress("ktlint:standard:filename", "MaxLineLength", "MagicNumber")

package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object `ComposableSingletons$WebexRadioGroupKt` {
    /**
     * Column with a primary radio group of three options; tapping an option selects it.
     */
    @Suppress("MagicNumber")
    internal val `lambda$1306413452`: @Composable (
        () -> Unit
        ) =
        {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // remember keeps one state object across recompositions; without it, each
                // recomposition would reset the selection to index 0.
                val state = remember {
                    mutableStateOf(0)
                }
                // Each callback's index matches its position in this list, so tapping the third
                // item stores 2.
                val radButtons = listOf(
                    WebexRadioOption("Radio button item 1", onSelected = { state.value = 0 }),
                    WebexRadioOption("Radio button item 2", onSelected = { state.value = 1 }),
                    WebexRadioOption("Radio button item 3", onSelected = { state.value = 2 }),
                )
                // Reading state.value here makes this scope recompose when the value changes, so
                // the group is redrawn with the new selectedIndex.
                WebexRadioGroup.PrimaryRadioGroup(options = radButtons, selectedIndex = state.value)
            }
        }
}
