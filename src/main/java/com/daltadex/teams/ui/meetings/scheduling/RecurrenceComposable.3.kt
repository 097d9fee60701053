package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.RecurrenceType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.text.WebexText

// Draws the recurrence interval row: the interval label, the repeat unit text, and an optional numeric input.
@Composable
fun RecurrenceIntervalItem(
    intervalText: String,
    repeatInterval: String,
    isEditing: Boolean,
    onIntervalTextClick: (Boolean) -> Unit,
    type: RecurrenceType = RecurrenceType.None,
    onRecurrenceIntervalSelected: (Int, Boolean) -> Unit
) {

    // Created once and not keyed on repeatInterval, so a later repeatInterval from the caller does
    // not replace text the user has typed while this stays in composition.
    val intervalState = remember {
        mutableStateOf(
            TextFieldValue(repeatInterval)
        )
    }

    // Blank text falls back to 1 so the plural lookup always gets a count. "" gives 1 (singular
    // unit) and "07" gives 7, since the pattern allows one leading zero.
    val intervalValue = intervalState.value.text.toIntOrNull() ?: 1
    val config = LocalContext.current.resources

    val focusedState = remember {
        mutableStateOf(false)
    }

    val intervalName = when (type) {
        RecurrenceType.Daily -> config.getQuantityString(R.plurals.interval_day, intervalValue)
        RecurrenceType.Weekly -> config.getQuantityString(R.plurals.interval_week, intervalValue)
        RecurrenceType.Monthly -> config.getQuantityString(R.plurals.interval_month, intervalValue)
        RecurrenceType.Yearly -> config.getQuantityString(R.plurals.interval_year, intervalValue)
        // With no recurrence type the unit name is empty, so the summary shows only the number and
        // a trailing space.
        RecurrenceType.None -> ""
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click passes the current editing flag, so the caller decides whether to open or
        // close the input.
        Row(
            modifier = Modifier
                .clickable { onIntervalTextClick(isEditing) }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            WebexText.PrimaryText(
                text = intervalText,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .testTag("recurrence_interval_text"),
                fontSize = FontSize.LARGE
            )

            Box(contentAlignment = Alignment.TopStart) {
                // Shows the raw text, not intervalValue, so a cleared field shows just a space and
                // the singular unit name.
                WebexText.PrimaryText(
                    text = intervalState.value.text + " " + intervalName,
                    color = webexColors.themeTextColors.themeTextSecondaryNormal
                )
            }

        }

        // Accepts empty input or a number from 1 to 99
        val regex = Regex("^(0?[1-9]|[1-9][0-9]?)?$")

        // The numeric input is only composed while editing. Its text survives closing because
        // intervalState is held above it.
        if (isEditing) {

            Box(
                modifier = Modifier.fillMaxWidth(1f),
                contentAlignment = Alignment.Center
            ) {
                WebexEditText.PrimaryEditText(
                    modifier = Modifier
                        .fillMaxWidth(0.85f),
                    value = intervalState.value,
                    onValueChange = { newValue ->
                        if (regex.matches(newValue.text)) {
                            val isAlbumValueValid =
                                (intervalState.value.text == "0" && newValue.text == "0").not()
                            if (isAlbumValueValid) {
                                // Text the pattern rejects never reaches state, so the field keeps
                                // its last accepted value.
                                intervalState.value = newValue
                            } else {
                                focusedState.value = true
                                onRecurrenceIntervalSelected(1, true)
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number
                    ),
                    onFocusChanged = {
                        if (intervalState.value.text.isBlank()) {
                            // Leaving the field blank forces focus back to it and reports an
                            // interval of 1 to the caller.
                            focusedState.value = true
                            onRecurrenceIntervalSelected(1, true)
                        }
                    },
                    hint = stringResource(id = R.string.meeting_scheduler_recurrence_interval) + " " + intervalName,
                    focused = focusedState.value,
                    editable = true,
                    clearDescription = stringResource(id = R.string.clear_word)
                )
            }
        }

    }
}
