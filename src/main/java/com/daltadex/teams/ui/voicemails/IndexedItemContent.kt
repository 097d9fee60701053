/*
 * Renders the lazy-list item at a given index. It draws either the empty-trash row or a voicemail
 * row with the sender's small avatar, and wraps each in a composition key from its record id.
 */
package com.daltadex.teams.ui.voicemails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.VoicemailRecord

class IndexedItemContent(
    private val items: List<Any?>,
    private val fragment: BaseVoicemailFragment,
    private val voicemailList: List<VoicemailRecord>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        // The cast throws if the entry is not a VoicemailRecord. Items and voicemailList are
        // separate lists, and only voicemailList's size is passed on as the count.
        val item = items[index] as VoicemailRecord
        // Keying by record id keeps each row's remembered state with its record when the list
        // changes order.
        key(item.recordId) {
            if (item is VoicemailViewModel.EmptyTrashVoicemailRecord) {
                fragment.EmptyTrashVoiceMailItem()
            } else {
                fragment.VoicemailItem(
                    fragment.avatarViewModel.getContactAvatar(item.sender.contactId, ImageSize.Small),
                    item,
                    index,
                    voicemailList.size
                )
            }
        }
    }

}
