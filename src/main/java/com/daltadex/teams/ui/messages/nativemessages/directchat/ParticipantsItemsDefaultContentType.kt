/*
 * Returns null for any item, so every item gets the same content type.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

internal object ParticipantsItemsDefaultContentType : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
