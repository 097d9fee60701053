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
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.EndingType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText

// Indices into the end-recurrence options array.
private const val RECURRENCE_END_TYPE_NO_END = 0
private const val RECURRENCE_END_TYPE_END_DATE = 1
private const val RECURRENCE_END_TYPE_NUMBERED = 2

@Composable
fun EndRecurrenceTypeDropdown(
    expanded: Boolean,
    recurrenceEndDate: String,
    endingType: EndingType,
    recurrenceEndOccurrencesValue: String,
    onDismiss: (expanded: Boolean) -> Unit,
    onRecurrenceTypeSelected: (type: Int, value: Int) -> Unit
) {
    // remember has no key, so this initial value is computed only on the first composition; a
    // later endingType does not reset it, and only a menu pick changes it.
    var selectedType by remember {
        mutableStateOf(
            when (endingType) {
                EndingType.EndDate -> RECURRENCE_END_TYPE_END_DATE
                EndingType.Numbered -> RECURRENCE_END_TYPE_NUMBERED
                // None and NoEnd both show as the no-end option.
                EndingType.None, EndingType.NoEnd -> RECURRENCE_END_TYPE_NO_END
            }
        )
    }
    val context = LocalContext.current
    val endRecurrenceOptions = context.resources.getStringArray(R.array.end_recurrence)
    val meetingSchedulerNumberOptions =
        context.resources.getString(R.string.meeting_scheduler_number_occurrences)
    Box(contentAlignment = Alignment.TopStart) {
        WebexText.PrimaryText(
            text = when (selectedType) {
                RECURRENCE_END_TYPE_NO_END -> endRecurrenceOptions[selectedType]
                // Shows the count followed by the resource text.
                RECURRENCE_END_TYPE_NUMBERED -> "$recurrenceEndOccurrencesValue $meetingSchedulerNumberOptions"
                RECURRENCE_END_TYPE_END_DATE -> recurrenceEndDate
                else -> ""
            },
            color = webexColors.themeTextColors.themeTextSecondaryNormal,
        )
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = expanded,
            onDismissRequest = { onDismiss(false) }, modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(color = webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
        ) {
            // The option's array index is passed on as the end type, so the array order must match
            // the constants 0, 1 and 2.
            endRecurrenceOptions.forEachIndexed { index, description ->
                DropdownMenuItem({
                    selectedType = index
                    val recurrenceEndsValue = if (selectedType == RECURRENCE_END_TYPE_NUMBERED) {
                        // A blank or non-numeric count falls back to 1, so "" sends 1 and "5"
                        // sends 5. Other end types always send 0.
                        recurrenceEndOccurrencesValue.toIntOrNull() ?: 1
                    } else 0
                    onRecurrenceTypeSelected(selectedType, recurrenceEndsValue)
                    // The menu closes only after the selection has been reported.
                    onDismiss(false)
                }, modifier = Modifier.padding(end = 2.dp)
                ) {
                    EndRecurrenceTypeDropdownItemLabel(
                        label = description
                    )
                }
            }
        }
    }
}
