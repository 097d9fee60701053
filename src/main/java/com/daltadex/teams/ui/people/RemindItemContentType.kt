/*
 * Maps a list index to a content type; with only an else branch, any valid index gives null.
 */
package com.daltadex.teams.ui.people

import com.daltadex.scf.commonhead.models.ParticipantListRemindListItem

class RemindItemContentType(
        private val items: List<ParticipantListRemindListItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        when (items[index]) {
            else -> null
        }
}
