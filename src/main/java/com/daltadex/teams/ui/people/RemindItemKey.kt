/*
 * Turns an (index, item) key function into an index-only one by looking up items[index] before
 * calling key.
 */
package com.daltadex.teams.ui.people

import com.daltadex.scf.commonhead.models.ParticipantListRemindListItem

class RemindItemKey(
        private val key: (Int, ParticipantListRemindListItem) -> Any,
        private val items: List<ParticipantListRemindListItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = this.key(index, items[index])
}
