/*
 * Holds mutable state for scheduling a message, which callers set in place and later clear with
 * reset instead of building a new instance.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import com.daltadex.scf.commonhead.models.ScheduledMessage
import com.daltadex.teams.appshared.utils.FormattedDateAndTime
import com.daltadex.teams.appshared.utils.NULL_UUID
import java.time.ZonedDateTime
import java.util.UUID

/**
 * zonedDateTime holds the scheduling date and time
 * along with timezone information.
 * */
data class ScheduleMessageItem(
    var formattedDateAndTime: FormattedDateAndTime? = null,
    var zonedDateTime: ZonedDateTime? = null,
    var selectedScheduledMessage: ScheduledMessage? = null,
    var isEditScheduledMessage: Boolean = false,
    var draftId: UUID = NULL_UUID
) {
    /**
     * Restores every field to its constructor default, so the same instance can be reused for the
     * next scheduling.
     */
    fun reset() {
        formattedDateAndTime = null
        zonedDateTime = null
        selectedScheduledMessage = null
        isEditScheduledMessage = false
        draftId = NULL_UUID
    }
}
