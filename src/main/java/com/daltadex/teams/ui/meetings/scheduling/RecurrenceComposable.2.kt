package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.RecurrenceType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun RecurrenceTypeDropdown(
    expanded: Boolean,
    recurrenceType: RecurrenceType,
    onDismiss: (Boolean) -> Unit,
    onRecurrenceTypeSelected: (RecurrenceType) -> Unit,
) {
    // Keyed on nothing, so a later change to recurrenceType from the caller does not update the
    // label; only a pick in this menu does.
    var selectedType by remember { mutableStateOf(recurrenceType) }
    val context = LocalContext.current
    val items = context.getResources().getStringArray(R.array.recurrence_type)

    Box(contentAlignment = Alignment.TopStart) {
        WebexText.PrimaryText(
            text = items[selectedType.ordinal],
            color = getWebexColors().themeTextColors.themeTextSecondaryNormal,
        )
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = expanded,
            onDismissRequest = { onDismiss(false) },
            modifier =
                Modifier.clip(RoundedCornerShape(12.dp))
                    .background(
                        getWebexColors()
                            .themeBackgroundColors
                            .themeBackgroundSolidSecondaryNormal
                    )
        ) {
            // The index counts only the entries kept after dropping Yearly, so items[index] names
            // the same type as items[ordinal] only while Yearly is declared after every other
            // entry.
            RecurrenceType.entries.filter { it != RecurrenceType.Yearly }.forEachIndexed { index, recurrence ->
                DropdownMenuItem(
                    modifier =
                        Modifier.semantics(mergeDescendants = false) { role = Role.Button }
                            .padding(end = 2.dp),
                    onClick = {
                        selectedType = recurrence
                        onRecurrenceTypeSelected(selectedType)
                        onDismiss(false)
                    },
                ) {
                    WebexText.PrimaryText(
                        text = items[index],
                        modifier = Modifier.padding(4.dp),
                        color = getWebexColors().themeTextColors.themeTextSecondaryNormal
                    )
                }
            }
        }
    }
}
