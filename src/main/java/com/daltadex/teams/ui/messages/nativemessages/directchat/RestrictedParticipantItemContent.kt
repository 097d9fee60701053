/*
 * Renders one row for a restricted external participant. It takes the participant at the given
 * index, loads the restricted-users tooltip from the fragment's resources and calls the fragment's
 * ParticipantItem with isRestricted forced true and search, attendee and control state turned off.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.daltadex.scf.commonhead.models.ExternalParticipant
import com.daltadex.teams.R

import kotlin.jvm.functions.Function4

internal class RestrictedParticipantItemContent(
  private val items: List<ExternalParticipant>,
  private val fragment: SearchMeetingParticipantsFragment
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    val participant = items[index]
    
    with(fragment) {
      // Every row shares this one tooltip text, and it is read from resources again on each
      // invocation.
      val tooltip = resources.getString(R.string.imc_restricted_users_tooltip)
      
      // Restricted participants are always shown without controls
      ParticipantItem(
        participantId = participant.contactId,
        title = participant.displayName,
        subTitle = participant.secondaryDisplayName,
        isRestricted = true,
        tooltip = tooltip,
        isSearchScreen = false,
        isAttendee = false,
        state = null,
        composer = composer,
        changedFlags = 14355456
      )
    }
  }
}
