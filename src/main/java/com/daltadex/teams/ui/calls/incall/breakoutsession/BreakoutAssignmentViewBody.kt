/*
 * Shows the breakout assignment screen by handing every constructor value, unchanged and in
 * declaration order, to BreakoutAssignmentViewItems inside a LongPressDraggable that fills the
 * available space. The class keeps no logic of its own. The MutableState fields are shared
 * objects, so whatever the items write into the confirmation, dialog action or dialog visibility
 * state is seen by the caller that created them.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.ui.avatars.AvatarViewModel

internal class BreakoutAssignmentViewBody(
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val breakoutAssignInfo: BreakoutAssignmentInfo,
    private val popBackStack: () -> Unit,
    private val onSettingClick: () -> Int,
    private val breakoutAssignmentActionConfirmationState: MutableState<BreakoutAssignmentActionConfirmation?>,
    private val dialogAction: MutableState<BreakoutAssignmentActionType?>,
    private val showDialog: MutableState<Boolean>,
    private val onOpenBroadcastClick: () -> Unit,
    private val menuOpenState: CommonOpenStatus,
    private val isDualPanel: Boolean,
    private val isPortraitMode: Boolean,
    private val breakoutSettingsViewModel: BreakoutSettingsViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val getViewModel: () -> BreakoutAssignViewModel,
    private val onEditClick: () -> Unit,
    private val onParticipantsActionBtnClick: (BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit,
    private val handleFooterActionClick: (BreakoutAssignmentActionType?, () -> Unit) -> Unit,
    private val unassignedInfo: MainSessionInfo
) {
    @Composable
    fun Content() {
        LongPressDraggable(modifier = Modifier.fillMaxSize()) {
            // Arguments are passed by position, and several share a type (popBackStack,
            // onOpenBroadcastClick and onEditClick are all () -> Unit). Reordering the constructor
            // or the callee's parameters would still compile but would wire the wrong callbacks,
            // so both lists must be changed together.
            BreakoutAssignmentViewItems(
                breakoutAssignViewModel,
                breakoutAssignInfo,
                popBackStack,
                onSettingClick,
                breakoutAssignmentActionConfirmationState,
                dialogAction,
                showDialog,
                onOpenBroadcastClick,
                menuOpenState,
                isDualPanel,
                isPortraitMode,
                breakoutSettingsViewModel,
                avatarViewModel,
                getViewModel,
                onEditClick,
                onParticipantsActionBtnClick,
                handleFooterActionClick,
                unassignedInfo
            )
        }
    }
}
