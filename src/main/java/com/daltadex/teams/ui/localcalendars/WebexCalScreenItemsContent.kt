/*
 * Renders one row of a lazy list as a switch item showing the app name and a subtitle, bound to
 * the first calendar of the container at the given index. Toggling the switch does four things in
 * order: it updates the local switch state, copies the new value to the first calendar of the
 * first hybrid container, sends a hide/show telemetry event, and passes the row container's first
 * calendar to the fragment.
 */
package com.daltadex.teams.ui.localcalendars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.daltadex.scf.commonhead.models.CalendarContainer
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.WebexListItem

class WebexCalScreenItemsContent(
    private val items: List<CalendarContainer>,
    private val hybridCalendars: List<CalendarContainer>,
    private val fragment: CalendarOptionsFragment
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must be within items.
        val container = items[index]
        // Seeded from the first calendar's flag, and again when a different container lands in
        // this slot; container.calendars must not be empty.
        val checkedState = remember(container) {
            mutableStateOf(container.calendars[0].isEnabled)
        }

        val title = stringResource(R.string.app_name)
        val subtitle = stringResource(R.string.webex_calendar_subtitle_settings)

        WebexListItem.SwitchListItem(
            headlineText = title,
            supportingText = subtitle,
            checked = checkedState.value,
            onCheckedChange = remember(hybridCalendars, fragment, container) {
                { it: Boolean ->
                    TeamsLogger.debug("Calendar", "${checkedState.value}")
                    // The log line above prints the previous value, because the state is only
                    // updated here.
                    checkedState.value = it

                    // This targets the first hybrid container whatever this row's index is, so
                    // hybridCalendars and its first container's calendars must be non-empty.
                    hybridCalendars[0].calendars[0].isEnabled = checkedState.value
                    MeetingsTelemetry.sendCalendarHideShowClickedEvent(MeetingsTelemetry.CalendarOptionType.ADAPTER_CALENDAR_OPTION)
                    fragment.onCalendarItemChecked(container.calendars[0])
                }
            }
        )
    }
}
