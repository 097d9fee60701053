/*
 * Renders one lazy-list participant row by taking the search result at the given index and passing
 * its id, display strings and restriction data, plus the screen-wide flags and that contact's
 * control state, to the fragment's ParticipantItem.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.daltadex.scf.commonhead.models.ParticipantSearchResult

import java.util.UUID

import kotlin.jvm.functions.Function4

internal class ParticipantItemContent(
  private val items: List<ParticipantSearchResult>,
  private val fragment: SearchMeetingParticipantsFragment,
  private val isSearchScreen: Boolean,
  private val showWebinarAttendeeControls: Boolean,
  private val participantControls: Map<UUID, SearchMeetingParticipantsFragment.ParticipantControlVisualState?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    val result = items[index]
    
    with(fragment) {
      // state is null when the map has no entry for the contact; changedFlags is always 0, so the
      // incoming changed value is dropped.
      ParticipantItem(
        participantId = result.contactId,
        title = result.displayString,
        subTitle = result.subDisplayString,
        isRestricted = result.isRestricted,
        tooltip = result.restrictedTooltip,
        isSearchScreen = isSearchScreen,
        isAttendee = showWebinarAttendeeControls,
        state = participantControls[result.contactId],
        composer = composer,
        changedFlags = 0
      )
    }
  }
}
