/*
 * Draws one not-assigned participant row and, below it, one leaf row for each participant paired
 * with it. The avatars for the main participant and for each paired participant are fetched by
 * contact id at small size. The main row is passed isAutoChecked = false and receives the check
 * callback.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.avatars.AvatarViewModel

internal class NotAssignedVerticalNormalItemContent(
    private val items: List<BreakoutSessionParticipant>,
    private val avatarViewModel: AvatarViewModel,
    private val onItemCheckChanged: (BreakoutSessionParticipant, Boolean) -> Unit,
    private val isInSelectStatus: Boolean
):@Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // This avatar lookup runs each time the row is composed, once for the main participant and
        // once for each paired participant.
        val avatar = avatarViewModel.getContactAvatarByUuid(
            item.contactId,
            ImageSize.Small
        )
        NotAssignedNormalItem(
            item,
            isAutoChecked = false,
            avatar,
            onCheckChanged = onItemCheckChanged
        )
        if (item.pairedParticipants.size > 0) {
            item.pairedParticipants.forEach { leafItem ->
                val ava = avatarViewModel.getContactAvatarByUuid(
                    leafItem.contactId,
                    ImageSize.Small
                )
                // Leaf rows get no check callback. Their checkbox is shown only when the parent's
                // showCheckbox is true and the list is in select mode.
                NotAssignedLeafItem(leafItem, ava, item.showCheckbox && isInSelectStatus)
            }
        }
    }
}
