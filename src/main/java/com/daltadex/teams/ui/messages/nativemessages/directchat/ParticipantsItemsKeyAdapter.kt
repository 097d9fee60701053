/*
 * Maps a list index to a key by applying key to the participant at that index; an out-of-range
 * index throws.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.scf.commonhead.models.ParticipantSearchResult

internal class ParticipantsItemsKeyAdapter(
  private val key: (item: ParticipantSearchResult) -> Any,
  private val items: List<ParticipantSearchResult>
) : (Int) -> Any {
  override operator fun invoke(index: Int): Any = key(items[index])
}
