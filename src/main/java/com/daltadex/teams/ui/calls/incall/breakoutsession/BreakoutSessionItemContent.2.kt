package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import java.util.UUID

/**
 * One lazy-list item draws a participant's row and then a row for each of its paired participants,
 * so they scroll as one unit.
 */
internal class BreakoutSessionItemContent(
    private val items: List<BreakoutSessionParticipant>,
    private val getContactAvatarByUuid: (UUID, ImageSize) -> LiveData<DefaultImageEntity>,
    private val onDetailItemClick: (BreakoutSessionParticipant) -> Unit,
    private val onParticipantsActionBtnClick: (BreakoutSessionParticipant, BreakoutSessionContact?) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be below items.size, or this throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // An avatar is requested for each row, each at the small image size.
        val imageEntityState = getContactAvatarByUuid(item.contactId, ImageSize.Small)
        AssignedNormalItem(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .semantics(mergeDescendants = true, properties = {
                    testTag = "assigned-normal-item"
                }),
            breakoutParticipant = item,
            avatarImage = imageEntityState,
            onDetailItemClick = onDetailItemClick,
            onParticipantsActionBtnClick = onParticipantsActionBtnClick
        )

        // With no paired participants, only the main row is drawn.
        if (item.pairedParticipants.isNotEmpty()) {
            item.pairedParticipants.forEach { leafItem ->
                val avatarImage = getContactAvatarByUuid(leafItem.contactId, ImageSize.Small)
                AssignedLeafItem(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .semantics(mergeDescendants = true, properties = {
                            testTag = "assigned-leaf-item"
                        }),
                    breakoutParticipant = leafItem,
                    avatarImage = avatarImage
                )
            }
        }
    }
}
