package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// Circular day-of-week toggle; a border and the active color mark the checked state.
@Composable
fun DayCircle(
    dayOfWeek: DayOfWeek,
    checked: Boolean,
    onDayClick: (DayOfWeek) -> Unit
) {
    // Uses the enum constant name, such as "MONDAY checked", so the announced text carries both
    // the full day and its state.
    val dayOfWeekSelectionContD = if (checked)
        "$dayOfWeek checked"
    else
        "$dayOfWeek unchecked"
    Box(
        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp)
            .size(28.dp)
            .border(
                if (checked) 1.dp else 0.dp,
                if (checked) webexColors.themeControlColors.themeControlActiveNormal else Color.Transparent,
                CircleShape
            )
            .clickable { onDayClick(dayOfWeek) },
        contentAlignment = Alignment.Center
    ) {
        // Narrow names are single letters and can repeat within a week, so screen readers get the
        // full name from the description below.
        WebexText.PrimaryText(
            text = dayOfWeek.getDisplayName(
                java.time.format.TextStyle.NARROW_STANDALONE,
                Locale.getDefault()
            ),
            modifier = Modifier.semantics {
                contentDescription = dayOfWeekSelectionContD
            },
            fontSize = FontSize.MEDIUM,
            color = if (checked) webexColors.themeControlColors.themeControlActiveNormal else WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }
}

// Start date row: label on the left, formatted date on the right; clicking opens the date picker.
@Composable
fun RecurrenceStartDateItem(
    startDateText: String,
    startDate: LocalDate,
    showDatePickerDialog: () -> Unit
) {
    // "dd" pads the day to two digits, so the fifth shows as "05"; the month abbreviation follows
    // the default locale.
    val startDateString =
        startDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault()))

    Row(
        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
            .clickable { showDatePickerDialog() }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.PrimaryText(
            text = startDateText,
            modifier = Modifier.testTag("recurrence_start_date_text"),
            fontSize = FontSize.LARGE
        )
        Box(contentAlignment = Alignment.TopStart) {
            WebexText.PrimaryText(
                text = startDateString,
                modifier = Modifier,
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }
}
