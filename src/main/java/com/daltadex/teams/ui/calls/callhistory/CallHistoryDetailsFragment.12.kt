package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.CallHistoryCallNotes
import com.daltadex.scf.commonhead.models.MeetingActionItem
import com.daltadex.scf.commonhead.models.MeetingSummaryContent
import com.daltadex.scf.commonhead.models.SummaryFetchState
import com.daltadex.teams.palette.R
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.HtmlUtils

/**
 * Section displaying call notes and action items after a call ends.
 *
 * Display modes:
 * 1. **Loading** — centered circular progress indicator spanning the full width,
 *    shown while there is no summary text and the state is neither NoContent nor Failed
 * 2. **Fetched** — meeting summary text content and/or action items
 * 3. **NoContent / Failed** — descriptive message text
 *
 * @param notes The post-call summary state.
 * @param content The full meeting summary content when fetchState is FETCHED.
 */
@Composable
internal fun PostCallSummarySection(
    notes: CallHistoryCallNotes,
    content: MeetingSummaryContent? = null
) {
    val isNoContent = notes.fetchState == SummaryFetchState.NoContent
    val isFailed = notes.fetchState == SummaryFetchState.Failed

    // Extract summary text from HTML content.
    // Prefer editedContent over aiGeneratedContent when present.
    val meetingNotesHtml = content?.meetingNotes
    val summaryText = if (meetingNotesHtml != null) {
        // A non-empty editedContent wins; an empty edit falls back to aiGeneratedContent rather
        // than showing nothing.
        val raw = meetingNotesHtml.editedContent.ifEmpty {
            meetingNotesHtml.aiGeneratedContent
        }
        if (raw.isNotEmpty()) {
            // A null result from the HTML extraction counts as no summary, so the spinner stays up
            // instead of an empty body.
            HtmlUtils.extractSpaceLinkAndLists(raw) ?: ""
        } else {
            ""
        }
    } else {
        ""
    }
    val hasSummaryContent = summaryText.isNotEmpty()
    // The spinner shows for every state other than NoContent and Failed whenever the summary text
    // is empty, including Fetched with null content or content that is empty after extraction.
    val showFetchingIndicator = !hasSummaryContent && !isNoContent && !isFailed

    val actionItemsTitle = content?.formattedStrings?.actionItemsTitle.orEmpty()
    val generatedByAiLabel = content?.formattedStrings?.generatedByAiLabel.orEmpty()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
            .testTag("post_call_summary_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val meetingNotesTitle = content?.formattedStrings?.meetingNotesTitle.orEmpty()
        // Fetching indicator — centered circular progress spanning full width
        if (showFetchingIndicator) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier
                        .size(24.dp)
                        .testTag("post_call_summary_spinner"),
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                )
            }
        } else if (isNoContent && notes.noContentMessage.isNotEmpty()) {
            // NoContent — descriptive message
            CallNotesHeader(meetingNotesTitle)
            // NoContent keeps the AI tag; the Failed branch below leaves it out.
            AIGeneratedTag(label = generatedByAiLabel, testTag = "post_call_summary_ai_tag")
            BodySecondaryRegular(
                text = notes.noContentMessage,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("post_call_summary_content")
            )
        } else if (isFailed && notes.noContentMessage.isNotEmpty()) {
            // Failed — error message displayed like NoContent path
            CallNotesHeader(meetingNotesTitle)
            // Failed with an empty noContentMessage falls through to the summary branch, and with
            // no summary text nothing is drawn above the action items.
            BodySecondaryRegular(
                text = notes.noContentMessage,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("post_call_summary_failed_content")
            )
        } else if (hasSummaryContent) {
            // Fetched — summary text
            CallNotesHeader(meetingNotesTitle)
            AIGeneratedTag(label = generatedByAiLabel, testTag = "post_call_summary_ai_tag")
            BodySecondaryRegular(
                text = summaryText,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("post_call_summary_content")
            )
        }

        // Fetched — action items
        val actionItems = content
            ?.actionItems
            ?.filter { it.isDeleted.not() }
            .orEmpty()
        // Action items render regardless of fetchState, so they can appear under the spinner or
        // the failure message. Deleted items are dropped before this check, so a list holding only
        // deleted items hides the whole block.
        if (actionItems.isNotEmpty()) {
            // Unlike CallNotesHeader, this header is drawn even when actionItemsTitle is empty,
            // which leaves an icon-only row.
            PostCallSummarySectionHeader(
                iconRes = R.drawable.ic_checkbox_group_bold,
                title = actionItemsTitle,
                testTag = "post_call_action_items_header",
                topPadding = 24.dp
            )
            // This test tag differs from the summary's AI tag, so tests can tell the two apart
            // when both sections show.
            AIGeneratedTag(label = generatedByAiLabel, testTag = "post_call_action_items_ai_tag")
            actionItems.forEach { actionItem ->
                // Action item content is HTML — strip tags for display
                val itemText = HtmlUtils.extractSpaceLinkAndLists(
                    actionItem.editedContent.ifEmpty {
                        actionItem.aiGeneratedContent
                    }
                )
                // Items whose extracted text is empty are skipped. The header and AI tag still
                // show if every remaining item ends up empty.
                if (itemText.isNotEmpty()) {
                    BodySecondaryRegular(
                        text = "• $itemText",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .testTag("post_call_action_item")
                    )
                }
            }
        }
    }
}

@Composable
private fun CallNotesHeader(title: String) {
    // An empty title hides the whole header row, icon included, for example when content is null.
    // The AI tag may still appear below it.
    if (title.isNotEmpty()) {
        PostCallSummarySectionHeader(
            iconRes = R.drawable.ic_meeting_summary_bold,
            title = title,
            testTag = "post_call_summary_header"
        )
    }
}

/**
 * Header row for a section within the post-call content column.
 *
 * @param iconRes drawable resource ID for the header icon.
 * @param title section title text.
 * @param testTag compose test tag for the header row.
 * @param topPadding optional top padding applied before the header row
 *   (use 24.dp for subsequent sections, 0.dp for the first).
 */
@Composable
private fun PostCallSummarySectionHeader(
    iconRes: Int,
    title: String,
    testTag: String,
    topPadding: Dp = 0.dp
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .testTag(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp),
            tint = WebexTeamsTheme.colors.labelColors.labelPrimaryText
        )
        BodySecondaryRegular(
            text = title,
            modifier = Modifier.padding(vertical = 8.dp),
            color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

/**
 * "AI generated" tag displayed below section title to indicate
 * that the content was generated by AI.
 */
@Composable
private fun AIGeneratedTag(label: String, testTag: String) {
    // The tag is a plain label, so the click handler does nothing.
    LabelItem(
        label = label,
        modifier = Modifier.testTag(testTag),
        onClick = {}
    )
}

@Preview
@Composable
private fun PostCallSummarySectionPreview() {
    // Fetched together with non-empty AI content selects the summary branch rather than the
    // spinner.
    val notes = CallHistoryCallNotes().apply {
        fetchState = SummaryFetchState.Fetched
    }
    val content = MeetingSummaryContent().apply {
        meetingNotes.aiGeneratedContent = "Key discussion points include generating a summary, " +
            "reviewing action items, and user 163's upcoming vacation.\n\n" +
            " • The team needs to generate a summary for user 1684.\n" +
            " • Action items include reviewing call list items and summaries.\n" +
            " • Jordan will review the PR despite limited knowledge.\n" +
            " • Sam needs to be contacted regarding a specific time.\n" +
            " • User 163 will be unavailable due to vacation."
        // No item sets editedContent, so each bullet is taken from aiGeneratedContent.
        actionItems = listOf(
            MeetingActionItem().apply {
                aiGeneratedContent = "User163 needs to generate a summary that includes " +
                    "action items."
            },
            MeetingActionItem().apply {
                aiGeneratedContent = "User163 needs to open the co works."
            },
            MeetingActionItem().apply {
                aiGeneratedContent = "User163 needs to check if the call list items and " +
                    "call summary are included in the calls."
            }
        )
        formattedStrings.meetingNotesTitle = "Call notes"
        formattedStrings.actionItemsTitle = "Action items"
        formattedStrings.generatedByAiLabel = "AI-generated"
    }
    WebexTeamsTheme {
        PostCallSummarySection(notes, content)
    }
}
