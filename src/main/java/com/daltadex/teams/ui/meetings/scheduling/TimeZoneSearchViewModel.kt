/*
 * Searches the time zones supplied by a meeting-schedule view model and exposes the search text
 * and matches as Compose state. Construction registers this object as the callback and initializes
 * that view model with the device zone id. The zone list loads only on a successful onInitialized,
 * which re-runs the filter with the current text. Empty text shows every zone; otherwise matches
 * are case-insensitive substrings of displayName.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ErrorInfo
import com.daltadex.scf.commonhead.models.MeetingSchedulingConfig
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.time.ZoneId

open class TimeZoneSearchViewModel(
    private val ucfMeetingScheduleViewModel: IMeetingScheduleViewModel
) : ViewModel(),
    IMeetingScheduleViewModelCallback {

    /**
     * Empty until initialization succeeds and stays empty after a failure, so every search returns
     * no results.
     */
    private var knownTimeZones: List<TimezoneItem> = emptyList()
    private val _searchText = mutableStateOf(TextFieldValue(""))
    val searchText: TextFieldValue
        get() = _searchText.value
    private val _timeZoneResults = mutableStateOf<List<TimezoneItem>>(emptyList())
    val timeZoneResults: List<TimezoneItem>
        get() = _timeZoneResults.value

    init {
        // Registration precedes initialize so that onInitialized has a receiver.
        ucfMeetingScheduleViewModel.register(this)
        ucfMeetingScheduleViewModel.initialize(MeetingSchedulingConfig().apply {
            localJodaId = ZoneId.systemDefault().id
        })
    }

    fun onSearchTextChange(searchInput: TextFieldValue) {
        val newSearchText = searchInput.text
        _searchText.value = searchInput
        _timeZoneResults.value = if (newSearchText.isEmpty()) {
            knownTimeZones
        } else {
            knownTimeZones.filter {
                it.displayName.contains(newSearchText, ignoreCase = true)
            }
        }
    }

    override fun onInitialized(success: Boolean, errorInfo: ErrorInfo) {
        if (success) {
            knownTimeZones = ucfMeetingScheduleViewModel.meetingSettings.timezones
            // Re-filtering here shows matches for text typed before the list arrived.
            onSearchTextChange(_searchText.value)
        } else {
            logErrorInfo(errorInfo)
        }
    }

    override fun onCleared() {
        ucfMeetingScheduleViewModel.unregister()
    }

    private fun logErrorInfo(errorInfo: ErrorInfo) {
        // Failures are only traced; the result list is left unchanged.
        TeamsLogger.trace("InAppMeetingScheduler", "Error Type: ${errorInfo.errorType.name}, description: ${errorInfo.errorInfo}")
    }
}
