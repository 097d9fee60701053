/*
 * Builds the rows of a lazy breakout-session list. One class draws a session header that also
 * serves as a drop target for dragged participants, and the other draws one participant row
 * followed by rows for that participant's paired participants. Both are function objects that take
 * a LazyItemScope, and an index in the second case, so they can be passed wherever item content
 * lambdas are expected. Header fields come from the BreakoutSessionItem and its action buttons.
 * Every user action is forwarded through constructor callbacks, and avatars are requested per
 * contact id in small size.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.Avatar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.ui.widget.webexColors
import java.util.UUID
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.ImageSize

/**
 * sessionIndex and breakoutSessionItemList are used only for the "n of total" position. For
 * example, index 2 in a list of 5 gives sessionPosition 3 and totalSession 5. When
 * onUserDropToSession is null, drops are silently ignored.
 */
internal class BreakoutSessionItemContent(
    private val onUserDropToSession: ((BreakoutSessionContact, UUID) -> Unit)?,
    private val breakoutSessionItem: BreakoutSessionItem,
    private val sessionIndex: Int,
    private val breakoutSessionItemList: List<BreakoutSessionItem>,
    private val isCollapsed: Boolean,
    private val onMoreClick: (UUID) -> List<BreakoutAssignmentMoreOptionItem>,
    private val onHeaderItemClick: (String) -> Unit,
    private val onHeaderButtonControlClick: (String, String, BreakoutSessionActionButtonType) -> Unit,
    private val onAssignmentMoreMenuItemClick: (BreakoutAssignmentActionType, UUID) -> Unit,
    private val onRenameClick: (UUID, String) -> BreakoutAssignmentActionResult,
    private val isShowLockIndicator: Boolean,
): @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The content receives whether the current drag is over this header and the participant
        // being dragged, which may be null. Both values feed the drop callback and the hover
        // highlight below.
        DropTarget { isInBound: Boolean, participant: BreakoutSessionParticipant? ->
            // A participant dropped while hovering over this session is moved into it
            if (participant != null && isInBound) {
                // The participant is passed where a BreakoutSessionContact is expected, so
                // BreakoutSessionParticipant must be a subtype of it.
                onUserDropToSession?.invoke(participant, breakoutSessionItem.sessionId)
            }
            // A button counts as shown if either alwaysVisible or visible is set, and only the
            // first shown Join button is used. With none, the header gets an empty title and a
            // disabled join button. The same shown rule decides hasMoreButton for the More type.
            val joinBtn = breakoutSessionItem.actionButtons.firstOrNull {
                (it.alwaysVisible || it.visible) && it.type == BreakoutSessionActionButtonType.Join
            }
            AssignedHeaderItem(
                modifier = if (isInBound) {
                    Modifier
                        .background(webexColors.themeBackgroundColors.themeBackgroundPrimaryActive)
                        .padding(start = 16.dp, end = 16.dp)
                } else {
                    Modifier.padding(start = 16.dp, end = 16.dp)
                },
                isCollapsed = isCollapsed,
                breakoutSessionName = breakoutSessionItem.name,
                breakoutSessionLocked = breakoutSessionItem.locked,
                breakoutSessionId = breakoutSessionItem.sessionId.toString(),
                groupId = breakoutSessionItem.groupId.toString(),
                onMoreItemList = onMoreClick,
                onHeaderClick = onHeaderItemClick,
                onButtonControlClick = onHeaderButtonControlClick,
                onMoreMenuItemClick = onAssignmentMoreMenuItemClick,
                onRenameClick = onRenameClick,
                joinButtonTitle = joinBtn?.title ?: "",
                joinButtonEnable = joinBtn?.enable ?: false,
                hasMoreButton = breakoutSessionItem.actionButtons.any {
                    (it.alwaysVisible || it.visible) && it.type == BreakoutSessionActionButtonType.More
                },
                isShowLockIndicator = isShowLockIndicator,
                sessionPosition = sessionIndex + 1,
                totalSession = breakoutSessionItemList.size,
                totalParticipants = breakoutSessionItem.participants.size,
                informationText = breakoutSessionItem.information,
                moreButtonToolTip = breakoutSessionItem.resourceLink
            )
        }
    }
}

/**
 * Draws the participant at the given index. The index must lie within items, or the lookup throws.
 */
internal class BreakoutSessionParticipantItemContent(
    private val items: List<BreakoutSessionParticipant>,
    private val getContactAvatarByUuid: (UUID, ImageSize) -> LiveData<Avatar>,
    private val onDetailItemClick: (BreakoutSessionParticipant) -> Unit,
    private val onParticipantsActionBtnClick: (BreakoutSessionParticipant, BreakoutSessionContact?) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A new avatar LiveData is requested on each composition and handed to the row without
        // being observed here.
        val imageEntityState = getContactAvatarByUuid(item.contactId, ImageSize.Small)
        BreakoutComposeComponent.AssignedNormalItem(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .semantics(mergeDescendants = true, properties = {
                    testTag = "assigned-normal-item"
                }),
            participant = item,
            dataForBreakoutAvatar = imageEntityState,
            onClick = { onDetailItemClick(item) }
        )

        // Paired participants are drawn as extra rows inside the same lazy item, so they scroll
        // with their parent and share its key. They have no click handler.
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
