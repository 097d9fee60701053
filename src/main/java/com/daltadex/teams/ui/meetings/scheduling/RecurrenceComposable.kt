package com.daltadex.teams.ui.meetings.scheduling

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.RecurrenceType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.dropdown.DropdownColor
import com.daltadex.teams.uitoolkit.components.dropdown.WebexDropdown
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.util.Calendar

/**
 * Matches the seven Calendar day constants mapped below.
 */
const val TOTAL_WEEK_DAYS = 7

@StringRes
fun Int.getShortFormDayString(): Int =
    when (this) {
        Calendar.MONDAY -> R.string.days_of_week_mon
        Calendar.TUESDAY -> R.string.days_of_week_tue
        Calendar.WEDNESDAY -> R.string.days_of_week_wed
        Calendar.THURSDAY -> R.string.days_of_week_thu
        Calendar.FRIDAY -> R.string.days_of_week_fri
        Calendar.SATURDAY -> R.string.days_of_week_sat
        Calendar.SUNDAY -> R.string.days_of_week_sun
        else -> -1
    }

@Composable
fun RecurrenceTopAppBar(
    enabled: Boolean = true,
    backgroundColor: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigationClick: () -> Unit,
    onAppIconClicked: () -> Unit
) {
    CloseableToolbar(
        titleText = R.string.meeting_scheduler_recurrence,
        closeButtonContentDescription = R.string.cancel,
        color = backgroundColor,
        onNavigationButtonClick = onNavigationClick,
    ) {
        AppBarButton(
            icon = R.drawable.ic_check_24,
            contentDescription = stringResource(id = R.string.save),
            enabled = enabled,
            onClick = onAppIconClicked
        )
    }
}

@Composable
fun RecurrenceTypeItem(
    frequencyText: String,
    recurrenceType: RecurrenceType,
    onRecurrenceTypeSelected: (RecurrenceType) -> Unit
) {
    // Owned here and passed down, so both the row click and the dropdown share one open state; it
    // resets on configuration change because it uses remember.
    var expanded by remember { mutableStateOf(false) }
    Row(modifier = Modifier
        .padding(top = 16.dp, bottom = 16.dp)
        .clickable { expanded = true }
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.PrimaryText(
            text = frequencyText,
            modifier = Modifier.testTag("recurrence_frequency_text"),
            fontSize = FontSize.LARGE
        )
        RecurrenceTypeDropdown(expanded, recurrenceType, { expanded = it }, onRecurrenceTypeSelected)
    }
}

@Composable
fun RecurrenceTypeDropdown(
    expanded: Boolean,
    type: RecurrenceType,
    onExpandedChange: (Boolean) -> Unit,
    onTypeSelected: (RecurrenceType) -> Unit
) {
    Box(modifier = Modifier
        .height(44.dp)
        .testTag("recurrence_type")) {
        WebexDropdown(
            currentItem = stringResource(id = type.getStringResId()),
            color = DropdownColor.MUTED,
            expanded = expanded,
            onExpandedChange = onExpandedChange,
        ) {
            // Lists every RecurrenceType constant in declaration order, NONE included, so a new
            // constant appears here automatically and must have a string from getStringResId().
            enumValues<RecurrenceType>().forEach {
                // Closes the menu through the caller's state before reporting the choice, so the
                // dropdown never stays open after a selection.
                DropdownMenuItem(onClick = {
                    onExpandedChange(false)
                    onTypeSelected(it)
                }) {
                    WebexText.PrimaryText(text = stringResource(id = it.getStringResId()))
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RecurrenceTopAppBarPreview() {
    RecurrenceTopAppBar(onNavigationClick = { }, onAppIconClicked = {})
}

@Preview(showBackground = true)
@Composable
private fun RecurrenceTypeItemPreview() {
    RecurrenceTypeItem("Every week on Thursday", RecurrenceType.NONE) { }
}
