/*
 * Groups a modal bottom sheet's state with two Compose State holders, for breakout assignments and
 * unassigned main-session info.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.MainSessionInfo

/**
 * Only holds the passed-in references, so the caller creates and updates each holder.
 */
class BreakoutAssignState(

    val modalBottomSheetState: ModalBottomSheetState,
    val breakoutAssignmentInfoState: State<BreakoutAssignmentInfo>,
    val unassignedInfoState: State<MainSessionInfo>,

    )
