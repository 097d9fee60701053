/*
 * Holds a target space and message reference for scrolling, with an offset and telemetry action.
 * The fields are mutable and start at NULL_UUID, 0 and GO_TO_GOD_KNOWS_WHERE.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isSameAs
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.messages.nativemessages.ScrollingActionTelemetry
import com.daltadex.teams.ui.messages.nativemessages.isValid as isValidScrollingAction

import java.util.UUID

internal data class MessageReferenceInfo(
    var spaceId: UUID = NULL_UUID,
    var newReferenceId: UUID = NULL_UUID,
    var scrollOffset: Int = 0,
    var scrollingActionTelemetry: ScrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_GOD_KNOWS_WHERE,
){
   /**
    * Valid only when both ids are valid UUIDs and the telemetry passes its own check.
    */
   fun isValid(): Boolean = spaceId.isValidUuid()
             && newReferenceId.isValidUuid()
             && scrollingActionTelemetry.isValidScrollingAction()

    /**
     * Confirms an arriving reference only if this info is valid and its id matches newReferenceId.
     */
    fun isReferenceChangeConfirmed(arrivingReferenceId: UUID): Boolean {
        return isValid()
            && arrivingReferenceId.isSameAs(newReferenceId)
    }

    /**
     * scrollOffset is not printed, and newReferenceId is labeled messageId.
     */
    override fun toString(): String = "MessageReferenceInfo(spaceId: $spaceId, messageId: $newReferenceId, " +
            " telemetry: ${scrollingActionTelemetry.name})"
    companion object{
        /**
         * Shared default instance returned for empty slots.
         */
        val EMPTY = MessageReferenceInfo()
    }
}
