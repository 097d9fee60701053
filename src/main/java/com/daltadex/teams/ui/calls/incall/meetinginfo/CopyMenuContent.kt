/*
 * Supplies the single Copy entry of a dropdown menu; picking it runs the copy action and then
 * collapses the menu through the shared expanded state.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class CopyMenuContent(
    private val onCopySecurityCode: () -> Unit,
    private val copyMenuExpanded: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        val onClick = remember(onCopySecurityCode) {
            {
                onCopySecurityCode()
                // The menu collapses only after the copy action returns, so it closes on each
                // pick.
                copyMenuExpanded.value = false
            }
        }

        DropdownMenuItem(
            text = { Text(text = "Copy") },
            onClick = onClick
        )
    }
}
