/*
 * Draws one row of a lazy people-search list. Each call takes the member at the given index, asks
 * the avatar view model for that contact's small avatar by contact id, and draws
 * SearchResultsPeople inside a key block on the same id.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.WhiteboardMemberInfo
import com.daltadex.teams.ui.avatars.AvatarViewModel

class SearchResultItemContent(
    private val items: List<WhiteboardMemberInfo>,
    private val avatarViewModel: AvatarViewModel,
    private val onPersonSelected: (whiteboardMemberInfo: WhiteboardMemberInfo?) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws IndexOutOfBoundsException, so the list
        // must be sized from this same list.
        val item = items[index]
        val contactAvatarLiveData = avatarViewModel.getContactAvatarByUuid(
            id = item.contactId,
            size = ImageSize.Small
        )
        key(item.contactId) {
            SearchResultsPeople(
                index = index,
                person = item,
                avatar = contactAvatarLiveData,
                onPersonSelected = onPersonSelected
            )
        }
    }
}
