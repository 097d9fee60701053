/*
 * Builds the in-call breakout session list in Compose from a list of session items and
 * caller-supplied callbacks. The list composable turns each session into one header item and,
 * while the session is expanded, one item per participant with its paired participants drawn
 * inside it. Collapse state, avatar loading, menu entries and rename handling all come from the
 * caller. Each header keeps its own remembered state for the more menu and the rename dialog,
 * which it shares with BreakoutSessionMenuContent and CommonInputDialog.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.AvatarWithIndicators
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.util.UUID
import com.daltadex.teams.palette.R as PaletteR

/**
 * The breakout sessions as a list: each session's header, and below it, while the session is
 * expanded, its participants (each with the participants paired to it). A header tap toggles the
 * session; the header's button reports its control to [onGroupHeaderButtonControlClick] with the
 * session's group and id. In edit mode the headers also offer the session's more menu.
 */
@Composable
internal fun BreakoutSessionListView(
    breakoutSessionItemList: List<BreakoutSessionItem>,
    isItemCollapsed: (String) -> Boolean,
    onGroupHeaderClick: (String) -> Unit,
    onGroupHeaderButtonControlClick: (String, String, BreakoutSessionActionButtonType) -> Unit,
    isEditMode: Boolean,
    avatarProducer: (UUID, ImageSize) -> LiveData<Avatar>,
    modifier: Modifier = Modifier,
    onMoreClick: ((UUID) -> List<BreakoutAssignmentMoreOptionItem>)? = null,
    onAssignmentMoreMenuItemClick: ((BreakoutAssignmentActionType, UUID) -> Unit)? = null,
    onRenameClick: ((UUID, String) -> BreakoutAssignmentActionResult)? = null,
) {
    // Each session header and each participant is its own lazy item, so only those on screen are
    // composed.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // The zero-based index becomes a one-based position for the header's spoken description;
        // the first of three sessions is read as position 1 of 3.
        breakoutSessionItemList.forEachIndexed { sessionIndex, breakoutSessionItem ->
            val sessionId = breakoutSessionItem.sessionId.toString()
            // Collapse state is not held here. It is read from the caller once per session each
            // time this content is built, so a header tap changes the list only if the caller's
            // answer for that id changes.
            val isCollapsed = isItemCollapsed(sessionId)
            item {
                // Takes the first Join button that is always or currently visible; with none, the
                // header gets an empty title and no button.
                val joinBtn = breakoutSessionItem.actionButtons.firstOrNull {
                    (it.alwaysVisible || it.visible) && it.type == BreakoutSessionActionButtonType.Join
                }
                // The more button appears only in edit mode and only when a visible More action
                // exists. The lock indicator depends on edit mode alone.
                AssignedHeaderItem(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    isCollapsed = isCollapsed,
                    breakoutSessionName = breakoutSessionItem.name,
                    breakoutSessionLocked = breakoutSessionItem.locked,
                    breakoutSessionId = sessionId,
                    groupId = breakoutSessionItem.groupId.toString(),
                    onMoreItemList = onMoreClick,
                    onHeaderClick = onGroupHeaderClick,
                    onButtonControlClick = onGroupHeaderButtonControlClick,
                    onMoreMenuItemClick = onAssignmentMoreMenuItemClick,
                    onRenameClick = onRenameClick,
                    joinButtonTitle = joinBtn?.title ?: "",
                    joinButtonEnable = joinBtn?.enable ?: false,
                    hasMoreButton = isEditMode && breakoutSessionItem.actionButtons.any {
                        (it.alwaysVisible || it.visible) && it.type == BreakoutSessionActionButtonType.More
                    },
                    isShowLockIndicator = isEditMode,
                    sessionPosition = sessionIndex + 1,
                    totalSession = breakoutSessionItemList.size,
                    totalParticipants = breakoutSessionItem.participants.size,
                    informationText = breakoutSessionItem.information,
                    moreButtonToolTip = breakoutSessionItem.resourceLink
                )
            }
            // Collapsed sessions emit no participant items at all, so their rows leave the list
            // rather than being hidden.
            if (!isCollapsed) {
                breakoutSessionItem.participants.forEach { participant ->
                    item {
                        // The avatar producer is called for each participant on every composition
                        // of this item, and the returned LiveData is passed straight to the row.
                        BreakoutComposeComponent.AssignedNormalItem(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            participant = participant,
                            dataForBreakoutAvatar = avatarProducer(participant.contactId, ImageSize.Small),
                        )
                        // A null or empty paired list adds nothing. Paired rows sit in the same
                        // lazy item as their participant, so they scroll and appear together with
                        // it.
                        participant.pairedParticipants?.forEach { leafItem ->
                            AssignedLeafItem(
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                breakoutParticipant = leafItem,
                                avatarImage = avatarProducer(leafItem.contactId, ImageSize.Small)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The header row of one breakout session: the expand arrow, the name (with the lock when the
 * session is locked and locks are shown), the session's information text, its Join button and,
 * when it has one, its more menu. Rename from the more menu opens the name dialog here; every
 * other menu entry goes to [onMoreMenuItemClick].
 */
@Composable
internal fun AssignedHeaderItem(
    modifier: Modifier = Modifier,
    isCollapsed: Boolean,
    breakoutSessionName: String,
    breakoutSessionLocked: Boolean,
    breakoutSessionId: String,
    groupId: String,
    onMoreItemList: ((UUID) -> List<BreakoutAssignmentMoreOptionItem>)?,
    onHeaderClick: (String) -> Unit,
    onButtonControlClick: (String, String, BreakoutSessionActionButtonType) -> Unit,
    onMoreMenuItemClick: ((BreakoutAssignmentActionType, UUID) -> Unit)?,
    onRenameClick: ((UUID, String) -> BreakoutAssignmentActionResult)?,
    joinButtonTitle: String,
    joinButtonEnable: Boolean,
    hasMoreButton: Boolean,
    isShowLockIndicator: Boolean,
    sessionPosition: Int,
    totalSession: Int,
    totalParticipants: Int,
    informationText: String,
    moreButtonToolTip: String,
) {
    // The menu's open flag, its entries, the id under edit and the dialog flag are remembered per
    // header, so each session's menu and dialog work on their own.
    val expanded = remember { mutableStateOf(false) }
    val menus = remember { mutableStateOf(emptyList<BreakoutAssignmentMoreOptionItem>()) }
    // Nothing in this function sets the id. It is handed to BreakoutSessionMenuContent, and the
    // rename confirm below does nothing while it is still null.
    val editSessionUUID = remember { mutableStateOf<String?>(null) }
    val editSessionNameDialogStatus = remember { mutableStateOf(false) }
    // The header is announced with its name and its position, for example a session "A" at
    // position 2 of 5.
    val headerDescription = stringResource(
        R.string.breakout_session_list_item_exchange_accessibility,
        breakoutSessionName,
        sessionPosition,
        totalSession
    )
    // The state text names the session together with collapsed or expanded, following the same
    // flag that picks the arrow icon.
    val headerStateDescription = stringResource(
        if (isCollapsed) R.string.accessibility_list_collapsed_with_label else R.string.accessibility_list_expanded_with_label,
        breakoutSessionName
    )
    // The whole row is the tap target for toggling, with a minimum height of 44dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .clickable { onHeaderClick(breakoutSessionId) }
            .semantics {
                // The spoken label joins the header description and the information text with a
                // comma.
                contentDescription = "$headerDescription, $informationText"
                stateDescription = headerStateDescription
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The arrow points right when collapsed and down when expanded.
        Icon(
            painter = painterResource(
                id = if (isCollapsed) PaletteR.drawable.ic_arrow_right_regular else PaletteR.drawable.ic_arrow_down_regular
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal,
        )
        // The name and the information text each have weight 1. The name, with fill off, may be
        // narrower than its share, but it is ellipsized once it would exceed that share.
        WebexText.PrimaryText(
            text = breakoutSessionName,
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f, fill = false)
        )
        // Both conditions must hold, so a locked session shows no lock outside edit mode.
        if (isShowLockIndicator && breakoutSessionLocked) {
            Icon(
                painter = painterResource(id = PaletteR.drawable.ic_lock_bold),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp),
                tint = webexColors.themeTextColors.themeTextSecondaryNormal,
            )
        }
        // This text is limited to one line and takes the remaining weighted width after the name.
        WebexText.SecondaryText(
            text = informationText,
            fontSize = FontSize.SMALL,
            maxLines = 1,
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
        )
        // An empty title, which the list passes when no visible Join action exists, hides the
        // button entirely.
        if (joinButtonTitle.isNotEmpty()) {
            // A tap reports the group id, the session id and the Join type to the caller.
            WebexButton.JoinButton(
                onClick = { onButtonControlClick(groupId, breakoutSessionId, BreakoutSessionActionButtonType.Join) },
                modifier = Modifier.padding(start = 8.dp),
                text = joinButtonTitle,
                enabled = joinButtonEnable
            )
        }
        // The box anchors the popup menu to the more button.
        if (hasMoreButton) {
            Box {
                IconButton(
                    onClick = {
                        // The entries are asked for on each open, so they follow the session's
                        // current state.
                        menus.value = onMoreItemList?.invoke(UUID.fromString(breakoutSessionId)) ?: emptyList()
                        expanded.value = true
                    }
                ) {
                    Icon(
                        painter = painterResource(id = PaletteR.drawable.ic_more_bold),
                        contentDescription = moreButtonToolTip.ifEmpty {
                            // The session's resource link is used as the label when it is
                            // non-empty; otherwise a fixed accessibility string is used.
                            stringResource(id = R.string.breakout_assign_setting_more_accessibility)
                        },
                        tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                    )
                }
                // The menu shows while the open flag is true, and a dismiss request clears the
                // flag.
                WebexPopupMenu.PrimaryPopupMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false }
                ) {
                    // The menu content receives the same state objects this header reads: the
                    // entries, the open flag, the id under edit and the dialog flag, along with
                    // the item callback and the session id. Whatever it writes there drives this
                    // header's menu and dialog.
                    with(
                        BreakoutSessionMenuContent(
                            editSessionUUID,
                            breakoutSessionId,
                            editSessionNameDialogStatus,
                            onMoreMenuItemClick,
                            menus,
                            expanded
                        )
                    ) { Content() }
                }
            }
        }
    }
    // The dialog is composed outside the row, only while its flag is true. The dialog receives the
    // flag state itself, so it can close itself.
    if (editSessionNameDialogStatus.value) {
        // The dialog starts from the current name and rejects blank input. On confirm, the new
        // name is sent with the stored id only if an id was set, and the returned result is not
        // used here.
        CommonInputDialog(
            dialogOpenState = editSessionNameDialogStatus,
            initText = breakoutSessionName,
            title = stringResource(id = R.string.breakout_setting_edit_session_name_dialog_title),
            errorMessage = stringResource(id = R.string.breakout_setting_edit_session_name_invalid_text),
            keyboardType = KeyboardType.Text,
            isValidInput = { it.isNotBlank() },
            onInputValueConfirm = { name ->
                editSessionUUID.value?.let { onRenameClick?.invoke(UUID.fromString(it), name) }
            }
        )
    }
}

/**
 * A participant paired to the one above it: avatar and name, indented under that participant.
 */
@Composable
internal fun AssignedLeafItem(
    modifier: Modifier = Modifier,
    breakoutParticipant: BreakoutSessionContact,
    avatarImage: LiveData<Avatar>,
) {
    // This 40dp inset is applied inside the 16dp side padding from the list, so a paired row
    // starts 56dp from the edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .padding(start = 40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The avatar is 24dp, with presence and indicators turned off.
        AvatarWithIndicators(
            modifier = Modifier.size(24.dp),
            liveAvatar = avatarImage,
            isStepAway = false,
            avatarIndicatorType = ParticipantAvatarIndicatorType.None,
            showPresence = false
        )
        // A null display name is shown as empty text.
        WebexText.SecondaryText(
            text = breakoutParticipant.displayName ?: "",
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
        )
    }
}
