/*
 * Root content for the fragment's view: on each composition it calls the fragment's
 * SearchMeetingParticipantsContent with the fragment's current isRestrictedParticipant and
 * participantType values and changed flags of 0.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2

internal class SearchMeetingParticipantsOnViewCreatedContent(
  private val fragment: SearchMeetingParticipantsFragment
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    fragment.SearchMeetingParticipantsContent(
      isRestricted = fragment.isRestrictedParticipant,
      participantType = fragment.participantType,
      composer = composer,
      changedFlags = 0
    )
  }
}
