/*
 * Renders one meeting recording as a card in a recap list. A tap opens the meeting's content on
 * the summaries tab, and a long press opens a popup menu of recording activities. A row of action
 * buttons sends each press to one of the screen's callbacks. MeetingRecordingItemView owns the
 * menu's visible state and composes MeetingOptionsPopupMenu only while that state is true; the
 * menu reports its choice and then closes itself through onCardDismissed. For each action, the
 * icon is chosen in the LazyRow, ButtonInfo picks the label and the button style, and
 * onActionButtonClick routes the press by action type.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonAction
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonActionType
import com.daltadex.scf.commonhead.models.RecordingActivity
import com.daltadex.scf.commonhead.models.RecordingActivityType
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingItem
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter.MeetingContainerOptions
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.LabelTag
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R
import com.daltadex.teams.palette.R as PaletteR

/**
 * Lists the enabled recording activities for a long-pressed card. The chosen entry is passed on as
 * a MeetingContainerOptions value with its container, and then the menu is closed.
 */
@Composable
fun MeetingOptionsPopupMenu(
    cardViewLongPressed: Boolean,
    onCardDismissed: (Boolean) -> Unit,
    meetingContainer: MeetingContainerInfo,
    recordingsActivity: List<RecordingActivity>,
    isSpaceMeeting: Boolean,
    onRecordingOptionClicked: (MeetingContainerOptions, MeetingContainerInfo) -> Unit,
) {
    // The caller composes this menu only while its flag is true, so expanded is true here. Passing
    // !cardViewLongPressed to onCardDismissed therefore sends false, which hides the menu.
    WebexPopupMenu.PrimaryPopupMenu(
        expanded = cardViewLongPressed,
        onDismissRequest = { onCardDismissed(!cardViewLongPressed) },
        modifier = Modifier.wrapContentWidth(),
    ) {
        // Disabled activities are dropped, and ShowInConversation is kept only for space meetings.
        // For example, [Share enabled, ShowInConversation enabled, OpenInBrowser disabled] with
        // isSpaceMeeting false leaves just Share.
        val filteredList = recordingsActivity.filter {
            it.isEnabled && (it.type != RecordingActivityType.ShowInConversation || isSpaceMeeting)
        }
        filteredList.forEach { recordingActivity ->
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = {
                    val meetingContainerOption = when (recordingActivity.type) {
                        // The when has no else branch, so it compiles only while these three
                        // branches cover every RecordingActivityType.
                        RecordingActivityType.Share -> MeetingContainerOptions.SHARE_RECORDING
                        RecordingActivityType.ShowInConversation -> MeetingContainerOptions.SHOW_IN_CONVERSATION
                        RecordingActivityType.OpenInBrowser -> MeetingContainerOptions.OPEN_IN_BROWSER
                    }
                    TeamsLogger.debug("Meetings", "getActionForActivityType-${meetingContainerOption}")
                    onRecordingOptionClicked(meetingContainerOption, meetingContainer)
                    onCardDismissed(!cardViewLongPressed)
                },
            ) {
                // The leading icon comes from getDrawableForActivityType, so each menu row's icon
                // follows its activity type.
                WebexText.PrimaryTitleWithLeadingIcon(
                    text = recordingActivity.title,
                    leadingIcon = getDrawableForActivityType(recordingActivity.type)
                )
            }
        }
    }
}

/**
 * Maps a recording activity type to the drawable shown beside its menu title. OpenInBrowser yields
 * 0, which Android never uses as a resource id.
 */
@DrawableRes
internal fun getDrawableForActivityType(activityType: RecordingActivityType) = when (activityType) {
    RecordingActivityType.OpenInBrowser -> 0
    RecordingActivityType.Share -> PaletteR.drawable.ic_share_c_native_adr_bold
    RecordingActivityType.ShowInConversation -> PaletteR.drawable.ic_chat_bold
}

/**
 * Draws one recording card: title, optional webinar label, time range, space name and a horizontal
 * row of action buttons. All user input is reported through the passed callbacks. The only state
 * kept here is whether the long-press menu is showing.
 */
@Composable
fun MeetingRecordingItemView(
    item: MeetingRecordingItem,
    focusRequester: FocusRequester,
    recordingsActivity: List<RecordingActivity>,
    isSpaceMeeting: Boolean,
    onOpenMeetingContent: (MeetingContainerInfo, MeetingRecapTab) -> Unit,
    onRecordingOptionClicked: (MeetingContainerOptions, MeetingContainerInfo) -> Unit,
    onMeetingMessagesButtonClicked: (MeetingContainerInfo) -> Unit,
    onMeetingRecordingsButtonClicked: (MeetingContainerInfo) -> Unit,
) {
    // The state is remembered without a key, so it survives recomposition of this card but resets
    // when the card leaves composition.
    var showPopupMenu by remember { mutableStateOf(false) }

    // pointerInput is keyed on item and onOpenMeetingContent. When either changes, the gesture
    // handler restarts and the tap uses the current item instead of one captured earlier.
    Card(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .focusRequester(focusRequester)
            .pointerInput(item, onOpenMeetingContent) {
                // A long press only sets the menu flag, while a plain tap opens content directly
                // on the summaries tab.
                detectTapGestures(
                    onLongPress = {
                        showPopupMenu = true
                    },
                    onTap = {
                        onOpenMeetingContent(item.meetingContainerInfo, MeetingRecapTab.SummariesTab)
                    }
                )
            },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        )
    ) {
        // Composing the menu only while the flag is true also removes it from composition once the
        // dismiss callback sets the flag to false.
        if (showPopupMenu) {
            MeetingOptionsPopupMenu(
                cardViewLongPressed = showPopupMenu,
                onCardDismissed = { isCardDismissed -> showPopupMenu = isCardDismissed },
                meetingContainer = item.meetingContainerInfo,
                recordingsActivity = recordingsActivity,
                isSpaceMeeting = isSpaceMeeting,
                onRecordingOptionClicked = onRecordingOptionClicked
            )
        }
        // mergeDescendants makes accessibility services read the card's texts as one node.
        Column(
            modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}
                .padding(start = 12.dp, top = 12.dp, bottom = 8.dp),
        )
        {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the title whatever width the webinar label leaves, so the label
                // stays at the end of the row.
                WebexText.PrimaryText(
                    text = item.meetingContainerInfo.containerTitle,
                    modifier = Modifier.weight(1f)
                )
                // The label has a no-op onClick, so it is shown but takes no action.
                if (!item.meetingContainerInfo.webinarTagLabel.isHidden) {
                    LabelItem(
                        item.meetingContainerInfo.webinarTagLabel.text,
                        tag = LabelTag.COBALT,
                        modifier = Modifier.padding(vertical = 4.dp),
                        onClick = {}
                    )
                }
            }
            // A zero start or end time counts as missing, and the date line is shown only when
            // both times are nonzero.
            if (item.meetingContainerInfo.startTime != 0L &&
                item.meetingContainerInfo.endTime != 0L
            ) {
                WebexText.SecondarySubTitleText(
                    text = item.meetingContainerInfo.startDateEndDateString,
                    modifier = Modifier.padding(end = 16.dp)
                )
            }
            // Blank or empty space names are skipped, so no empty subtitle line is drawn.
            if (item.meetingContainerInfo.backingSpaceName.isNotEmptyOrBlank()) {
                WebexText.SecondarySubTitleText(
                    text = item.meetingContainerInfo.backingSpaceName,
                    modifier = Modifier.padding(end = 16.dp)
                )
            }

            // More top spacing when at least one button other than ContinueTheConversation is shown
            val hasNonActions =
                item.meetingContainerInfo.actions.any { action -> action.actionType != MeetingContainerInfoButtonActionType.ContinueTheConversation }

            // The row's top padding is 8dp when some action other than ContinueTheConversation is
            // present, and 4dp otherwise.
            LazyRow(
                modifier = Modifier.padding(top = if (hasNonActions) 8.dp else 4.dp)
                    .testTag("meeting_container_button_action_state"),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // Items have no stable key, so they are tracked by position. The index is used
                // only in the debug log.
                itemsIndexed(
                    item.meetingContainerInfo.actions
                ) { index, meetingContainerButton ->
                    TeamsLogger.debug("Meetings", "index-$index buttonText-${meetingContainerButton.buttonInfo.text}")
                    // This Row is always emitted, so a ContinueTheConversation action still
                    // becomes an item that draws nothing.
                    Row(
                        modifier = Modifier
                    )
                    {
                        // ContinueTheConversation never gets a button in this row.
                        if (meetingContainerButton.actionType != MeetingContainerInfoButtonActionType.ContinueTheConversation) {
                            @DrawableRes
                            val icon: Int? = when (meetingContainerButton.actionType) {
                                MeetingContainerInfoButtonActionType.Messages -> PaletteR.drawable.ic_chat_bold
                                MeetingContainerInfoButtonActionType.Recordings -> PaletteR.drawable.ic_multimedia_bold
                                MeetingContainerInfoButtonActionType.Summaries -> PaletteR.drawable.ic_meeting_summary_bold
                                MeetingContainerInfoButtonActionType.Transcript -> PaletteR.drawable.ic_transcript_bold
                                else -> null
                            }

                            ButtonInfo(
                                meetingContainerButton,
                                item.meetingContainerInfo,
                                icon,
                                onMeetingMessagesButtonClicked,
                                onMeetingRecordingsButtonClicked,
                                onOpenMeetingContent
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one outlined action button. When the icon is null it uses the plain variant, otherwise the
 * icon variant. Both variants share one label and send the press through onActionButtonClick.
 */
@Composable
@Suppress("LongParameterList")
internal fun ButtonInfo(
    meetingContainerButton: MeetingContainerInfoButtonAction,
    meetingContainerInfo: MeetingContainerInfo,
    @DrawableRes icon: Int?,
    onMeetingMessagesButtonClicked: (MeetingContainerInfo) -> Unit,
    onMeetingRecordingsButtonClicked: (MeetingContainerInfo) -> Unit,
    onOpenMeetingContent: (MeetingContainerInfo, MeetingRecapTab) -> Unit
) {
    val buttonText = when (meetingContainerButton.actionType) {
        // Summaries always shows a localized string resource, ignoring the text carried in
        // buttonInfo; every other type shows buttonInfo.text.
        MeetingContainerInfoButtonActionType.Summaries -> stringResource(R.string.LS_Summary)
        else -> meetingContainerButton.buttonInfo.text
    }
    // Both branches attach the same test tag, so tests find the button whether or not it has an
    // icon.
    if (icon == null) {
        WebexButton.SecondaryOutlinedButton(
            onClick = {
                onActionButtonClick(
                    meetingContainerInfo,
                    meetingContainerButton,
                    onMeetingMessagesButtonClicked,
                    onMeetingRecordingsButtonClicked,
                    onOpenMeetingContent
                )
            },
            modifier = Modifier
                .testTag("meeting_container_button_click_state"),
            text = buttonText
        )
    } else {
        WebexButton.SecondaryOutlinedButtonWithIcon(
            onClick = {
                onActionButtonClick(
                    meetingContainerInfo,
                    meetingContainerButton,
                    onMeetingMessagesButtonClicked,
                    onMeetingRecordingsButtonClicked,
                    onOpenMeetingContent
                )
            },
            text = buttonText,
            modifier = Modifier
                .testTag("meeting_container_button_click_state"),
            icon = icon
        )
    }
}

/**
 * Sends a button press to the callback for its action type. For example, Transcript calls
 * onOpenMeetingContent with TranscriptTab, and Recordings calls onMeetingRecordingsButtonClicked.
 */
private fun onActionButtonClick(
    meetingContainerInfo: MeetingContainerInfo,
    meetingContainerButton: MeetingContainerInfoButtonAction,
    onMeetingMessagesButtonClicked: (MeetingContainerInfo) -> Unit,
    onMeetingRecordingsButtonClicked: (MeetingContainerInfo) -> Unit,
    onOpenMeetingContent: (MeetingContainerInfo, MeetingRecapTab) -> Unit
) {
    // This when lists every action type, so adding a type means adding a branch here as well.
    when (meetingContainerButton.actionType) {
        MeetingContainerInfoButtonActionType.Messages -> onMeetingMessagesButtonClicked(meetingContainerInfo)
        MeetingContainerInfoButtonActionType.Recordings -> onMeetingRecordingsButtonClicked(meetingContainerInfo)
        // Summaries and Transcript both use onOpenMeetingContent, differing only in the tab
        // passed.
        MeetingContainerInfoButtonActionType.Summaries -> {
            onOpenMeetingContent(meetingContainerInfo, MeetingRecapTab.SummariesTab)
        }
        MeetingContainerInfoButtonActionType.Transcript -> {
            onOpenMeetingContent(meetingContainerInfo, MeetingRecapTab.TranscriptTab)
        }

        // These types call no callback; the press is only logged.
        MeetingContainerInfoButtonActionType.Undefined,
        MeetingContainerInfoButtonActionType.Start,
        MeetingContainerInfoButtonActionType.Join,
        MeetingContainerInfoButtonActionType.Message,
        MeetingContainerInfoButtonActionType.ContinueTheConversation -> {
            TeamsLogger.debug("MeetingContainer", "Undefined action: ${meetingContainerButton.actionType}")
        }
    }
}
