/*
 * Fills the number-of-rings popup with one menu item per option, in list order. A tap collapses
 * the popup through the shared expandedState and then reports the tapped option to the caller.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.daltadex.scf.commonhead.models.AwayNumberOfRingsItem
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class NumberOfRingsPopupContent(
    private val numberOfRingsOptions: List<AwayNumberOfRingsItem>,
    private val onOptionSelected: (AwayNumberOfRingsItem) -> Unit,
    private val expandedState: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            // An empty options list produces a popup with no items.
            numberOfRingsOptions.forEach { option ->
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = remember(onOptionSelected, option) {
                        {
                            // The popup is collapsed before the callback runs, so the callback
                            // sees expandedState already false.
                            expandedState.value = false
                            onOptionSelected(option)
                        }
                    },
                    text = { WebexText.PrimaryText(option.text) },
                )
            }
        }
    }
}
