/*
 * Composes the fragment's ContentView with the given info and the fragment's initialTab; the info
 * must be non-null at composition, or !! throws NullPointerException.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.ServiceParticipantsInfo

class ServiceParticipantsInfoFragmentOnCreateViewContent(
  private val fragment: ServiceParticipantsInfoFragment,
  private val serviceParticipantsInfo: ServiceParticipantsInfo?,
) {
  @Composable
  operator fun invoke() {
    with(fragment) { ContentView(serviceParticipantsInfo!!, initialTab) }
  }
}
