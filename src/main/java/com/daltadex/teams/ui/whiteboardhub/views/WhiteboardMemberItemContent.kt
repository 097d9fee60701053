/*
 * Draws one row of the whiteboard member list. For the member at the given index it asks the
 * avatar view model for a small avatar by contact id, then draws WhiteboardMember with both remove
 * callbacks and the sharing information passed through unchanged.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.WhiteboardMemberInfo
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleInformation

/**
 * onConfirmRemove accepts a null member, while onRemoveButtonClicked always gets one.
 */
class WhiteboardMemberItemContent(
    private val items: List<WhiteboardMemberInfo>,
    private val avatarViewModel: AvatarViewModel,
    private val onRemoveButtonClicked: (whiteboardMemberInfo: WhiteboardMemberInfo) -> Unit,
    private val onConfirmRemove: (whiteboardMemberInfo: WhiteboardMemberInfo?) -> Unit,
    private val shareToPeopleInformation: WhiteboardShareToPeopleInformation
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        val itemAvatarLiveData = avatarViewModel.getContactAvatarByUuid(
            id = item.contactId,
            size = ImageSize.Small
        )
        // The key on contactId keeps a row's composed state with its member rather than its
        // position, so a member that moves from index 2 to 0 keeps its state.
        key(item.contactId) {
            WhiteboardMember(
                index = index,
                person = item,
                avatar = itemAvatarLiveData,
                onRemoveButtonClicked = onRemoveButtonClicked,
                onConfirmRemove = onConfirmRemove,
                shareToPeopleInformation = shareToPeopleInformation
            )
        }
    }
}
