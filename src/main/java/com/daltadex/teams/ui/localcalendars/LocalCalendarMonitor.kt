/*
 * Answers calendar and meeting requests from an adapter helper with data read from the device
 * calendar provider. initialize registers this object as the adapter's callback, then initializes
 * the adapter. Each list request launches a coroutine in viewModelScope that yields an empty list
 * when READ_CALENDAR is missing or the local calendar feature is off. Otherwise it reads the
 * provider on Dispatchers.Default. The result is then pushed back to the adapter tagged with the
 * caller's requestId, and pending work is cancelled when the view model is cleared.
 */
package com.daltadex.teams.ui.localcalendars

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.LocalCalendar
import com.daltadex.scf.commonhead.models.LocalCalendarMeeting
import com.daltadex.scf.commonhead.viewmodels.ILocalCalendarAdapterHelper
import com.daltadex.scf.commonhead.viewmodels.ILocalCalendarAdapterHelperCallback
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.localcalendaring.CalendarProviderHelper
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalCalendarMonitor(
    private val permissionsHelper: PermissionsHelperV2,
    private val scfLocalCalendarAdapter: ILocalCalendarAdapterHelper,
    private val appConfig: AppConfig,
    application: Application
) : AndroidViewModel(application), ILocalCalendarAdapterHelperCallback {
    companion object {
        const val TAG = "LocalCalendarMonitor"
    }

    private val calendarProviderHelper = CalendarProviderHelper()

    override fun requestMeeting(meetingId: String, requestId: Long) {
        // Intentionally a no-op.
    }

    /**
     * The requestId is passed through unchanged so the adapter can match the pushed meeting list
     * to its request.
     */
    override fun requestMeetingList(
        sinceDate: String,
        enabledLocalCalendars: List<LocalCalendar>,
        offset: Long,
        max: Long,
        requestId: Long
    ) {
        viewModelScope.launch {
            // If either check fails, the push still happens with an empty list, so the adapter
            // gets an answer for every requestId instead of waiting.
            val localCalendarMeetings = if (!permissionsHelper.hasAllPermissions(
                    PermissionRequest.READ_CALENDAR
                ) || !appConfig.isLocalCalendarEnabled()
            ) {
                listOf()
            } else {
                // The provider query runs off the main thread, and execution returns to
                // viewModelScope's dispatcher before pushing.
                withContext(Dispatchers.Default) {
                    calendarProviderHelper.getLocalCalendarEvents(applicationContext, enabledLocalCalendars)
                }
            }
            pushMeetingList(localCalendarMeetings, requestId)
        }
    }

    /**
     * Reads the local calendars (or an empty list without calendar permission or when the feature is
     * disabled) and pushes them to the adapter.
     */
    override fun requestCalendarList(requestId: Long) {
        TeamsLogger.debug(TAG, "requestCalendarList callback initiated")
        viewModelScope.launch {
            val localCalendars = if (!permissionsHelper.hasAllPermissions(
                    PermissionRequest.READ_CALENDAR
                ) || !appConfig.isLocalCalendarEnabled()
            ) {
                listOf()
            } else {
                withContext(Dispatchers.Default) {
                    calendarProviderHelper.getLocalCalendars(applicationContext)
                }
            }
            pushCalendarList(localCalendars, requestId)
        }
    }

    /**
     * Registration comes before initialize, so the adapter already holds this callback when it
     * initializes. installInAdapter is forwarded unchanged and defaults to false.
     */
    fun initialize(installInAdapter: Boolean = false) {
        scfLocalCalendarAdapter.register(this)
        scfLocalCalendarAdapter.initialize(installInAdapter)
    }

    /**
     * Only forwards the change to the adapter; this class caches no calendar data that would need
     * refreshing.
     */
    fun notifyCalendarChanged() {
        scfLocalCalendarAdapter.notifyCalendarChanged()
    }

    /**
     * Starts its own coroutine, so the calling coroutine does not wait for the push. The count is
     * logged before switching to Dispatchers.Default.
     */
    private fun pushMeetingList(localCalendarMeetings: List<LocalCalendarMeeting>, requestId: Long) {
        viewModelScope.launch {
            TeamsLogger.debug(TAG, "${localCalendarMeetings.size} meetings found in local calendars.")
            withContext(Dispatchers.Default) {
                scfLocalCalendarAdapter.pushMeetingList(localCalendarMeetings, requestId)
            }
        }
    }

    private fun pushMeeting(localCalendarMeeting: LocalCalendarMeeting, requestId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                scfLocalCalendarAdapter.pushMeeting(localCalendarMeeting, requestId)
            }
        }
    }

    /**
     * Unlike pushMeetingList, the count is logged inside the Dispatchers.Default block.
     */
    private fun pushCalendarList(localCalendars: List<LocalCalendar>, requestId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                TeamsLogger.debug(TAG, "${localCalendars.size} local calendars found.")
                scfLocalCalendarAdapter.pushCalendarList(localCalendars, requestId)
            }
        }
    }

    /**
     * Uses the application context, so provider queries made from these coroutines do not depend
     * on any activity.
     */
    private val applicationContext: Context
        get() = getApplication<Application>().applicationContext
}
