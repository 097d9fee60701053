/*
 * Draws the trailing control of a custom option row: a thin gray vertical divider followed by a
 * switch whose checked value lives in a MutableState passed in by the caller, so a toggle updates
 * that shared state and then reports the new value.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.theme.gray70

internal class CustomOptionRowContent(
    private val name: String,
    private val isSelected: MutableState<Boolean>,
    private val selectionAction: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            VerticalDivider(
                modifier = Modifier
                    .height(32.dp)
                    .width(1.dp),
                color = gray70
            )
            // The switch reads isSelected on each recomposition. Its change handler writes the new
            // value into the shared state before calling selectionAction, so the callback and the
            // state always agree. The name serves as both the accessibility description and the
            // test tag prefix; for example, name "Work" gives the tag "Work-switch".
            WebexSwitch.PrimarySwitch(
                checked = isSelected.value,
                modifier = Modifier
                    .semantics { contentDescription = name }
                    .testTag("$name-switch")
                    .padding(start = 8.dp),
                onCheckChanged = { checked ->
                    isSelected.value = checked
                    selectionAction(isSelected.value)
                })
        }
    }
}
