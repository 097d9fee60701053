/*
 * Maps a list index to a content type by applying contentType to the participant at that index in
 * items.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.scf.commonhead.models.ParticipantSearchResult

internal class ParticipantsItemsContentTypeAdapter(
  private val contentType: (item: ParticipantSearchResult) -> Any?,
  private val items: List<ParticipantSearchResult>
) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? = contentType(items[index])
}
