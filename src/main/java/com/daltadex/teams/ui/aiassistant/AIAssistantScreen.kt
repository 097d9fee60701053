/*
 * Draws the assistant panel in Compose: a first-run empty state with suggested prompts, action
 * buttons built from Button models, and feedback rows for messaging and meeting summaries. Both
 * feedback rows delegate to SummaryFeedBackActionView, which reads the thumbs-up and thumbs-down
 * button states from an EntityModel. From those states it picks a filled or bold icon, an accent
 * or primary tint and the selected semantics flag, and it adds a copy action unless copying is
 * restricted. Clicks are not handled here: callers pass lambdas and the composables only forward
 * them. The file-level previews build sample models with apply blocks to show each piece in both
 * themes.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.annotation.DrawableRes
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AssistantFTEButton
import com.daltadex.scf.commonhead.models.AssistantFeedbackType
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.utils.rememberCopyTextAction
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay

@PreviewLightDark
@Composable
private fun PreviewSetupAiAssistantButtonMessagingDark() {
    // With isActionScreen = false, SetupAiAssistantButton stretches this button to the full
    // available width.
    val messageButton =
        Button().apply {
            text = "Summarize messages"
            tooltip = "Summarize recent messages"
            isEnabled = true
            isHidden = false
        }
    WebexTeamsTheme {
        // Covers the no-icon case.
        AIAssistantScreen.SetupAiAssistantButton(
            messageButton,
            isActionScreen = false,
            onClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewSetupAiAssistantButtonMeetingDark() {
    // With isActionScreen = true, the button keeps only its 5.dp horizontal padding and does not
    // fill the width.
    val messageButton =
        Button().apply {
            text = "Custom range"
            tooltip = "Select summary range"
            isEnabled = true
            isHidden = false
        }
    WebexTeamsTheme {
        // Covers the icon case, with a real drawable for the icon.
        AIAssistantScreen.SetupAiAssistantButton(
            messageButton,
            isActionScreen = true,
            icon = R.drawable.ic_arrow_down,
            onClick = {},
        )
    }
}

/**
 * Only the label and the two buttons are set here; buttonState is left as Button() creates it, so
 * the icons follow that default state.
 */
@PreviewLightDark @Composable private fun PreviewMessagingSummaryFeedback() {
    WebexTeamsTheme {
        AIAssistantScreen.MessagingSummaryFeedback(
            entityModel = EntityModel().apply {
                isThisHelpfulLabel = "Was this useful to you?"
                thumbsUpButton = Button().apply {
                    text = "Yes"
                    tooltip = "Yes"
                    isEnabled = true
                }
                thumbsDownButton = Button().apply {
                    text = "No"
                    tooltip = "No"
                    isEnabled = true
                }
            },
            onThumbUpClick = { },
            onThumbDownClick = { },
        )
    }
}

@PreviewLightDark @Composable private fun PreviewMeetingsSummaryFeedback() {
    WebexTeamsTheme {
        // Meetings variant: same Yes/No buttons, the title in the subtitle's date label.
        AIAssistantScreen.MeetingSummaryFeedback(
            entityModel = EntityModel().apply {
                // subTitle is used without a null check, so this relies on EntityModel() already
                // holding a subTitle object.
                subTitle.dateLabel = "Was this useful to you?"
                thumbsUpButton = Button().apply {
                    text = "Yes"
                    tooltip = "Yes"
                    isEnabled = true
                }
                thumbsDownButton = Button().apply {
                    text = "No"
                    tooltip = "No"
                    isEnabled = true
                }
            },
            onThumbUpClick = { },
            onThumbDownClick = { },
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewEmptyStateViewDark() {
    val initialState =
        AssistantInitialState().apply {
            mainCaptionTitle = "Catch up instantly"
            mainCaptionSubtitle = "Summaries keep everyone aligned."
            initialSummaryLabel = "Latest summary"
            // Three enabled buttons, each drawn as one list item by EmptyStateView; its text also
            // goes into that item's test tag.
            fteButtons =
                listOf(
                    AssistantFTEButton().apply {
                        text = "Summarize"
                        tooltip = "Summarize messages"
                        isEnabled = true
                    },
                    AssistantFTEButton().apply {
                        text = "Was my name mentioned?"
                        tooltip = "Was my name mentioned?"
                        isEnabled = true
                    },
                    AssistantFTEButton().apply {
                        text = "What are the action items?"
                        tooltip = "What are the action items?"
                        isEnabled = true
                    },
                )
        }

    WebexTeamsTheme {
        // summaryDateTime is a preformatted string, shown as the subtitle under
        // initialSummaryLabel.
        AIAssistantScreen.EmptyStateView(
            initialState = initialState,
            summaryDateTime = "Jan 16 2026 at 13:20",
            onFTEClicked = {},
        )
    }
}
/**
 * Groups the screen's composables under one namespace and holds no fields, so each call depends
 * only on its arguments and the current theme.
 */
object AIAssistantScreen {

    /**
     * Draws nothing when the button is hidden. Otherwise it maps the Button model onto
     * AiAssistantButton, passing index as the test index and isEnabled as the active flag.
     */
    @Composable
    fun SetupAiAssistantButton(button: Button,
                               index: Int = 0,
                               isActionScreen: Boolean,
                               @DrawableRes icon: Int? = null,
                               onClick: () -> Unit) {
        if (button.isHidden.not()) {
            // Both layouts get 5.dp on each side. Only non-action screens also fill the width; on
            // action screens the width is left to AiAssistantButton.
            val modifier = Modifier.padding(horizontal = 5.dp)
            AiAssistantButton.AiAssistantButton(
                onClick = onClick,
                modifier = if (isActionScreen.not()) modifier.fillMaxWidth() else modifier,
                buttonText = button.text,
                toolTip = button.tooltip,
                testIndex = index,
                isActive = button.isEnabled,
                icon = icon
            )
        }
    }

    /**
     * Meeting variant: the question comes from subTitle.dateLabel as primary text, and the row is
     * inset by 12.dp horizontally and 5.dp vertically.
     */
    @Composable
    fun MeetingSummaryFeedback(
        entityModel: EntityModel,
        onThumbUpClick: () -> Unit,
        onThumbDownClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) measures the label after the unweighted icon row, so the icons keep their
            // size and the label wraps at two lines in the remaining width.
            WebexText.PrimaryText(entityModel.subTitle.dateLabel, modifier = Modifier.weight(1f), maxLines = 2)
            SummaryFeedBackActionView(entityModel, onThumbUpClick, onThumbDownClick)
        }
    }

    /**
     * Messaging variant: same layout with no padding, and the label comes from isThisHelpfulLabel
     * as secondary text.
     */
    @Composable
    fun MessagingSummaryFeedback(
        entityModel: EntityModel,
        onThumbUpClick: () -> Unit,
        onThumbDownClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WebexText.SecondaryText(entityModel.isThisHelpfulLabel, modifier = Modifier.weight(1f), maxLines = 2)
            SummaryFeedBackActionView(entityModel, onThumbUpClick, onThumbDownClick)
        }
    }

    /**
     * Builds the first-run view from top to bottom: a decorative icon, an optional title, one list
     * item per FTE button, the subtitle, and an optional latest-summary entry aligned to the start
     * edge.
     */
    @Composable
    fun EmptyStateView(
        initialState: AssistantInitialState,
        summaryDateTime: String,
        onFTEClicked: (AssistantFTEButton) -> Unit,
    ) {
        // Shared 25.dp side inset, used by the title, the list items and the subtitle so that they
        // line up.
        var padding = 25.dp
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp)
                .testTag("ai_summary_fte")
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(1f))
            // contentDescription = null makes accessibility services skip this decorative icon,
            // and Color.Unspecified keeps the drawable's own colours.
            Icon(painter = painterResource(id = R.drawable.ic_webex_assistant_32),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .padding(bottom = 5.dp)
                    .size(59.dp)
            )
            // The title is skipped when it is empty or blank, while the subtitle further down is
            // always drawn, even when empty.
            if (initialState.mainCaptionTitle.isNotEmptyOrBlank()) {
                WebexText.SecondaryText(initialState.mainCaptionTitle, fontSize = FontSize.LARGE, textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = padding,
                                 end = padding,
                                 top = 15.dp,
                                 bottom = 5.dp)
                        .align(Alignment.CenterHorizontally))
            }
            // Each FTE button becomes one list item, and clicking it passes that same button back.
            // The test tag embeds the text, e.g. "Summarize" gives "webex_button_icon_Summarize".
            initialState.fteButtons.forEach {
                AiAssistantButton.AiAssistantFTEListItem(
                    onClick = { onFTEClicked(it) },
                    buttonText = it.text,
                    toolTip = it.tooltip,
                    isActive = it.isEnabled,
                    testTag = "webex_button_icon_${it.text}",
                    modifier = Modifier
                        .padding(horizontal = padding, vertical = 5.dp)
                        .fillMaxWidth()
                )
            }
            WebexText.SecondaryText(initialState.mainCaptionSubtitle, fontSize = FontSize.LARGE, textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = padding, vertical = 5.dp)
                    .align(Alignment.CenterHorizontally))
            Spacer(Modifier.weight(1f))
            // The latest-summary entry appears only with a non-blank label; isLastEntity = true
            // makes it request focus after its delay.
            if (initialState.initialSummaryLabel.isNotEmptyOrBlank()) {
                SectionItemWithLeftIcon(
                    title = initialState.initialSummaryLabel,
                    R.drawable.ic_webex_assistant,
                    subtitle = summaryDateTime,
                    isLastEntity = true,
                    modifier = Modifier.align(Alignment.Start)
                )
            }
        }
    }

    /**
     * Draws thumbs-up, then thumbs-down, then an optional copy button at the end of the row.
     * Callers must supply a model with both thumbsUpButton and thumbsDownButton set, since both
     * are read with !!.
     */
    @Composable
    private fun SummaryFeedBackActionView(
        model: EntityModel,
        onThumbsupCallback: () -> Unit,
        onThumbsdownCallback: () -> Unit,
    ) {
        val thumbsUp = model.thumbsUpButton!!.buttonState
        val thumbsDown = model.thumbsDownButton!!.buttonState

        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // Each state drives three outputs. For example, thumbsUp == On gives the accent tint,
            // ic_like_filled and selected = true, while any other state gives the primary tint,
            // ic_like_bold and false.
            val tintColor = getIconTintColor(thumbsUp)
            val drawable = getDrawableResource(thumbsUp, AssistantFeedbackType.ThumbsUp)
            val contentDesc = stringResource(id = R.string.catch_me_up_feedback_thumbs_up_accessibility)
            FeedbackIconButton(drawable, contentDesc, tintColor, "feedback_positive", thumbsUp == ButtonState.On, onThumbsupCallback)
            val thumbsDownTintColor = getIconTintColor(thumbsDown)
            FeedbackIconButton(getDrawableResource(thumbsDown, AssistantFeedbackType.ThumbsDown),
                               stringResource(id = R.string.catch_me_up_feedback_thumbs_down_accessibility),
                               thumbsDownTintColor,
                               "feedback_negative",
                               thumbsDown == ButtonState.On,
                               onThumbsdownCallback)
            // The copy button is offered only when restrictSummaryCopy is false.
            if (!model.restrictSummaryCopy) {
                CopyTextAction(model)
            }
        }
    }

    /**
     * Composable because it reads theme colours: an On button gets the accent colour and every
     * other state gets the primary text colour.
     */
    @Composable
    private fun getIconTintColor(buttonState: ButtonState): Color {
        return if (buttonState == ButtonState.On) {
            WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
        } else {
            WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        }
    }

    /**
     * Plain lookup: On maps to the filled icon and any other state to the bold one, chosen per
     * feedback type. Feedback types other than ThumbsUp and ThumbsDown return 0.
     */
    private fun getDrawableResource(buttonState: ButtonState, feedbackType: AssistantFeedbackType): Int {
        return when (feedbackType) {
            AssistantFeedbackType.ThumbsUp -> {
                if (buttonState == ButtonState.On) {
                    com.daltadex.teams.palette.R.drawable.ic_like_filled
                } else {
                    com.daltadex.teams.palette.R.drawable.ic_like_bold
                }
            }
            AssistantFeedbackType.ThumbsDown -> {
                if (buttonState == ButtonState.On) {
                    com.daltadex.teams.palette.R.drawable.ic_dislike_filled
                } else {
                    com.daltadex.teams.palette.R.drawable.ic_dislike_bold
                }
            }
            else -> 0
        }
    }

    /**
     * Draws an icon beside a title and an optional subtitle. The row is focusable, and
     * semantics(true) merges its children so they read as one item.
     */
    @Composable
    private fun SectionItemWithLeftIcon(
        title: String,
        @DrawableRes iconRes: Int,
        modifier: Modifier = Modifier,
        subtitle: String = "",
        isLastEntity: Boolean = false,
    ) {
        // remember keeps the same FocusRequester across recompositions, so the delayed effect
        // below targets this row.
        val focusRequester = remember { FocusRequester() }
        // focusRequester sits before focusable in the chain so that the requester attaches to this
        // row's focus target.
        Row(
            modifier = modifier
                .padding(start = 0.dp, top = 5.dp, end = 5.dp, bottom = 5.dp)
                .focusRequester(focusRequester)
                .focusable()
                .semantics(true) { },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Decorative icon fixed at 30.dp, with 5.dp vertical padding taken from inside that
            // size.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .size(30.dp)
                    .padding(vertical = 5.dp)
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WebexText.PrimaryText(
                    text = title,
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(horizontal = 5.dp),
                    isHeading = true
                )
                // The subtitle is left out when it is empty or blank, which is also the default.
                if (subtitle.isNotEmptyOrBlank()) {
                    WebexText.SecondaryText(text = subtitle, modifier = Modifier.padding(horizontal = 5.dp), fontSize = FontSize.MEDIUM)
                }
            }
        }
        // Short delay so the row is laid out before it takes focus.
        LaunchedEffect(title) {
            delay(200)
            // The effect restarts whenever title changes. When isLastEntity is false it only waits
            // 200 ms and ends without taking focus.
            if (isLastEntity)
                focusRequester.requestFocus()
        }
    }

    /**
     * isSelected is exposed through the selected semantics property, so accessibility services can
     * report the On state. The icon is drawn at 20.dp inside the IconButton.
     */
    @Composable
    private fun FeedbackIconButton(
        @DrawableRes drawableId: Int,
        contentDescription: String,
        tintColor: Color,
        testTag: String,
        isSelected: Boolean,
        onClickCallback: () -> Unit,
    ) {
        IconButton(onClick = onClickCallback, modifier = Modifier
            .testTag(testTag)
            .semantics {
                this.selected = isSelected
            }) {
            Icon(
                painter = painterResource(id = drawableId),
                contentDescription = contentDescription,
                tint = tintColor,
                modifier = Modifier.size(20.dp)
            )
        }
    }

    /**
     * Unlike the feedback icons, the tint here is fixed to the secondary text colour, the size is
     * 24.dp and the test tag is a constant.
     */
    @Composable
    private fun CopyTextIconButton(
        @DrawableRes drawableId: Int,
        contentDescription: String,
        onClickCallback: () -> Unit,
    ) {
        IconButton(onClick = onClickCallback,
                   modifier = Modifier.testTag("feeback_more_actions")) {
            Icon(
                painter = painterResource(id = drawableId),
                contentDescription = contentDescription,
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                modifier = Modifier.size(24.dp)
            )
        }
    }

    @Composable
    private fun CopyTextAction(model: EntityModel) {
        // The copy action is built from model.textContent, and the button's click just invokes the
        // action that comes back.
        val copyAction = rememberCopyTextAction(model.textContent)
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            CopyTextIconButton(
                com.daltadex.teams.palette.R.drawable.ic_copy_bold,
                stringResource(id = com.daltadex.teams.wrapper.R.string.LS_CopySummary),
                { copyAction() })
        }
    }
}
