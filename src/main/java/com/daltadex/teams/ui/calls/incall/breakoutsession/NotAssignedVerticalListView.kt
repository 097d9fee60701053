/*
 * Lets the user pick main-session users who have no breakout assignment and move them into a
 * breakout session, from a grouped list with a bottom sheet of target sessions. The top composable
 * reads two LiveData streams from BreakoutAssignViewModel, one for assignment info and one for
 * unassigned info. It wraps both in a remembered BreakoutAssignState together with the sheet
 * state, and hands the unassigned info to the list screen. Choosing a session in the sheet calls
 * the view model's moveTo, then hides the sheet in a coroutine. The remaining composables build
 * the list's parts: search box, empty-state texts, collapsible groups, group titles and
 * participant rows with their paired leaves.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.AvatarWithIndicators
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.launch
import com.daltadex.teams.palette.R as PaletteR

/**
 * The not-assigned users of the main session, for picking the ones to move: the list screen
 * ([NotAssignedVerticalListViewContent]) with, below it, the sheet that lists the sessions the
 * selected users can be moved to. The list follows the view model's unassigned info.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun NotAssignedVerticalListView(
    isDualPaneMode: Boolean,
    avatarViewModel: AvatarViewModel,
    breakoutAssignViewModel: BreakoutAssignViewModel,
    onNotAssignedItemCheckChanged: (UUID, Boolean) -> Unit,
    onBackBtnClicked: () -> Unit,
    onSelectAllTextClicked: (Boolean) -> Unit,
) {
    // The sheet starts hidden; the same state drives both the ModalBottomSheetLayout and the
    // BreakoutAssignState built below.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The scope is tied to this composition, so a hide launched from the sheet's click is
    // cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Both streams get an empty default, so the first composition has a value to show before the
    // LiveData emits.
    val breakoutAssignmentInfoState = breakoutAssignViewModel.breakoutAssignmentInfoLiveData
        .observeAsState(BreakoutAssignmentInfo())
    val unassignedInfoState = breakoutAssignViewModel.unassignedInfoLiveData.observeAsState(MainSessionInfo())
    // Keyed on sheetState only, so one BreakoutAssignState lives across recompositions. It holds
    // the State objects themselves rather than their values, so it always reads the latest
    // emission.
    val breakoutEditNotAssignedState = remember(sheetState) {
        BreakoutAssignState(sheetState, breakoutAssignmentInfoState, unassignedInfoState)
    }
    // Reading .value here subscribes this composable, so a new unassigned info recomposes the
    // list.
    val unassignedInfo = unassignedInfoState.value
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            // The sheet is filled when it opens, so it lists the sessions as they are then.
            val moveInfo = if (sheetState.isVisible) breakoutAssignViewModel.getMoveList() else null
            BreakoutMoveToSessionContent(null, moveInfo) { _, item ->
                // A null session is the sheet's "new session" entry.
                breakoutAssignViewModel.moveTo(item?.sessionId)
                // moveTo runs first, then the hide block is launched as a coroutine, so the move
                // is already requested when the sheet starts closing.
                scope.launch(block = HideBottomSheetOnSelect(breakoutEditNotAssignedState))
            }
        }
    ) {
        // The call returns a composable that the trailing () invokes. The minimum width is 300.dp
        // in dual-pane mode and 200.dp otherwise.
        NotAssignedVerticalListViewContent(
            mainSessionHeaderInfo = unassignedInfo.header,
            popBackStack = onBackBtnClicked,
            breakoutAssignViewModel = breakoutAssignViewModel,
            unassignedInfo = unassignedInfo,
            avatarViewModel = avatarViewModel,
            onItemCheckChanged = onNotAssignedItemCheckChanged,
            onSelectAllClick = onSelectAllTextClicked,
            minWidth = if (isDualPaneMode) 300.dp else 200.dp,
            scope = scope,
            breakoutEditNotAssignedState = breakoutEditNotAssignedState,
        )()
    }
}

/**
 * The sessions that [source] (or, when null, the selected not-assigned users) can move to: the
 * move title, one row per session and, when the core offers it, the new-session entry, which
 * reports a null session.
 */
@Composable
internal fun BreakoutMoveToSessionContent(
    source: BreakoutSessionContact?,
    moveInfo: BreakoutAssignmentMoveInfo?,
    onMove: (BreakoutSessionContact?, BreakoutSessionItem?) -> Unit,
) {
    // Bottom padding only; the title item adds its own top padding of 16.dp.
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
        // The move title is always the first item, even when there are no sessions.
        item {
            WebexText.PrimaryText(
                text = stringResource(id = R.string.breakout_assign_move_title),
                fontSize = FontSize.LARGE,
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)
            )
        }
        // A null moveInfo, such as while the sheet is hidden, leaves the list empty, so only the
        // title remains.
        items(moveInfo?.sessionList ?: emptyList()) { breakoutSessionItem ->
            WebexText.PrimaryText(
                text = breakoutSessionItem.name,
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onMove(source, breakoutSessionItem) }
                    .padding(top = 12.dp, bottom = 12.dp)
            )
        }
        // Copied to a local so the null check smart-casts it for the reads below.
        val newBreakoutButton = moveInfo?.newBreakoutButton
        // The entry is added only when the core sends a button with visible set. When enable is
        // false it is still drawn, but greyed out and without a click.
        if (newBreakoutButton != null && newBreakoutButton.visible) {
            item {
                // Up to two lines, ellipsized, unlike the session rows, which have no line limit.
                WebexText.PrimaryText(
                    text = newBreakoutButton.title,
                    fontSize = FontSize.LARGE,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    enabled = newBreakoutButton.enable,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = newBreakoutButton.enable) { onMove(source, null) }
                        .padding(top = 12.dp, bottom = 12.dp)
                )
            }
        }
    }
}

/**
 * The search field above the not-assigned users; its back arrow clears the text and the focus,
 * its clear button only the text.
 */
@Composable
internal fun SearchBox(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Remembered, so the search field keeps the same FocusRequester across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Local focus flag that the search component updates through onFocusUpdate and reads back as
    // hasFocusValue.
    var hasFocus by remember { mutableStateOf(false) }
    // Read from the composition, used by the back arrow to drop focus.
    val localFocusManager = LocalFocusManager.current
    // The height is fixed at 36.dp on top of the caller's modifier. Both icons clear the text by
    // sending an empty TextFieldValue through onValueChange; the caller owns the text.
    BreakoutComposeComponent.CustomBreakoutSearch(
        modifier = modifier.height(36.dp),
        focusRequester = focusRequester,
        hasFocusValue = hasFocus,
        onFocusUpdate = { hasFocus = it },
        textFieldValue = value,
        onTextChange = onValueChange,
        onLeadingIconClicked = {
            onValueChange(TextFieldValue(""))
            localFocusManager.clearFocus(force = true)
        },
        onTrailingIconClicked = { onValueChange(TextFieldValue("")) },
        leadingIconDescription = stringResource(id = R.string.back_button_accessibility),
        trailingIconDescription = stringResource(id = R.string.accessibility_clear_search_input_button),
    )
}

/**
 * The list is shown unless the core has nothing to list: no search result, or nobody to add.
 */
internal fun isShowNotAssignedList(unassignedInfo: MainSessionInfo): Boolean =
    !unassignedInfo.showNoResult && !unassignedInfo.showAddParticipants

/**
 * What the not-assigned screen shows instead of the list: the no-result text of a search, or the
 * core's hint to add participants.
 */
@Composable
internal fun NotAssignedEmpty(
    modifier: Modifier = Modifier,
    unassignedInfo: MainSessionInfo,
) {
    // The no-result texts win. If showNoResult and showAddParticipants are both true, the search
    // texts are shown.
    val (title, content) = if (unassignedInfo.showNoResult) {
        unassignedInfo.noResultTitle to unassignedInfo.noResultContent
    } else {
        unassignedInfo.addParticipantsTitle to unassignedInfo.addParticipantsContent
    }
    // Content sits at the top, centred horizontally, with 16.dp of side padding.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Null texts from the core are shown as empty strings.
        WebexText.PrimaryText(text = title ?: "", fontSize = FontSize.LARGE, textAlign = TextAlign.Center)
        WebexText.SecondaryText(
            text = content ?: "",
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

/**
 * The groups of not-assigned users: the unassigned users, then those in the lobby, those not in
 * the meeting and those whose app can't join breakout sessions, each under its title, which
 * collapses it. Only the unassigned users can be selected.
 */
@Composable
internal fun NotAssignedVerticalListContent(
    avatarViewModel: AvatarViewModel,
    onItemCheckChanged: (UUID, Boolean) -> Unit,
    unassignedInfo: MainSessionInfo,
    modifier: Modifier = Modifier,
) {
    // One collapse flag per group, each starting expanded. They are remembered, so they reset when
    // this composable leaves composition.
    val isUnAssignedUserCollapsed = remember { mutableStateOf(false) }
    val isLobbyUserCollapsed = remember { mutableStateOf(false) }
    val isNotInMeetingCollapsed = remember { mutableStateOf(false) }
    val isUnSupportBoUserCollapsed = remember { mutableStateOf(false) }
    // Keyed on onItemCheckChanged, so the adapter keeps one instance while the caller's lambda is
    // unchanged. It turns a participant into its contactId.
    val onCheckChanged: (BreakoutSessionParticipant, Boolean) -> Unit = remember(onItemCheckChanged) {
        { participant, checked -> onItemCheckChanged(participant.contactId, checked) }
    }
    LazyColumn(modifier = modifier) {
        // Unlike the other groups, the unassigned users below are listed even when this title is
        // hidden, as long as their collapse flag is false.
        if (unassignedInfo.showUnassignedUsersTitle) {
            item { NotAssignedVerticalListContent(unassignedInfo, isUnAssignedUserCollapsed)(this) }
        }
        if (!isUnAssignedUserCollapsed.value) {
            // A null list from the core is treated as empty, giving zero items.
            val users = unassignedInfo.unassignedUsers ?: emptyList()
            // Items are built by index into the list. true is passed only for this group; the
            // lobby, not-in-meeting and unsupported groups below pass false.
            items(users.size) { NotAssignedVerticalItemContent(users, avatarViewModel, onCheckChanged, true)(this, it) }
        }
        // The lobby title and its users appear only when showLobbyUsers is set; collapsing the
        // title drops the users but keeps the title.
        if (unassignedInfo.showLobbyUsers) {
            item { NotAssignedLobbyUsersItem(unassignedInfo, isLobbyUserCollapsed)(this) }
            if (!isLobbyUserCollapsed.value) {
                val users = unassignedInfo.lobbyUsers ?: emptyList()
                items(users.size) { NotAssignedVerticalItemContent(users, avatarViewModel, onCheckChanged, false)(this, it) }
            }
        }
        // Same pattern for users who are not in the meeting, with their own collapse flag.
        if (unassignedInfo.showNotInMeetingUsers) {
            item { NotAssignedNotInMeetingItem(unassignedInfo, isNotInMeetingCollapsed)(this) }
            if (!isNotInMeetingCollapsed.value) {
                val users = unassignedInfo.notInMeetingUsers ?: emptyList()
                items(users.size) { NotAssignedVerticalItemContent(users, avatarViewModel, onCheckChanged, false)(this, it) }
            }
        }
        // Same pattern for users whose app can't join breakout sessions.
        if (unassignedInfo.showUnsupportedUsers) {
            item { NotAssignedUnsupportedUsersItem(unassignedInfo, isUnSupportBoUserCollapsed)(this) }
            if (!isUnSupportBoUserCollapsed.value) {
                val users = unassignedInfo.unsupportedUsers ?: emptyList()
                items(users.size) { NotAssignedVerticalItemContent(users, avatarViewModel, onCheckChanged, false)(this, it) }
            }
        }
    }
}

/**
 * A group title of the not-assigned list: the expand arrow, the title and, when given, the
 * group's tips below it. A tap reports [onCollapseChanged].
 */
@Composable
internal fun NotAssignedVerticalGroupTitle(
    collapsed: Boolean,
    title: String?,
    tips: String? = null,
    onCollapseChanged: () -> Unit,
) {
    // The accessibility state joins the title with collapsed or expanded, picked by the same flag
    // as the arrow. A null title formats as an empty string.
    val stateText = stringResource(
        if (collapsed) R.string.accessibility_list_collapsed_with_label else R.string.accessibility_list_expanded_with_label,
        title ?: ""
    )
    // The whole column, tips included, is one click target that reports onCollapseChanged; its
    // state description gives screen readers the collapse state.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onCollapseChanged)
            .semantics { stateDescription = stateText }
            .padding(top = 8.dp, bottom = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The arrow points right when collapsed and down when expanded. There is no content
            // description, since the state is already in stateDescription.
            Icon(
                painter = painterResource(
                    id = if (collapsed) PaletteR.drawable.ic_arrow_right_regular else PaletteR.drawable.ic_arrow_down_regular
                ),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp).size(24.dp),
                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
            )
            // The title is kept to one ellipsized line.
            WebexText.PrimaryText(text = title ?: "", fontSize = FontSize.MEDIUM, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // Tips show only when non-null and non-empty; the check also smart-casts tips to String
        // for the text below.
        if (!tips.isNullOrEmpty()) {
            // A 32.dp start equals the 24.dp icon plus its 8.dp end padding, so the tips line up
            // under the title text.
            WebexText.SecondaryText(
                text = tips,
                fontSize = FontSize.SMALL,
                modifier = Modifier.padding(start = 32.dp, top = 4.dp)
            )
        }
    }
}

/**
 * One not-assigned user: the checkbox (when the user can be selected here), the avatar and the
 * name; the participants paired to the user follow, indented.
 */
@Composable
internal fun NotAssignedItemVertical(
    avatarViewModel: AvatarViewModel,
    onItemCheckChanged: (BreakoutSessionParticipant, Boolean) -> Unit,
    isInSelectStatus: Boolean,
    item: BreakoutSessionParticipant,
) {
    // Both the participant's flag and the select status are needed. For example, showCheckbox true
    // with isInSelectStatus false draws no checkbox and leaves the row unclickable.
    val showCheckbox = item.showCheckbox && isInSelectStatus
    // When selectable, a tap anywhere on the row reports the opposite of item.checked, the same as
    // tapping the checkbox.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .then(if (showCheckbox) Modifier.clickable { onItemCheckChanged(item, !item.checked) } else Modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (showCheckbox) {
            WebexCheckbox.PrimaryCheckbox(
                checked = item.checked,
                onCheckedChange = { onItemCheckChanged(item, it) },
            )
        }
        // A 28.dp avatar with presence and indicators turned off.
        AvatarWithIndicators(
            modifier = Modifier.size(28.dp),
            liveAvatar = avatarViewModel.getContactAvatarByUuid(item.contactId, ImageSize.Small),
            isStepAway = false,
            avatarIndicatorType = ParticipantAvatarIndicatorType.None,
            showPresence = false
        )
        // weight(1f) gives the name the rest of the row, so a long name ellipsizes on one line; a
        // disabled item is drawn with enabled false.
        WebexText.PrimaryText(
            text = item.displayName ?: "",
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            enabled = item.enabled,
            modifier = Modifier.padding(start = 12.dp).weight(1f)
        )
    }
    // Paired participants are emitted after the Row, not inside it, so they stack in whatever
    // layout the caller places this in. A null list adds none.
    item.pairedParticipants?.forEach { leafItem ->
        AssignedLeafItem(
            breakoutParticipant = leafItem,
            avatarImage = avatarViewModel.getContactAvatarByUuid(leafItem.contactId, ImageSize.Small)
        )
    }
}

/**
 * A not-assigned user with its checkbox, avatar and name; [isAutoChecked] shows it checked
 * whatever its own state.
 */
@Composable
internal fun NotAssignedNormalItem(
    item: BreakoutSessionParticipant,
    isAutoChecked: Boolean,
    avatar: androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>,
    onCheckChanged: (BreakoutSessionParticipant, Boolean) -> Unit,
) {
    // The row itself has no click; only the checkbox reports changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (item.showCheckbox) {
            // The checkbox shows checked when either isAutoChecked or item.checked is true. A tap
            // reports the inverse of what is shown, so tapping an auto-checked box reports false.
            WebexCheckbox.PrimaryCheckbox(
                checked = isAutoChecked || item.checked,
                onCheckedChange = { onCheckChanged(item, it) },
            )
        }
        // Takes the avatar LiveData from the caller instead of looking it up in a view model.
        AvatarWithIndicators(
            modifier = Modifier.size(28.dp),
            liveAvatar = avatar,
            isStepAway = false,
            avatarIndicatorType = ParticipantAvatarIndicatorType.None,
            showPresence = false
        )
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
 * A participant paired to the not-assigned user above it: avatar and name, indented under it; with
 * [showCheckbox] (its pair shows one) it also keeps the checkbox's room.
 */
@Composable
internal fun NotAssignedLeafItem(
    item: BreakoutSessionContact,
    avatar: androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>,
    showCheckbox: Boolean,
) {
    // The 40.dp start padding indents the leaf under its pair's row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .padding(start = 40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (showCheckbox) {
            // Keeps the room of the checkbox, so the leaf lines up with its pair's avatar.
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(48.dp))
        }
        // At 24.dp the leaf's avatar is smaller than its pair's 28.dp one.
        AvatarWithIndicators(
            modifier = Modifier.size(24.dp),
            liveAvatar = avatar,
            isStepAway = false,
            avatarIndicatorType = ParticipantAvatarIndicatorType.None,
            showPresence = false
        )
        // Secondary text sets the leaf's name apart from the primary-text name of its pair.
        WebexText.SecondaryText(
            text = item.displayName ?: "",
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(start = 12.dp).weight(1f)
        )
    }
}
