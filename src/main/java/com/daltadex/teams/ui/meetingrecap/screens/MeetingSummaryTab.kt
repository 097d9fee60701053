/*
 * Renders the summary tab of a meeting recap as a notes section followed by an action items
 * section, each with a header of speak, copy and edit icons. Both sections prefer edited text over
 * AI-generated text and pass it through HtmlUtils before showing, copying or speaking it. Speech
 * goes through one shared TextToSpeechController: its collected active request id is compared with
 * a per-section id to pick the icon, label and click behaviour. The controller is stopped when the
 * tab leaves composition and before each edit navigation. Like and dislike clicks toggle the
 * stored feedback through the view model, and telemetry is sent only when a rating is set, not
 * when it is cleared.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.MeetingActionItem
import com.daltadex.scf.commonhead.models.MeetingSummaryActionType
import com.daltadex.scf.commonhead.models.MeetingSummaryFeedback
import com.daltadex.scf.commonhead.models.MeetingSummaryType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingRecapTelemetry
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isTalkbackOn
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel
import com.daltadex.teams.ui.utils.TextToSpeechController
import com.daltadex.teams.ui.utils.rememberCopyTextAction
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.util.HtmlUtils

/**
 * Request id for speaking the notes, matched against the controller's active id to decide whether
 * the notes are the section being spoken.
 */
private const val NOTES_SPEECH_REQUEST_ID = "notes"

/**
 * Must differ from the notes id, otherwise both headers would show as speaking and a tap in either
 * section would stop the other's speech.
 */
private const val ACTION_ITEMS_SPEECH_REQUEST_ID = "action_items"

/**
 * Public entry point that turns the NavController into a plain route callback, so the composables
 * below depend only on a String-to-Unit function.
 */
@Composable
fun MeetingSummaryTab(
    meetingRecapData: MeetingContentViewData,
    meetingRecapContentViewModel: MeetingRecapContentViewModel,
    navController: NavController,
    speechController: TextToSpeechController,
    modifier: Modifier = Modifier
) {
    SummaryTab(
        meetingRecapData = meetingRecapData,
        meetingRecapContentViewModel = meetingRecapContentViewModel,
        speechController = speechController,
        modifier = modifier,
        onNavigate = { navController.navigate(it) }
    )
}

/**
 * Derives every display value once from meetingRecapData, then lays out three lazy items: notes, a
 * 16dp spacer, and action items.
 */
@Composable
private fun SummaryTab(
    meetingRecapData: MeetingContentViewData,
    meetingRecapContentViewModel: MeetingRecapContentViewModel,
    speechController: TextToSpeechController,
    modifier: Modifier = Modifier,
    onNavigate: (String) -> Unit
) {
    val context = LocalContext.current
    val meetingNotes =
        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingNotes
    val actionItems =
        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.actionItems

    // ifEmpty only tests for zero length, so edited content is chosen whenever it has any
    // characters. For example, editedContent "" with aiGeneratedContent "<p>Hi</p>" feeds the AI
    // text to extractSpaceLinkAndLists.
    val notesText = HtmlUtils.extractSpaceLinkAndLists(
        meetingNotes.editedContent.ifEmpty { meetingNotes.aiGeneratedContent }
    )
    // Joins all items into one string, separated by a blank line, so copy and speech work on the
    // whole list at once. An empty list gives "", which keeps the action items speak button hidden
    // below.
    val actionItemsText = actionItems.joinToString(separator = "\n\n") {
        HtmlUtils.extractSpaceLinkAndLists(it.editedContent.ifEmpty { it.aiGeneratedContent })
    }

    // Collected as state so every header recomposes when speech starts or stops. Its value is
    // compared with NOTES_SPEECH_REQUEST_ID and ACTION_ITEMS_SPEECH_REQUEST_ID further down.
    val activeSpeechRequestId by speechController.activeRequestId.collectAsState()
    // The speak icon is hidden while TalkBack is on and when there is no readable text in the
    // section.
    val showSpeakButton = !context.isTalkbackOn() && notesText.isNotBlank()
    val showSpeakActionButton = !context.isTalkbackOn() && actionItemsText.isNotBlank()
    val hasEditPrivilege =
        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.hasEditPrivilege
    // Decides whether the notes section ends with a last-edited-by line or with the AI feedback
    // row.
    val isEdited = meetingNotes.editedContent.isNotEmptyOrBlank()

    // Stop any ongoing speech when the tab leaves the composition.
    DisposableEffect(speechController) {
        // Keyed on the controller, so if a different controller instance is passed, the old effect
        // is disposed and the previous controller is stopped too.
        onDispose {
            speechController.stop()
        }
    }

    // Each whole section is a single lazy item, so a section's header, text and footer always
    // compose together as one unit.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp)
    ) {
        item {
            MeetingSummaryNotes(
                hasEditPrivilege = hasEditPrivilege,
                isEdited = isEdited,
                notesText = notesText,
                onNavigate = onNavigate,
                meetingRecapData = meetingRecapData,
                meetingRecapContentViewModel = meetingRecapContentViewModel,
                speechController = speechController,
                activeSpeechRequestId = activeSpeechRequestId,
                showSpeak = showSpeakButton
            )
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            MeetingSummaryActionItems(
                actionItems = actionItems,
                meetingRecapData = meetingRecapData,
                onNavigate = onNavigate,
                meetingRecapContentViewModel = meetingRecapContentViewModel,
                speechController = speechController,
                activeSpeechRequestId = activeSpeechRequestId,
                actionItemsText = actionItemsText,
                showSpeak = showSpeakActionButton
            )
        }
    }
}

/**
 * Draws the notes header, the notes text, and then either the editor's name when the notes were
 * edited or the like/dislike row for AI text.
 */
@Composable
internal fun MeetingSummaryNotes(
    hasEditPrivilege: Boolean,
    isEdited: Boolean,
    notesText: String,
    onNavigate: (String) -> Unit,
    meetingRecapData: MeetingContentViewData,
    meetingRecapContentViewModel: MeetingRecapContentViewModel,
    speechController: TextToSpeechController,
    activeSpeechRequestId: String?,
    showSpeak: Boolean
) {
    // Copy callback bound to the current notesText; it is wrapped below so metrics are sent after
    // each copy.
    val onCopyClick = rememberCopyTextAction(text = notesText)
    // A null handler together with showSpeak false makes IconButtonsRow leave out the speak icon.
    val onSpeakClick = if (showSpeak) {
        // activeSpeechRequestId is a key because the lambda captures it. Without that key the
        // lambda would keep an old id, so a tap meant to stop speech would start it again.
        remember(notesText, activeSpeechRequestId, speechController) {
            {
                onSpeechButtonClicked(
                    notesText,
                    NOTES_SPEECH_REQUEST_ID,
                    activeSpeechRequestId,
                    speechController
                )
            }
        }
    } else {
        null
    }
    SectionHeader(
        title = stringResource(id = R.string.meeting_summary_notes),
        hasEditPrivilege = hasEditPrivilege,
        onSpeakClick = onSpeakClick,
        onCopyClick = remember(onCopyClick, meetingRecapContentViewModel) {
            {
                onCopyClick()
                meetingRecapContentViewModel.sendMetricsForMeetingSummaryActionType(
                    MeetingSummaryActionType.CopyMeetingSummaryNotes
                )
            }
        },
        onEditClick = remember(onNavigate, speechController) {
            {
                speechController.stop()
                onNavigate(MeetingRecapScreen.EditNotesScreen.route)
            }
        },
        sectionId = "notes",
        showSpeakButton = showSpeak,
        isSpeaking = activeSpeechRequestId == NOTES_SPEECH_REQUEST_ID,
        speakLabel = if (activeSpeechRequestId == NOTES_SPEECH_REQUEST_ID) {
            stringResource(id = R.string.accessibility_meeting_recap_stop_speaking_notes)
        } else {
            stringResource(id = R.string.accessibility_meeting_recap_speak_notes)
        },
        copyLabel = stringResource(id = R.string.accessibility_meeting_recap_copy_notes),
        editLabel = stringResource(id = R.string.accessibility_meeting_recap_edit_notes)
    )

    WebexText.PrimaryText(
        text = notesText,
        modifier = Modifier.padding(bottom = 8.dp),
        fontSize = FontSize.LARGE,
        lineHeight = getLineHeight(LineHeight.LARGE)
    )

    // Feedback can only be given on unedited AI notes. Once notes are edited, the editor's display
    // name is shown instead.
    if (isEdited) {
        WebexText.SecondaryText(
            text = stringResource(
                id = R.string.meeting_summary_last_edited_by,
                meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingNotes.editor.displayName
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp).testTag("notes_last_editor_name"),
            fontSize = FontSize.MEDIUM
        )
    } else {
        AIGeneratedButtonsRow(
            feedback = meetingRecapData.meetingSummaryContentData.meetingSummaryNotesFeedback,
            onLikeClick = remember(meetingRecapData, meetingRecapContentViewModel) {
                {
                    when (meetingRecapData.meetingSummaryContentData.meetingSummaryNotesFeedback) {
                        MeetingSummaryFeedback.Like -> {
                            meetingRecapContentViewModel.reportMeetingSummaryFeedback(
                                MeetingSummaryType.MeetingNotes,
                                MeetingSummaryFeedback.None
                            )
                        }

                        MeetingSummaryFeedback.Dislike, MeetingSummaryFeedback.None -> {
                            meetingRecapContentViewModel.reportMeetingSummaryFeedback(
                                MeetingSummaryType.MeetingNotes,
                                MeetingSummaryFeedback.Like
                            )
                            MeetingRecapTelemetry.sendMeetingRecapSummaryUserFeedbackMetrics()
                        }
                    }
                }
            },
            onDislikeClick = remember(meetingRecapData, meetingRecapContentViewModel) {
                {
                    when (meetingRecapData.meetingSummaryContentData.meetingSummaryNotesFeedback) {
                        MeetingSummaryFeedback.Like, MeetingSummaryFeedback.None -> {
                            meetingRecapContentViewModel.reportMeetingSummaryFeedback(
                                MeetingSummaryType.MeetingNotes,
                                MeetingSummaryFeedback.Dislike
                            )
                            MeetingRecapTelemetry.sendMeetingRecapSummaryUserFeedbackMetrics()
                        }

                        MeetingSummaryFeedback.Dislike -> {
                            meetingRecapContentViewModel.reportMeetingSummaryFeedback(
                                MeetingSummaryType.MeetingNotes,
                                MeetingSummaryFeedback.None
                            )
                        }
                    }
                }
            },
            sectionId = "notes"
        )
    }
}

/**
 * Draws the action items header when there are items, then each item with its optional editor
 * line, then the AI feedback row depending on the edit state found in the loop.
 */
@Composable
internal fun MeetingSummaryActionItems(
    actionItems: List<MeetingActionItem>,
    meetingRecapData: MeetingContentViewData,
    onNavigate: (String) -> Unit,
    meetingRecapContentViewModel: MeetingRecapContentViewModel,
    speechController: TextToSpeechController,
    activeSpeechRequestId: String?,
    actionItemsText: String,
    showSpeak: Boolean
) {
    // Reassigned on every loop pass below, so after the loop it holds only the last item's edited
    // state.
    var isEdited = false
    // With an empty list neither the header nor the feedback row is drawn, which leaves the
    // section empty apart from the spacer above it.
    if (actionItems.isNotEmpty()) {
        val onCopyClick = rememberCopyTextAction(actionItemsText)
        val onSpeakClick = if (showSpeak) {
            // Keys match the notes section for the same reason: the captured active id has to stay
            // current for stop to work.
            remember(actionItemsText, activeSpeechRequestId, speechController) {
                {
                    onSpeechButtonClicked(
                        actionItemsText,
                        ACTION_ITEMS_SPEECH_REQUEST_ID,
                        activeSpeechRequestId,
                        speechController
                    )
                }
            }
        } else {
            null
        }

        SectionHeader(
            title = stringResource(id = R.string.meeting_summary_action_items),
            hasEditPrivilege = meetingRecapData.meetingSummaryContentData.meetingSummaryContent.hasEditPrivilege,
            onSpeakClick = onSpeakClick,
            onCopyClick = remember(onCopyClick, meetingRecapContentViewModel) {
                {
                    onCopyClick()
                    meetingRecapContentViewModel.sendMetricsForMeetingSummaryActionType(
                        MeetingSummaryActionType.CopyMeetingSummaryActionItems
                    )
                }
            },
            onEditClick = remember(onNavigate, speechController) {
                {
                    speechController.stop()
                    onNavigate(MeetingRecapScreen.EditActionItemsScreen.route)
                }
            },
            sectionId = "action-items",
            showSpeakButton = showSpeak,
            isSpeaking = activeSpeechRequestId == ACTION_ITEMS_SPEECH_REQUEST_ID,
            speakLabel = if (activeSpeechRequestId == ACTION_ITEMS_SPEECH_REQUEST_ID) {
                stringResource(id = R.string.accessibility_meeting_recap_stop_speaking_action_items)
            } else {
                stringResource(id = R.string.accessibility_meeting_recap_speak_action_items)
            },
            copyLabel = stringResource(id = R.string.accessibility_meeting_recap_copy_action_items),
            editLabel = stringResource(id = R.string.accessibility_meeting_recap_edit_action_items)
        )
    }
    // Each item is shown with the same edited-first rule used to build actionItemsText, so the
    // screen and the copied or spoken text agree.
    actionItems.forEach { item ->
        WebexText.PrimaryText(
            text = HtmlUtils.extractSpaceLinkAndLists(item.editedContent.ifEmpty { item.aiGeneratedContent }),
            modifier = Modifier.padding(bottom = 8.dp).testTag("action_item_tag"),
            fontSize = FontSize.LARGE,
            lineHeight = getLineHeight(LineHeight.LARGE)
        )
        // Overwritten on each pass. For example, items [edited, unedited] leave false, so the
        // feedback row appears; [unedited, edited] leave true, so it is hidden.
        isEdited = item.editedContent.isNotEmptyOrBlank()
        if (isEdited) {
            WebexText.SecondaryText(
                text = stringResource(
                    id = R.string.meeting_summary_last_edited_by,
                    item.editor.displayName
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp).testTag("action_items_last_editor_name"),
                fontSize = FontSize.MEDIUM
            )
        }
    }
    // Checks the list again because isEdited is false both for an empty list and for an unedited
    // last item.
    if (actionItems.isNotEmpty() && !isEdited) {
        AIGeneratedButtonsRow(
            feedback = meetingRecapData.meetingSummaryContentData.meetingSummaryActionItemsFeedback,
            onLikeClick = remember(meetingRecapData, meetingRecapContentViewModel) {
                {
                    when (meetingRecapData.meetingSummaryContentData.meetingSummaryActionItemsFeedback) {
                        MeetingSummaryFeedback.Like -> {
                            meetingRecapContentViewModel.reportMeetingSummaryFeedback(
                                MeetingSummaryType.ActionItems,
                                MeetingSummaryFeedback.None
                            )
                        }

                        MeetingSummaryFeedback.Dislike, MeetingSummaryFeedback.None -> {
                            meetingRecapContentViewModel.reportMeetingSummaryFeedback(
                                MeetingSummaryType.ActionItems,
                                MeetingSummaryFeedback.Like
                            )
                            MeetingRecapTelemetry.sendMeetingRecapSummaryUserFeedbackMetrics()
                        }
                    }
                }
            },
            onDislikeClick = remember(meetingRecapData, meetingRecapContentViewModel) {
                {
                    when (meetingRecapData.meetingSummaryContentData.meetingSummaryActionItemsFeedback) {
                        MeetingSummaryFeedback.Like, MeetingSummaryFeedback.None -> {
                            meetingRecapContentViewModel.reportMeetingSummaryFeedback(
                                MeetingSummaryType.ActionItems,
                                MeetingSummaryFeedback.Dislike
                            )
                            MeetingRecapTelemetry.sendMeetingRecapSummaryUserFeedbackMetrics()
                        }

                        MeetingSummaryFeedback.Dislike -> {
                            meetingRecapContentViewModel.reportMeetingSummaryFeedback(
                                MeetingSummaryType.ActionItems,
                                MeetingSummaryFeedback.None
                            )
                        }
                    }
                }
            },
            sectionId = "action-items"
        )
    }
}

/**
 * A fixed 60dp row that puts the section title at the start and the icon buttons at the end,
 * centred vertically.
 */
@Composable
private fun SectionHeader(
    title: String,
    hasEditPrivilege: Boolean,
    onSpeakClick: (() -> Unit)?,
    onCopyClick: () -> Unit,
    onEditClick: () -> Unit,
    sectionId: String,
    showSpeakButton: Boolean,
    isSpeaking: Boolean,
    speakLabel: String,
    copyLabel: String,
    editLabel: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the title take all the width the icons leave, which pushes the icons to
        // the row's end.
        ListHeaderMedium(
            text = title,
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f)
        )

        IconButtonsRow(
            hasEditPrivilege = hasEditPrivilege,
            onSpeakClick = onSpeakClick,
            onCopyClick = onCopyClick,
            onEditClick = onEditClick,
            sectionId = sectionId,
            showSpeakButton = showSpeakButton,
            isSpeaking = isSpeaking,
            speakLabel = speakLabel,
            copyLabel = copyLabel,
            editLabel = editLabel
        )
    }
}

/**
 * The copy icon is always shown, the speak icon only when allowed and a handler exists, and the
 * edit icon only with edit privilege. Each test tag is sectionId plus a suffix, such as
 * "notes-copy".
 */
@Composable
private fun IconButtonsRow(
    hasEditPrivilege: Boolean,
    onSpeakClick: (() -> Unit)?,
    onCopyClick: () -> Unit,
    onEditClick: () -> Unit,
    sectionId: String,
    showSpeakButton: Boolean,
    isSpeaking: Boolean,
    speakLabel: String,
    copyLabel: String,
    editLabel: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both conditions are needed, because the callers pass a null handler whenever showSpeak
        // is false.
        if (showSpeakButton && onSpeakClick != null) {
            Icon(
                painter = painterResource(
                    if (isSpeaking) {
                        com.daltadex.teams.palette.R.drawable.ic_speaker_filled
                    } else {
                        com.daltadex.teams.palette.R.drawable.ic_speaker_bold
                    }
                ),
                contentDescription = speakLabel,
                modifier = Modifier
                    .size(36.dp)
                    .clickable(onClick = onSpeakClick)
                    .padding(8.dp).testTag(sectionId + "-speak"),
                tint = webexColors.themeTextColors.themeTextPrimaryNormal
            )
        }
        Icon(
            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_copy_regular),
            contentDescription = copyLabel,
            modifier = Modifier
                .size(36.dp)
                .clickable(onClick = onCopyClick)
                .padding(8.dp).testTag(sectionId + "-copy"),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal
        )

        // Without edit privilege there is no edit icon, so the edit routes cannot be reached from
        // this header.
        if (hasEditPrivilege) {
            Icon(
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_edit_regular),
                contentDescription = editLabel,
                modifier = Modifier
                    .size(36.dp)
                    .clickable(onClick = onEditClick)
                    .padding(8.dp).testTag(sectionId + "-edit"),
                tint = webexColors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }
}

/**
 * Row with the AI-generated label plus like and dislike icons; the selected rating gets the filled
 * icon and the accent tint.
 */
@Composable
private fun AIGeneratedButtonsRow(
    feedback: MeetingSummaryFeedback,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    sectionId: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        WebexText.SecondaryText(
            text = stringResource(
                id = com.daltadex.teams.wrapper.R.string.LS_MeetingSummaryGeneratedByAiLabel
            ),
            modifier = Modifier.padding(vertical = 10.dp).testTag(sectionId + "-ai-generated-tag"),
            fontSize = FontSize.MEDIUM
        )
        // Filled icon and accent tint only when the feedback is Like; None and Dislike both show
        // the bold outline.
        Icon(
            painter = if (feedback == MeetingSummaryFeedback.Like) {
                painterResource(id = com.daltadex.teams.palette.R.drawable.ic_like_filled)
            } else {
                painterResource(id = com.daltadex.teams.palette.R.drawable.ic_like_bold)
            },
            contentDescription = stringResource(R.string.message_highlights_action_like_label),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .size(20.dp)
                .clickable(onClick = onLikeClick).testTag(sectionId + "-like"),
            tint = if (feedback == MeetingSummaryFeedback.Like) {
                WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
            } else {
                webexColors.themeTextColors.themeTextPrimaryNormal
            }
        )
        // Same as the like icon, with Dislike as the only rating that fills it.
        Icon(
            painter = if (feedback == MeetingSummaryFeedback.Dislike) {
                painterResource(id = com.daltadex.teams.palette.R.drawable.ic_dislike_filled)
            } else {
                painterResource(id = com.daltadex.teams.palette.R.drawable.ic_dislike_bold)
            },
            contentDescription = stringResource(R.string.message_highlights_action_dislike_label),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .size(20.dp)
                .clickable(onClick = onDislikeClick).testTag(sectionId + "-dislike"),
            tint = if (feedback == MeetingSummaryFeedback.Dislike) {
                WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
            } else {
                webexColors.themeTextColors.themeTextPrimaryNormal
            }
        )
    }
}

/**
 * Starts or stops speech for one section, using the active id captured when the calling lambda was
 * last remembered.
 */
private fun onSpeechButtonClicked(
    text: String,
    requestId: String,
    activeSpeechRequestId: String?,
    speechController: TextToSpeechController
) {
    // Blank text does nothing, even if the section is currently being spoken.
    if (text.isBlank()) return

    // If this section is active, the tap stops speech. Otherwise speech starts under this
    // section's id, with telemetry sent only on start; for example, tapping notes while action
    // items are active sends telemetry and speaks with id "notes".
    if (activeSpeechRequestId == requestId) {
        speechController.stop()
    } else {
        MeetingRecapTelemetry.sendMeetingRecapSummarySpeakClickedMetrics()
        speechController.speak(requestId, text)
    }
}
