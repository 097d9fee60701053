/*
 * Updates the state holder from the mode and the search status, and leaves it untouched in
 * attendee mode while a search is transient.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.runtime.MutableState

import com.daltadex.scf.commonhead.models.ParticipantSearchResult

// Keeps the last settled attendee results; cleared when attendee mode is left
internal fun searchMeetingParticipantsContentUpdate(
  isAttendeeMode: Boolean,
  attendeeSearchIsTransient: Boolean,
  attendeeDisplayList: List<ParticipantSearchResult>,
  lastStableAttendeeResults: MutableState<List<ParticipantSearchResult>>
) {
  if (!isAttendeeMode) {
    lastStableAttendeeResults.value = emptyList()
  } else if (!attendeeSearchIsTransient) {
    // For example, a settled search that finds three attendees replaces the stored list, and a
    // transient search after it keeps those three.
    lastStableAttendeeResults.value = attendeeDisplayList
  }
}
