/*
 * Renders one row of the remind list from its index as a RemindItem checkbox row. The avatar comes
 * from avatarViewModel unless contactId fails the isInvalidUuid check, in which case a local guest
 * avatar is used. Presence is observed for the contactId in either case. The checked state merges
 * isReminded with the caller's isSelectedItem predicate, and each toggle is forwarded to
 * onItemSelectedChange through RemindSelectionChange.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantListRemindListItem
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.ui.avatars.AvatarViewModel

class RemindItemContent(
    private val items: List<ParticipantListRemindListItem>,
    private val avatarViewModel: AvatarViewModel,
    private val isSelectedItem: (ParticipantListRemindListItem) -> Boolean,
    private val onItemSelectedChange: (Boolean,ParticipantListRemindListItem)->Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val remindItem = items[index]

        val avatar =
            if (remindItem.contactId.isInvalidUuid()) {
                MutableLiveData(
                    Avatar().apply { displayType = DisplayType.DefaultGuestUserAvatar },
                )
            } else {
                avatarViewModel.getContactAvatar(remindItem.contactId.toString(), ImageSize.Small)
            }

        // Unlike the avatar, presence is requested even for an invalid contact id, and an empty
        // Presence() is shown until it emits.
        val presence by avatarViewModel
            .getPresenceState(id = remindItem.contactId.toString())
            .observeAsState(initial = Presence())

        // Already reminded people stay checked and can no longer be toggled
        val isSelected = remindItem.isReminded || (isSelectedItem(remindItem))
        // For example, isReminded true gives checked true and enabled false whatever
        // isSelectedItem returns, while false gives checked equal to isSelectedItem(remindItem)
        // and enabled true.
        val selectable = !remindItem.isReminded
        RemindItem(
            item = remindItem,
            avatar = avatar,
            presence = presence,
            checked = isSelected,
            enabled = selectable,
            onCheckedChange = remember(onItemSelectedChange) { RemindSelectionChange(onItemSelectedChange) }
        )
    }
}
