/*
 * Composes the breakout assignment screen as a single column: a toolbar, a dismissible info
 * banner, a timer/status bar, the unassigned and assigned participant lists, and a footer with
 * start and end buttons. All data comes from constructor values, mainly the view models and the
 * `BreakoutAssignmentInfo` snapshot. Every action that may need confirmation passes the same three
 * values in a fixed order: the confirmation, then the dialog action, then `true` for `showDialog`.
 * The list area switches layout on `isDualPanel` and `isPortraitMode`. Footer clicks are not sent
 * to the view model directly; they go through `handleFooterActionClick`.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeaderType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionTimerBar
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

/**
 * Content of BreakoutAssignmentView, laid out inside its LongPressDraggable box.
 */
internal class BreakoutAssignmentViewContent(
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
    private val handleFooterActionClick: (BreakoutAssignmentActionType, (() -> Unit)) -> Unit,
    private val unassignedInfo: MainSessionInfo
) {

    /**
     * Being an `operator fun invoke`, an instance is called like a function, `content(boxScope)`,
     * from inside the parent box, and each call composes the whole column.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // The column fills the parent box and stacks children from the top. The `weight` modifiers
        // on the list area below depend on this column being the parent.
        Column(
            Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Local aliases of the constructor snapshot. The footer button data is handed to the
            // toolbar as well as used by `Footer`.
            val assignInfo = breakoutAssignInfo
            val footerActionButton = assignInfo.footer
            // `remember` keeps this flag across recompositions of this block but not when it
            // leaves composition, where it starts as `true` again. The view model flag checked
            // below is what keeps a dismissed banner hidden after that.
            val showBreakoutSessionInfo = remember { mutableStateOf(true) }
            // The toolbar receives, in order, a reset-all handler, the view model's more-options
            // items and an item click handler.
            CustomizeToolbar(
                popBackStack, onSettingClick, {
                    // Reset-all always goes through the confirmation dialog. The
                    // `ResetAllSessions` confirmation is passed first and `showDialog` last, so
                    // the dialog, once shown, finds a matching confirmation and action.
                    setBreakoutAssignmentActionConfirmation(
                        breakoutAssignmentActionConfirmationState,
                        breakoutAssignViewModel.getActionConfirmation(
                            BreakoutAssignmentActionType.ResetAllSessions
                        )
                    )
                    setDialogAction(dialogAction, BreakoutAssignmentActionType.ResetAllSessions)
                    setShowDialog(showDialog, true)
                },
                breakoutAssignViewModel.getActionMoreOptionItems,
                {
                    // Broadcast is the only option routed to the caller's `onOpenBroadcastClick`.
                    // Every other option item is forwarded to the view model.
                    if (it == BreakoutAssignmentActionType.Broadcast) {
                        onOpenBroadcastClick.invoke()
                    } else {
                        breakoutAssignViewModel.onOptionItemClick(it)
                    }
                },
                menuOpenState,
                isDualPanel,
                isPortraitMode,
                breakoutSettingsViewModel,
                footerActionButton
            )
            //breakout session info
            if (isBannerShown(showBreakoutSessionInfo)) {
                // The banner appears only when all of these hold: the local flag is `true`, the
                // header has a non-null info button, that button is not hidden, and `showBanner`
                // on the view model is `true`.
                assignInfo.header.infoButton?.let { infoButton ->
                    if (!infoButton.isHidden && breakoutAssignViewModel.showBanner) {

                        // The bottom padding is 8dp in dual-panel or landscape mode and 0dp in
                        // single-panel portrait, matching the status bar below. The close icon
                        // calls `hideBanner`, which clears both visibility flags.
                        WebexBanner.AnnouncementBanner(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    top = 0.dp,
                                    bottom = if (isDualPanel || !isPortraitMode) 8.dp else 0.dp
                                ),
                            infoButton.tooltip,
                            showIcon = true,
                            onIconClick = { hideBanner(breakoutAssignViewModel, showBreakoutSessionInfo) },
                            iconContentDescription = stringResource(R.string.clear_word)
                        )
                    }
                }
            }

            //timer/status info
            assignInfo.header.let {
                // The status bar is shown only when the header asks for breakout info and its type
                // is anything other than `None`.
                if (it.showBreakoutInfo && it.headerType != BreakoutAssignmentHeaderType.None) {
                    // This announcement runs as part of composition, not in an effect. It
                    // therefore fires again whenever this block recomposes while the header type
                    // is still `ClosingTimeout`.
                    if (it.headerType == BreakoutAssignmentHeaderType.ClosingTimeout) {
                        AccessibilityUtil.announceForAccessibilityCompat(
                            LocalContext.current,
                            breakoutAssignInfo.header.breakoutInfoText
                        )
                    }

                    // `headerTypeFilter` returns `false` only for `SessionDuration`. `onCancel`
                    // opens the `CancelDuration` confirmation in the same three-step order as
                    // reset-all. The final lambda supplies a fresh timer bar.
                    BreakoutSessionStatusBar(
                        Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 0.dp,
                                bottom = if (isDualPanel || !isPortraitMode) 8.dp else 0.dp
                            ),
                        it.editButton,
                        Arrangement.Center,
                        onCancel = {
                            setBreakoutAssignmentActionConfirmation(
                                breakoutAssignmentActionConfirmationState,
                                breakoutAssignViewModel.getActionConfirmation(
                                    BreakoutAssignmentActionType.CancelDuration
                                )
                            )
                            setDialogAction(dialogAction, BreakoutAssignmentActionType.CancelDuration)
                            setShowDialog(showDialog, true)
                        },
                        headerTypeFilter = {
                            it != BreakoutAssignmentHeaderType.SessionDuration
                        },
                        headerType2Icon = {
                            when (it) {
                                // `AutoEndDuration` is the only type with an icon. For example,
                                // `ClosingTimeout` maps to `null` here.
                                BreakoutAssignmentHeaderType.AutoEndDuration -> {
                                    R.drawable.ic_breakout
                                }
                                else -> null
                            }
                        },
                        {
                            // Each call asks the view model for the periodic header again. It
                            // builds a new `BreakoutSessionTimerBar` by copying the text,
                            // description and header type, so the caller can poll it for updated
                            // values.
                            breakoutAssignViewModel.getPeriodicAssignmentHeader().let { header ->
                                BreakoutSessionTimerBar().apply {
                                    timerBarText = header.breakoutInfoText
                                    timerBarDescription = header.breakoutInfoDescription
                                    timerType = header.headerType
                                }
                            }
                        }
                    )
                }
            }

            //unassigned and assigned participant lists
            if (isDualPanel || !isPortraitMode) {
                // `weight(1f)` gives this row whatever height the column has left after the
                // toolbar, banner and status bar, which keeps room for the footer.
                Row(
                    Modifier
                        .fillMaxSize()
                        .weight(1f),
                    Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weights 28 and 39 split the row width, so the unassigned panel gets 28/67
                    // (about 42%) and the assigned panel 39/67 (about 58%).
                    MainNotAssignedVerticalView(
                        breakoutAssignViewModel,
                        unassignedInfo,
                        avatarViewModel,
                        Modifier
                            .weight(28f)
                            .fillMaxSize()
                            .padding(start = 16.dp, end = 16.dp)
                            .background(
                                color = webexColors.themeBackgroundColors
                                    .themeBackgroundSolidSecondaryNormal,
                                RoundedCornerShape(12.dp)
                            )
                    )

                    // The trailing lambda receives an action type. If the view model's
                    // confirmation for it requires a dialog, the dialog is opened; otherwise the
                    // action runs immediately through `onOptionItemClick`.
                    AssignedVerticalListView(
                        onParticipantsActionBtnClick,
                        assignedVerticalAction(avatarViewModel),
                        getViewModel,
                        Modifier
                            .weight(39f)
                            .fillMaxSize()
                            .padding(end = 16.dp)
                            .background(
                                color = webexColors.themeBackgroundColors
                                    .themeBackgroundSolidSecondaryNormal,
                                RoundedCornerShape(12.dp)
                            )
                    ) { breakoutAssignmentActionType ->
                        val actionConfirmation = breakoutAssignViewModel.getActionConfirmation(breakoutAssignmentActionType)
                        // This branch is identical to the portrait branch below. The two copies
                        // must be changed together so both layouts behave the same.
                        if (actionConfirmation.showConfirmationDialog) {
                            setBreakoutAssignmentActionConfirmation(
                                breakoutAssignmentActionConfirmationState,
                                actionConfirmation
                            )
                            setDialogAction(dialogAction, breakoutAssignmentActionType)
                            setShowDialog(showDialog, true)
                        } else {
                            breakoutAssignViewModel.onOptionItemClick(breakoutAssignmentActionType)
                        }
                    }
                }
            } else {
                // In single-panel portrait, unassigned participants appear as a horizontal strip
                // above the list. `onAdameAssign` calls `remove` only for assigned entries;
                // unassigned ones are ignored. The last argument passes the footer action button's
                // `enable` flag.
                MainNotAssignedHorizontalView(
                    Modifier,
                    getViewModel,
                    onEditClick,
                    onAdameAssign = {
                        if (it.assigned) {
                            breakoutAssignViewModel.remove(it)
                        }
                    },
                    mainNotAssignedHorizontalAction(avatarViewModel),
                    breakoutAssignInfo.footer.actionButton.enable
                )
                // The divider separates the horizontal strip from the assigned list below it.
                WebexDivider.PrimaryDivider(modifier = Modifier.fillMaxWidth())

                // Here `weight(1f)` lets the assigned list take all remaining column height, since
                // the strip above has no weight.
                AssignedVerticalListView(
                    onParticipantsActionBtnClick,
                    assignedVerticalAction(avatarViewModel),
                    getViewModel,
                    Modifier.weight(1f)
                ) { breakoutAssignmentActionType ->
                    val actionConfirmation = breakoutAssignViewModel.getActionConfirmation(breakoutAssignmentActionType)
                    // Same confirmation-or-execute decision as in the dual-panel branch: a dialog
                    // when `showConfirmationDialog` is `true`, a direct `onOptionItemClick`
                    // otherwise.
                    if (actionConfirmation.showConfirmationDialog) {
                        setBreakoutAssignmentActionConfirmation(
                            breakoutAssignmentActionConfirmationState,
                            actionConfirmation
                        )
                        setDialogAction(dialogAction, breakoutAssignmentActionType)
                        setShowDialog(showDialog, true)
                    } else {
                        breakoutAssignViewModel.onOptionItemClick(breakoutAssignmentActionType)
                    }
                }
            }
            // bottom buttons
            val startBreakoutSessionsClick = {
                handleFooterActionClick.invoke(
                    BreakoutAssignmentActionType.StartSessions
                ) { breakoutAssignViewModel.onStartBreakoutSessionClick() }
            }
            // Both footer handlers pass their action type and the matching view model call to
            // `handleFooterActionClick`, rather than calling the view model themselves.
            val endBreakoutSessionsClick = {
                handleFooterActionClick.invoke(
                    BreakoutAssignmentActionType.StopSessions
                ) { breakoutAssignViewModel.onEndBreakoutSessionClick() }
            }
            // `Footer` is composed last in the column, so it sits below the weighted list area.
            Footer(
                breakoutAssignInfo,
                isDualPanel,
                startBreakoutSessionsClick,
                endBreakoutSessionsClick
            )
        }
    }
}

// Banner visibility state helpers
private fun isBannerShown(state: MutableState<Boolean>): Boolean = state.value
/**
 * Writing the `MutableState` triggers recomposition of every reader, including the banner check in
 * `invoke`.
 */
private fun setBannerShown(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Both flags are cleared. The local state hides the banner on the next recomposition. The view
 * model flag, also checked before the banner is drawn, keeps it hidden after the remembered local
 * state resets to `true`, for as long as the view model keeps its value.
 */
private fun hideBanner(breakoutAssignViewModel: BreakoutAssignViewModel, showBreakoutSessionInfo: MutableState<Boolean>) {
    setBannerShown(showBreakoutSessionInfo, false)
    breakoutAssignViewModel.showBanner = false
}
