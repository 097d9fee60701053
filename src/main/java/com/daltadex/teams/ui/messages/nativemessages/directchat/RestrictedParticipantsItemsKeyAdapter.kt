/*
 * Maps a list index to a key by applying key to the external participant at that index; an
 * out-of-range index throws.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.scf.commonhead.models.ExternalParticipant

internal class RestrictedParticipantsItemsKeyAdapter(
  private val key: (item: ExternalParticipant) -> Any,
  private val items: List<ExternalParticipant>
) : (Int) -> Any {
  override operator fun invoke(index: Int): Any = key(items[index])
}
