/*
 * Builds the breakout assignment screen in Compose around a BreakoutAssignViewModel. Its LiveData
 * for the assignment info, the not-assigned users and the sessions are observed as state and
 * decide what each part shows. BreakoutAssignmentView owns the screen-wide state (the pending
 * confirmation, the action it belongs to and whether the dialog is up) and passes these
 * MutableStates down through BreakoutAssignmentViewBody and BreakoutAssignmentViewItems, which
 * change them through the small setter functions. Users move between the lists by dragging:
 * DragTarget rows carry a participant as drag data only when it is movable, and DropTarget areas
 * report what is released over them.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutActionButton
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentFooter
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeaderType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionTimerBar
import com.daltadex.scf.commonhead.models.BreakoutSessionsInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.AvatarWithIndicators
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.delay
import com.daltadex.teams.palette.R as PaletteR

/**
 * The breakout assignment screen: the toolbar with reset, more and settings, the session info
 * banner and timer, the not-assigned users and the sessions with their participants (side by side
 * in a dialog or in landscape, one above the other otherwise), the start/stop footer, the sheet
 * that moves a participant to another session and the confirmation of actions that ask for one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BreakoutAssignmentView(
    avatarData: AvatarViewModel,
    showsDialog: Boolean,
    isPortraitMode: Boolean,
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    onSettingClick: () -> Int,
    onResetClick: () -> Unit,
    onEditClick: () -> Unit,
    onBackPressed: () -> Unit,
    onOpenBroadcastClick: () -> Unit,
    getViewModel: () -> BreakoutAssignViewModel,
    onParticipantsActionBtnClick: (BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit,
    breakoutSessionContactMoveSource: State<BreakoutSessionContact?>,
    moveInfo: State<BreakoutAssignmentMoveInfo?>,
    sheetState: ModalBottomSheetState,
) {
    // getViewModel is called on each composition, and the states below observe the LiveData of the
    // view model it returns.
    val breakoutAssignViewModel = getViewModel()
    // observeAsState starts from an empty BreakoutAssignmentInfo, so the screen composes before
    // the first value arrives.
    val breakoutAssignInfoState = breakoutAssignViewModel.breakoutAssignmentInfoLiveData
        .observeAsState(BreakoutAssignmentInfo())
    val unassignedInfoState = breakoutAssignViewModel.unassignedInfoLiveData.observeAsState(MainSessionInfo())
    // Rebuilt only when sheetState changes. The two State objects it wraps keep updating, so it
    // sees fresh values without being rebuilt.
    val breakoutAssignState = remember(sheetState) {
        BreakoutAssignState(sheetState, breakoutAssignInfoState, unassignedInfoState)
    }
    val scope = rememberCoroutineScope()
    // Together with dialogAction and showDialog this describes one pending confirmation: what the
    // dialog says, which action it confirms, and whether it is showing.
    val breakoutAssignmentActionConfirmationState = remember {
        mutableStateOf<BreakoutAssignmentActionConfirmation?>(null)
    }
    val dialogAction = remember { mutableStateOf<BreakoutAssignmentActionType?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    // The open/closed state of the toolbar menus, created once and passed down to the body.
    val menuOpenState = remember { CommonOpenStatus() }
    // A footer action that asks for confirmation waits for the dialog; any other runs at once.
    val handleFooterActionClick: (BreakoutAssignmentActionType?, () -> Unit) -> Unit =
        remember(breakoutAssignViewModel) {
            { actionType, action ->
                val confirmation = actionType?.let { breakoutAssignViewModel.getActionConfirmation(it) }
                // A null actionType, a null confirmation, or one whose showConfirmationDialog is
                // false all run the action at once.
                if (confirmation != null && confirmation.showConfirmationDialog) {
                    // The confirmation and the action are stored before the flag is raised, so
                    // both are in place by the time the dialog reads them.
                    setBreakoutAssignmentActionConfirmation(breakoutAssignmentActionConfirmationState, confirmation)
                    setDialogAction(dialogAction, actionType)
                    setShowDialog(showDialog, true)
                } else {
                    action()
                }
            }
        }

    // The bottom sheet's content is the move sheet, built from the move source, the move info and
    // breakoutAssignState; the screen body is the layout's main content beneath it.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { BreakoutAssignmentViewMoveContent(
            breakoutSessionContactMoveSource,
            moveInfo,
            breakoutAssignViewModel,
            scope,
            breakoutAssignState
        )(this) }
    ) {
        // The body is given the current values rather than the State objects, so this call
        // recomposes it whenever either LiveData emits.
        BreakoutAssignmentViewBody(
            breakoutAssignViewModel,
            breakoutAssignInfoState.value,
            onBackPressed,
            onSettingClick,
            breakoutAssignmentActionConfirmationState,
            dialogAction,
            showDialog,
            onOpenBroadcastClick,
            menuOpenState,
            showsDialog,
            isPortraitMode,
            breakoutSettingsViewModel,
            avatarData,
            getViewModel,
            onEditClick,
            onParticipantsActionBtnClick,
            handleFooterActionClick,
            unassignedInfoState.value
        ).Content()
    }

    // The confirmation of the pending action: confirming runs it, cancelling only closes.
    val confirmation = breakoutAssignmentActionConfirmationState.value
    // Needs both the raised flag and a stored confirmation; a raised flag with no confirmation
    // shows nothing.
    if (showDialog.value && confirmation != null) {
        // The plain message is empty because the text goes into annotatedMessage, where the ranges
        // in boldContentPositions are set extra bold. Missing button titles fall back to the OK
        // and Cancel strings.
        WebexAlertDialog.showWebexAlertDialog(
            title = confirmation.displayTitle,
            message = "",
            annotatedMessage = getAnnotatedString(
                str = confirmation.displayContent,
                boldContentPositions = confirmation.boldContentPositions ?: emptyList(),
                style = SpanStyle(fontWeight = FontWeight.ExtraBold)
            ),
            positiveButtonLabel = confirmation.confirmButton?.title ?: stringResource(id = R.string.ok),
            negativeButtonLabel = confirmation.cancelButton?.title ?: stringResource(id = R.string.cancel),
            onDismissRequest = { setShowDialog(showDialog, false) },
            onPositiveButtonClick = {
                setShowDialog(showDialog, false)
                when (val action = dialogAction.value) {
                    // Reset is handed to the caller; start and stop go to the view model's own
                    // handlers; any other stored type goes to onOptionItemClick.
                    BreakoutAssignmentActionType.ResetAllSessions -> onResetClick()
                    BreakoutAssignmentActionType.StartSessions -> breakoutAssignViewModel.onStartBreakoutSessionClick()
                    BreakoutAssignmentActionType.StopSessions -> breakoutAssignViewModel.onEndBreakoutSessionClick()
                    // Confirming with no stored action only closes the dialog.
                    null -> Unit
                    else -> breakoutAssignViewModel.onOptionItemClick(action)
                }
            },
            onNegativeButtonClick = { setShowDialog(showDialog, false) }
        )
    }
}

/**
 * The screen's content inside its drag-and-drop box (see [BreakoutAssignmentViewContent]).
 */
@Composable
internal fun BoxScope.BreakoutAssignmentViewItems(
    breakoutAssignViewModel: BreakoutAssignViewModel,
    breakoutAssignInfo: BreakoutAssignmentInfo,
    popBackStack: () -> Unit,
    onSettingClick: () -> Int,
    breakoutAssignmentActionConfirmationState: MutableState<BreakoutAssignmentActionConfirmation?>,
    dialogAction: MutableState<BreakoutAssignmentActionType?>,
    showDialog: MutableState<Boolean>,
    onOpenBroadcastClick: () -> Unit,
    menuOpenState: CommonOpenStatus,
    isDualPanel: Boolean,
    isPortraitMode: Boolean,
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    avatarViewModel: AvatarViewModel,
    getViewModel: () -> BreakoutAssignViewModel,
    onEditClick: () -> Unit,
    onParticipantsActionBtnClick: (BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit,
    handleFooterActionClick: (BreakoutAssignmentActionType, () -> Unit) -> Unit,
    unassignedInfo: MainSessionInfo
) {
    // Passes every argument through unchanged and applies the built content to this BoxScope.
    BreakoutAssignmentViewContent(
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
    )(this)
}

/**
 * These three setters only write their state, and any composable reading that state recomposes;
 * they let code that holds just the MutableState change it.
 */
internal fun setBreakoutAssignmentActionConfirmation(
    state: MutableState<BreakoutAssignmentActionConfirmation?>,
    value: BreakoutAssignmentActionConfirmation?
) {
    state.value = value
}

internal fun setDialogAction(state: MutableState<BreakoutAssignmentActionType?>, value: BreakoutAssignmentActionType?) {
    state.value = value
}

internal fun setShowDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The avatar lookup of the sessions list. */
internal fun assignedVerticalAction(avatarViewModel: AvatarViewModel): (UUID, ImageSize) -> LiveData<Avatar> =
    ContactAvatarLookup8(avatarViewModel)

/** The avatar lookup of the not-assigned strip. */
internal fun mainNotAssignedHorizontalAction(avatarViewModel: AvatarViewModel): (UUID, ImageSize) -> LiveData<Avatar> =
    ContactAvatarLookup9(avatarViewModel)

/**
 * The assignment toolbar: back, the title, and the footer's reset, more and settings buttons
 * ([CustomizeToolbarContent]).
 */
@Composable
internal fun CustomizeToolbar(
    popBackStack: () -> Unit,
    onSettingClick: () -> Int,
    onResetClick: () -> Unit,
    onMoreIconClick: () -> List<BreakoutAssignmentMoreOptionItem>,
    onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit,
    menuState: CommonOpenStatus,
    isDualPanel: Boolean,
    isPortraitMode: Boolean,
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    breakoutAssignmentFooter: BreakoutAssignmentFooter,
) {
    // The more menu's entries and whether its popup is open are held here, so
    // CustomizeToolbarContent and the popup menu work on the same two states.
    val moreOptionMenus = remember { mutableStateOf(emptyList<BreakoutAssignmentMoreOptionItem>()) }
    val morePopupShow = remember { mutableStateOf(false) }
    val dialogFragmentXOnScreen = remember { mutableStateOf(0) }
    // In a dual panel the navigation icon is a close cross instead of a back arrow; both call
    // popBackStack.
    Toolbar(
        title = stringResource(id = R.string.breakout_assign),
        backgroundColor = Color.Transparent,
        navigationIconRes = if (isDualPanel) PaletteR.drawable.ic_cancel_bold else R.drawable.ic_back_arrow_thin,
        navigationDescriptionRes = R.string.breakout_assign_close_accessibility,
        onNavigate = popBackStack,
        content = { CustomizeToolbarContent(
            breakoutAssignmentFooter,
            onResetClick,
            onMoreIconClick,
            moreOptionMenus,
            morePopupShow,
            onMoreMenuItemClick,
            onSettingClick,
            isDualPanel,
            menuState,
            isPortraitMode,
            dialogFragmentXOnScreen,
            breakoutSettingsViewModel
        )(this) }
    )
}

/** The entries of the toolbar's more menu ([CustomizeToolbarPopupMenuContent]). */
@Composable
internal fun ColumnScope.CustomizeToolbarMoreMenu(
    onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit,
    moreOptionMenus: MutableState<List<BreakoutAssignmentMoreOptionItem>>,
    morePopupShow: MutableState<Boolean>,
) {
    CustomizeToolbarPopupMenuContent(onMoreMenuItemClick, moreOptionMenus, morePopupShow)(this)
}

/** The settings drop-down of the toolbar ([CustomizeToolbarColumnContent]). */
@Composable
internal fun ColumnScope.CustomizeSettingsContent(
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    isDualPanel: Boolean,
) {
    with(CustomizeToolbarColumnContent(breakoutSettingsViewModel, isDualPanel)) {
        RenderColumnContent()
    }
}

/**
 * The icon beside a more-menu entry; 0 when the entry has none.
 */
internal fun getMenuIcon(type: BreakoutAssignmentActionType?): Int = when (type) {
    // Only these three types have an icon. For example, StartSessions or a null type falls through
    // to 0.
    BreakoutAssignmentActionType.Broadcast -> R.drawable.ic_breakout
    BreakoutAssignmentActionType.BreakoutSettings -> PaletteR.drawable.ic_settings_bold
    BreakoutAssignmentActionType.ResetAllSessions -> PaletteR.drawable.ic_refresh_bold
    else -> 0
}

/**
 * The breakout timer or status line: its text (and the icon that [headerType2Icon] gives its
 * type) and, when the header offers it, the button that cancels the duration. The text is asked
 * for again every second from [timerBarProducer] while its type passes [headerTypeFilter].
 */
@Composable
internal fun BreakoutSessionStatusBar(
    modifier: Modifier,
    editButton: BreakoutActionButton?,
    horizontalArrangement: Arrangement.Horizontal,
    onCancel: () -> Unit,
    headerTypeFilter: (BreakoutAssignmentHeaderType) -> Boolean,
    headerType2Icon: (BreakoutAssignmentHeaderType) -> Int?,
    timerBarProducer: () -> BreakoutSessionTimerBar,
) {
    // Seeded from the producer at once, so the first frame already has text before the loop
    // refreshes it.
    var timerBar by remember { mutableStateOf(timerBarProducer()) }
    // Keyed on Unit, the loop starts once when the bar enters composition and is cancelled when
    // the bar leaves it, so it needs no exit condition.
    LaunchedEffect(Unit) {
        while (true) {
            // The wait comes before each read, so refreshes land at about 1 s, 2 s, 3 s and so on
            // after the seed value.
            delay(1000L)
            timerBar = timerBarProducer()
        }
    }
    // A bar with no timer type renders nothing. The effect above keeps polling, so the bar appears
    // once the producer returns a type.
    val timerType = timerBar.timerType ?: return
    // The filter lets each caller show only the header types it handles; a rejected type renders
    // nothing but keeps polling.
    if (!headerTypeFilter(timerType)) return
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            // Screen readers get one merged node that reads the description, or the visible text
            // when the description is empty.
            contentDescription = timerBar.timerBarDescription.ifEmpty { timerBar.timerBarText }
        },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No icon is drawn when headerType2Icon returns null for this type.
        headerType2Icon(timerType)?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp).size(16.dp),
                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
            )
        }
        WebexText.PrimaryText(text = timerBar.timerBarText, fontSize = FontSize.MEDIUM, maxLines = 1)
        // The cancel link shows only when the header sends a visible button; while that button is
        // not enabled the link is drawn but does not respond to taps.
        if (editButton != null && editButton.visible) {
            WebexText.PrimaryText(
                text = editButton.title,
                fontSize = FontSize.MEDIUM,
                maxLines = 1,
                enabled = editButton.enable,
                color = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable(enabled = editButton.enable, onClick = onCancel)
            )
        }
    }
}

/**
 * One not-assigned user as the drag source and drop rows show it: avatar and name.
 */
@Composable
internal fun NotAssignedItem(item: BreakoutSessionParticipant, liveAvatar: LiveData<out Avatar?>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The suppression covers the unchecked cast that narrows the LiveData's element type for
        // AvatarWithIndicators.
        @Suppress("UNCHECKED_CAST")
        AvatarWithIndicators(
            modifier = Modifier.size(28.dp),
            liveAvatar = liveAvatar as LiveData<Avatar>,
            isStepAway = false,
            avatarIndicatorType = ParticipantAvatarIndicatorType.None,
            showPresence = false
        )
        // A null display name shows as empty text; a long one is cut with an ellipsis on one line.
        WebexText.PrimaryText(
            text = item.displayName ?: "",
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(start = 12.dp).weight(1f)
        )
    }
}

/**
 * The not-assigned users beside the sessions (dialog and landscape): the group title and the
 * users, each of which can be dragged onto a session.
 */
@Composable
internal fun MainNotAssignedVerticalView(
    breakoutAssignViewModel: BreakoutAssignViewModel,
    unassignedInfo: MainSessionInfo,
    avatarViewModel: AvatarViewModel,
    modifier: Modifier = Modifier,
) {
    // Remembered per AvatarViewModel, so the lookup is not rebuilt on each recomposition.
    val lookup = remember(avatarViewModel) { ContactAvatarLookup11(avatarViewModel) }
    Column(modifier = modifier.padding(top = 8.dp)) {
        // The group title appears only when the info has a header; a null title shows as empty
        // text.
        unassignedInfo.header?.let { header ->
            WebexText.PrimaryText(
                text = header.title ?: "",
                fontSize = FontSize.MEDIUM,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            )
        }
        // isShowNotAssignedList chooses between the user list and the empty placeholder, using the
        // same info.
        if (isShowNotAssignedList(unassignedInfo)) {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(start = 16.dp, end = 16.dp)) {
                // A null user list composes no rows.
                items(unassignedInfo.unassignedUsers ?: emptyList()) { participant ->
                    val liveAvatar = lookup(participant.contactId, ImageSize.Small)
                    // Users that are not movable are drawn the same but pass null as drag data.
                    // While a user is dragged, the shadow is the same row.
                    DragTarget(
                        dragData = if (participant.movable) participant else null,
                        shadowContents = { NotAssignedItem(participant, liveAvatar) }
                    ) {
                        NotAssignedItem(participant, liveAvatar)
                    }
                }
            }
        } else {
            // The placeholder takes the place of the list in the same column.
            NotAssignedEmpty(modifier = Modifier.padding(top = 16.dp), unassignedInfo = unassignedInfo)
        }
    }
}

/**
 * The not-assigned users above the sessions (phone portrait): the title with the edit entry and a
 * row of the users, each of which can be dragged onto a session.
 */
@Composable
internal fun MainNotAssignedHorizontalView(
    modifier: Modifier = Modifier,
    getViewModel: () -> BreakoutAssignViewModel,
    onEditClick: () -> Unit,
    onAdameAssign: (BreakoutSessionContact) -> Unit,
    getContactAvatarByUuid: (UUID, ImageSize) -> LiveData<Avatar>,
    enabled: Boolean,
) {
    // Unlike the vertical view, this one observes the view model's not-assigned users itself
    // instead of taking them as a parameter.
    val unassignedInfo by getViewModel().unassignedInfoLiveData.observeAsState(MainSessionInfo())
    Column(modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexText.PrimaryText(
                text = unassignedInfo.header?.title ?: "",
                fontSize = FontSize.MEDIUM,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            // The edit button follows the enabled flag passed in, whatever the list holds.
            WebexButton.SecondaryOutlinedButton(
                onClick = onEditClick,
                text = stringResource(id = R.string.breakout_assign_select),
                contentDescription = stringResource(id = R.string.breakout_assign_edit_accessibility),
                enabled = enabled
            )
        }
        // A participant dropped on the strip comes back to the main session.
        DropTarget<BreakoutSessionParticipant>(modifier = Modifier.fillMaxWidth()) { isInBound, participant ->
            if (participant != null && isInBound) {
                // Runs only when a participant is reported and the drop point is within the strip.
                onAdameAssign(participant)
            }
            // While something hovers inside the strip, the row takes the active background as drop
            // feedback.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isInBound) {
                            Modifier.background(webexColors.themeBackgroundColors.themeBackgroundPrimaryActive)
                        } else {
                            Modifier
                        }
                    )
            ) {
                items(unassignedInfo.unassignedUsers ?: emptyList()) { item ->
                    val liveAvatar = getContactAvatarByUuid(item.contactId, ImageSize.Small)
                    // Each tile is 72 dp wide, but the shadow while dragging is the full-width
                    // NotAssignedItem row, not the tile.
                    DragTarget(
                        modifier = Modifier.width(72.dp),
                        dragData = if (item.movable) item else null,
                        shadowContents = { NotAssignedItem(item, liveAvatar) }
                    ) {
                        Column(
                            modifier = Modifier.padding(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            AvatarWithIndicators(
                                modifier = Modifier.size(40.dp),
                                liveAvatar = liveAvatar,
                                isStepAway = false,
                                avatarIndicatorType = ParticipantAvatarIndicatorType.None,
                                showPresence = false
                            )
                            WebexText.SecondaryText(
                                text = item.displayName ?: "",
                                fontSize = FontSize.SMALL,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The sessions with their participants: the title with add-session and more, then each session
 * (a drop target for dragged users) and, while expanded, its participants. A participant's
 * actions go to [onParticipantsActionBtnClick]; entries of the more menus to [onMoreOptionClick].
 */
@Composable
internal fun AssignedVerticalListView(
    onParticipantsActionBtnClick: (BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit,
    getContactAvatarByUuid: (UUID, ImageSize) -> LiveData<Avatar>,
    getViewModel: () -> BreakoutAssignViewModel,
    modifier: Modifier = Modifier,
    onMoreOptionClick: (BreakoutAssignmentActionType) -> Unit,
) {
    val breakoutAssignViewModel = getViewModel()
    // Starts from an empty BreakoutSessionsInfo, so there is no header and no session until the
    // first value.
    val assignedInfo by breakoutAssignViewModel.assignedInfoLiveData.observeAsState(BreakoutSessionsInfo())
    // A null session list counts as empty.
    val sessions = assignedInfo.breakoutSessionItemList ?: emptyList()
    Column(modifier = modifier) {
        assignedInfo.header?.let { header ->
            Row(
                modifier = Modifier.fillMaxWidth().heightIn(min = 44.dp).padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WebexText.PrimaryText(
                    text = header.title,
                    fontSize = FontSize.MEDIUM,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f)
                )
                // Shown only when the header carries a visible add button; a click goes straight
                // to the view model's onAddSessionClick.
                header.addSessionButton?.takeIf { it.visible }?.let { addButton ->
                    WebexButton.SecondaryOutlinedButton(
                        onClick = breakoutAssignViewModel.onAddSessionClick,
                        text = addButton.title,
                        enabled = addButton.enable
                    )
                }
                // The entries are fetched from the view model at the moment of the tap, and the
                // popup then opens with that list.
                header.moreButton?.takeIf { it.visible }?.let { moreButton ->
                    val menus = remember { mutableStateOf(emptyList<BreakoutAssignmentMoreOptionItem>()) }
                    val expanded = remember { mutableStateOf(false) }
                    Box {
                        androidx.compose.material3.IconButton(
                            onClick = {
                                menus.value = breakoutAssignViewModel.getBreakoutAssignmentMoreOptionItems()
                                expanded.value = true
                            },
                            enabled = moreButton.enable
                        ) {
                            Icon(
                                painter = painterResource(id = PaletteR.drawable.ic_more_bold),
                                contentDescription = stringResource(id = R.string.breakout_assign_more_accessibility),
                                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                            )
                        }
                        com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu.PrimaryPopupMenu(
                            expanded = expanded.value,
                            onDismissRequest = { expanded.value = false }
                        ) {
                            // Reuses the toolbar's menu entries, but a chosen entry goes to
                            // onMoreOptionClick.
                            CustomizeToolbarMoreMenu(onMoreOptionClick, menus, expanded)
                        }
                    }
                }
            }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Each session adds one header item and, unless it is collapsed, one item per
            // participant, all flat in the same LazyColumn.
            sessions.forEachIndexed { sessionIndex, breakoutSessionItem ->
                val sessionId = breakoutSessionItem.sessionId.toString()
                // A collapsed session shows only its header; the flag is keyed by the session id
                // as a string.
                val isCollapsed = breakoutAssignViewModel.isItemCollapsed(sessionId)
                item(
                    content = { BreakoutSessionItemContent(
                        breakoutAssignViewModel.onUserDropToSession,
                        breakoutSessionItem,
                        sessionIndex,
                        sessions,
                        isCollapsed,
                        breakoutAssignViewModel.onMoreClick,
                        breakoutAssignViewModel.onHeaderItemClick,
                        breakoutAssignViewModel.onHeaderButtonControlClick,
                        breakoutAssignViewModel.onAssignmentMoreMenuItemClick,
                        { id, name -> breakoutAssignViewModel.onEditBreakoutSessionName(id, name) },
                        true
                    )(this) }
                )
                if (!isCollapsed) {
                    // A null participant list leaves the header with nothing under it.
                    items(breakoutSessionItem.participants ?: emptyList()) { participant ->
                        AssignedParticipantItem(
                            participant = participant,
                            getContactAvatarByUuid = getContactAvatarByUuid,
                            onParticipantsActionBtnClick = onParticipantsActionBtnClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * A participant of a session: it can be dragged onto another session, and a tap opens its
 * actions. The participants paired to it follow, indented.
 */
@Composable
private fun AssignedParticipantItem(
    participant: BreakoutSessionParticipant,
    getContactAvatarByUuid: (UUID, ImageSize) -> LiveData<Avatar>,
    onParticipantsActionBtnClick: (BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit,
) {
    // The avatar LiveData is looked up again on each recomposition of the item.
    val liveAvatar = getContactAvatarByUuid(participant.contactId, ImageSize.Small)
    // Whether this participant's action popup is open.
    val expanded = remember { mutableStateOf(false) }
    Box {
        DragTarget(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            dragData = if (participant.movable) participant else null,
            shadowContents = { NotAssignedItem(participant, liveAvatar) }
        ) {
            // A participant with no action buttons gets a null onClick, so a tap opens nothing.
            BreakoutComposeComponent.AssignedNormalItem(
                modifier = Modifier,
                participant = participant,
                dataForBreakoutAvatar = liveAvatar,
                onClick = if (participant.actionButtons.isNullOrEmpty()) null else { _: BreakoutSessionContact -> expanded.value = true }
            )
        }
        com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu.PrimaryPopupMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Hidden buttons are left out, and disabled ones are shown but can't be chosen.
            // Choosing one closes the popup before the action is reported.
            participant.actionButtons?.filter { it.visible }?.forEach { actionButton ->
                com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = {
                        expanded.value = false
                        onParticipantsActionBtnClick(actionButton.type, participant)
                    },
                    enabled = actionButton.enable,
                    text = AssignedDetailItemActionButtonContent(actionButton)
                )
            }
        }
    }
    // Paired participants are drawn outside the drag target, so they cannot be dragged from here.
    participant.pairedParticipants?.forEach { leafItem ->
        AssignedLeafItem(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            breakoutParticipant = leafItem,
            avatarImage = getContactAvatarByUuid(leafItem.contactId, ImageSize.Small)
        )
    }
}

/**
 * The footer: the start or stop button that the core offers; it starts or ends the sessions.
 */
@Composable
internal fun Footer(
    breakoutAssignInfo: BreakoutAssignmentInfo,
    isDualPanel: Boolean,
    startBreakoutSessionsClick: () -> Unit,
    endBreakoutSessionsClick: () -> Unit,
) {
    // With no footer, no action button, or an invisible button, the footer is left out entirely.
    val actionButton = breakoutAssignInfo.footer?.actionButton ?: return
    if (!actionButton.visible) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 12.dp),
        horizontalArrangement = if (isDualPanel) Arrangement.End else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only StopSessions maps to ending the sessions; every other type, StartSessions included,
        // takes the start callback.
        val onClick = if (actionButton.type == BreakoutAssignmentActionType.StopSessions) {
            endBreakoutSessionsClick
        } else {
            startBreakoutSessionsClick
        }
        // In a dual panel the button keeps its own width at the row's end; otherwise it spans the
        // row, inside 16 dp side padding.
        WebexButton.PrimaryButton(
            onClick = onClick,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp).then(
                if (isDualPanel) Modifier else Modifier.fillMaxWidth()
            ),
            text = actionButton.title,
            enabled = actionButton.enable,
        )
    }
}
