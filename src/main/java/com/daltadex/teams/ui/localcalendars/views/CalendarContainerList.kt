/*
 * Renders a scrollable list of calendar accounts, each showing a checkbox per calendar that is
 * tinted with that calendar's color string. CalendarContainerList builds a lazy column whose
 * account rows come from ContainerItem, which draws one CalendarItem per calendar. Ticking a box
 * writes isEnabled on the shared Calendar object and then hands that same object to the caller's
 * callback. The device-calendar flag and its setter belong to the caller, and the flag decides
 * whether any account rows exist at all. The mock builders at the end only feed the preview.
 */
package com.daltadex.teams.ui.localcalendars.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Calendar
import com.daltadex.scf.commonhead.models.CalendarContainer
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors

@Composable
fun CalendarContainerList(
    containerList: List<CalendarContainer>,
    isDeviceCalendarChecked: Boolean,
    onDeviceCalendarChecked: (Boolean) -> Unit,
    onCheckedChangeListener: (Calendar) -> Unit
) {
    LazyColumn {
        item {
            CalendarContainerListHeader(isDeviceCalendarChecked, onDeviceCalendarChecked)
        }
        item {
            // Despite its name, this item is emitted second, so it sits above the account rows
            // rather than after them.
            CalendarContainerListFooter(isDeviceCalendarChecked)
        }
        // Individual calendar containers are only listed while device calendars are enabled
        if (isDeviceCalendarChecked) {
            // Rows are keyed by position; remembered checkbox state is keyed by the calendar it
            // belongs to, so it is re-read when a different calendar lands in that slot.
            items(containerList.size) {
                ContainerItem(containerList[it], onCheckedChangeListener)
            }
        }
    }
}

@Composable
private fun CalendarContainerListHeader(
    isDeviceCalendarChecked: Boolean,
    onDeviceCalendarChecked: (Boolean) -> Unit
) {
}

@Composable
private fun CalendarContainerListFooter(isDeviceCalendarChecked: Boolean) {

}

@Composable
fun ContainerItem(container: CalendarContainer, onCheckedChangeListener: (Calendar) -> Unit) {
    Column {
        ListItem(
            headlineContent = { WebexText.PrimaryText(container.title) }
        )
        // Calendars are drawn in list order in a plain Column. An account with an empty calendar
        // list still shows its title and the divider.
        container.calendars.forEach { calendar ->
            CalendarItem(calendar, onCheckedChangeListener)
        }
        WebexDivider.SecondaryDivider()
    }
}

@Composable
fun CalendarItem(calendar: Calendar, onCheckedChangeListener: (Calendar) -> Unit) {
    // The initial checked value is read from calendar.isEnabled on first composition and whenever a
    // different calendar is passed; otherwise the box follows this local state, not the model.
    val isChecked = remember(calendar) { mutableStateOf(calendar.isEnabled) }
    // In the change handler, local state is set first, then the model's isEnabled, then the
    // listener. The listener therefore receives a Calendar that already carries the new value.
    WebexCheckbox.PrimaryCheckboxWithLabel(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp),
        text = calendar.displayName,
        checked = isChecked.value,
        onCheckedChange = {
            isChecked.value = it
            calendar.isEnabled = isChecked.value
            onCheckedChangeListener(calendar)
        },
        colors = createCheckboxColors(calendar.color),
    )
}

@Composable
fun createCheckboxColors(stringColor: String): CheckboxColors {
    // The string must be in a form android.graphics.Color.parseColor accepts, such as the
    // preview's "#RRGGBB" value. Otherwise parseColor throws and composition fails.
    val color = Color(android.graphics.Color.parseColor(stringColor))
    // The same hue at 40% opacity, used only for the disabled unchecked border. Every other state
    // uses the full color.
    val colorAlpha = color.copy(alpha = 0.4f)
    return CheckboxColors(
        checkboxUncheckedBorderDisabled = colorAlpha,
        checkboxUncheckedBorder = color,
        checkboxCheckedIcon = color,
        checkboxCheckedBox = color,
        checkboxCheckedBoxDisabled = color,
        checkboxCheckedIconDisabled = color,
    )
}

@Preview(showBackground = true)
@Composable
fun CalendarContainerListPreview() {
    // The first account's 2 calendars start checked and the second's 3 start unchecked. Because
    // the flag passed below is true, all 5 rows are shown.
    val calendarContainers = arrayListOf(createMockCalendarContainer("Account Title 1", 2, true),
        createMockCalendarContainer("Account Title 2", 3, false))
    WebexTeamsTheme {
        CalendarContainerList(calendarContainers, true, {}, {})
    }
}

private fun createMockCalendarContainer(containerTitle: String, numberOfCalendars: Int, isEnabled: Boolean) : CalendarContainer {
    val container = CalendarContainer()
    container.title = containerTitle
    container.calendars = createMockCalendars(numberOfCalendars, isEnabled)
    return container
}

private fun createMockCalendars(numberOfCalendars: Int, isEnabled: Boolean): List<Calendar> {
    val calendars = arrayListOf<Calendar>()
    // Each calendar gets the same id, color and enabled flag, and only the display name varies,
    // e.g. "Calendar 0" through "Calendar 2" for a count of 3.
    for (i in 0 until numberOfCalendars) {
        val calendar = Calendar()
        calendar.calendarId = "1234"
        calendar.displayName = "Calendar $i"
        calendar.isEnabled = isEnabled
        calendar.color = "#07C1E4"
        calendars.add(calendar)
    }
    return calendars
}
