/*
 * Renders the message compose input bar: a row holding an option panel toggle wrapped in a
 * writing-tools tooltip, a rounded bordered column, and a trailing photos icon. The column stacks
 * a scheduled-message banner, an attachment row, a quote row and a divider, then the text field
 * row. Send readiness comes from the text, attachments and quote inside a LaunchedEffect, and it
 * drives the send button and the photos icon's visibility. The border color comes from
 * getBorderColorBySpace, which picks one space indicator by a fixed priority. Previews bind
 * IComposeDataHolder through Koin and render a stack of input-bar variants.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.ComposeViewUiState
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.tooltip.WebexTooltip
import com.daltadex.teams.util.getColorFromAttr

import org.koin.compose.KoinApplication
import org.koin.dsl.module

/**
 * Observes changes in [textMessage], [attachmentList], and [quote] then updates message send readiness.
 */
@Composable
fun MessageComposeInputBar(
    uiState: ComposeViewUiState,
    textMessage: MessageInputState?,
    attachmentList: List<ComposeAttachment>?,
    quote: ComposeQuote?,
    scheduledMessageInfo: String?,
    composeViewEvent: (ComposeViewEvent) -> Unit
) {
    // Remembered across recompositions and starts false, so on the very first frame the bar reads
    // as not ready even if text is present, until the effect below has run.
    var isReadyToSend by remember { mutableStateOf(false) }
    // The effect restarts whenever any of these three keys changes; uiState and
    // scheduledMessageInfo are not keys, so a schedule alone never makes the message ready.
    LaunchedEffect(textMessage, attachmentList, quote) {
        // A null message, a null field value or an empty string all give false; whitespace-only
        // text such as " " counts as text because isNotEmpty is used rather than isNotBlank.
        val hasText = textMessage?.textFieldValue?.text?.isNotEmpty() == true
        val hasAttachments = attachmentList?.isNotEmpty() == true
        // Any one source is enough, for example empty text, a null attachment list and a non-null
        // quote gives true.
        isReadyToSend = hasText || quote != null || hasAttachments
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // When height is too small, the toggle and its tooltip are dropped entirely, not just
        // hidden.
        if (!uiState.isAvailableHeightTooSmall) {
            Box(modifier = Modifier.wrapContentHeight(align = Alignment.Bottom)) {
                // The tooltip's visibility follows showWritingToolsTooltip, and its action sends
                // DismissWritingToolsTooltip; that lambda is remembered keyed on composeViewEvent,
                // so it keeps one instance across recompositions until the callback itself
                // changes.
                WebexTooltip.Rich(
                    title = stringResource(id = R.string.writing_tools_tooltip_title),
                    body = stringResource(id = R.string.writing_tools_tooltip_body),
                    show = uiState.showWritingToolsTooltip,
                    titleIconResId = com.daltadex.teams.palette.R.drawable.ic_writing_tools,
                    iconTint = webexColors.themeTextColors.themeTextAccentNormal,
                    actionLabel = stringResource(id = R.string.writing_tools_tooltip_got_it),
                    onActionClick =
                        remember(composeViewEvent) {
                            { composeViewEvent(ComposeViewEvent.DismissWritingToolsTooltip) }
                        },
                ) {
                    // The toggle is highlighted for exactly as long as the tooltip is shown, since
                    // both read the same flag.
                    OptionPanelToggle(
                        isOptionPanelOpen = uiState.isOptionPanelOpen,
                        composeViewEvent = composeViewEvent,
                        isHighlighted = uiState.showWritingToolsTooltip
                    )
                }
            }
        }
        // The column takes all width left after the toggle and icon via weight; border, background
        // and clip share the 24dp rounded shape so children stay inside the rounded corners.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .border(
                        width = 1.dp,
                        color = getBorderColorBySpace(uiState.spaceIndicators),
                        shape = RoundedCornerShape(24.dp)
                    ).background(composeOptionIconBackgroundColor, RoundedCornerShape(24.dp))
                    .clip(RoundedCornerShape(24.dp))
        ) {
            // isMentionListOpen is nullable, so the check against true treats null as closed; the
            // banner needs room, non-empty info and a closed mention list.
            if (!uiState.isAvailableHeightTooSmall && scheduledMessageInfo?.isNotEmpty() == true && uiState.isMentionListOpen != true) {
                ScheduledMessageBanner(scheduledMessageInfo, composeViewEvent)
            }
            if (attachmentList?.isNotEmpty() == true &&
                !uiState.isAvailableHeightTooSmall &&
                uiState.isEditMode != null &&
                uiState.isMentionListOpen != true
            ) {
                // Shown only when isEditMode is non-null, so a null edit mode hides the
                // attachments even when the list has entries.
                AttachmentRow(uiState.isEditMode, attachmentList, composeViewEvent)
            }
            // Same height and mention-list gates as the banner; any non-null quote is shown.
            if (!uiState.isAvailableHeightTooSmall && quote != null && uiState.isMentionListOpen != true) {
                QuoteRow(quote, composeViewEvent)
            }
            // The spacer-divider appears under the same height and mention-list gates whenever at
            // least one of attachments, schedule or quote is present, separating them from the
            // text field.
            if (uiState.isMentionListOpen != true && (
                    !uiState.isAvailableHeightTooSmall &&
                        (attachmentList?.isNotEmpty() == true || scheduledMessageInfo?.isNotEmpty() == true || quote != null)
                    )
            ) {
                HorizontalDivider(modifier = Modifier.size(8.dp))
            }
            // Both visibility and enabled state of the send button follow isReadyToSend;
            // isScheduled is true for any non-empty info, and isDisabled only when isReadOnly is
            // exactly true, so null counts as writable.
            MessageTextFieldRow(
                message = textMessage,
                spaceIndicators = uiState.spaceIndicators,
                canSend = uiState.isVoiceClipEnabled,
                showSendButton = isReadyToSend,
                sendButtonEnabled = isReadyToSend,
                isScheduled = scheduledMessageInfo?.isNotEmpty() == true,
                isDisabled = uiState.isReadOnly == true,
                isInPopUp = uiState.isOptionPanelOpen,
                useReturnAsSendKey = uiState.useReturnAsSendKey,
                composeViewEvent = composeViewEvent
            )
        }
        // The photos icon swaps with send readiness: typing "a" makes isReadyToSend true and hides
        // it, and it is also hidden for IMC or when height is too small.
        ComposeOptionIcon(
            visible = !isReadyToSend &&
                !uiState.isIMC &&
                !uiState.isAvailableHeightTooSmall,
            option = ComposeViewOption.PhotosFromInputBar,
            tint = webexColors.themeTextColors.themeTextSecondaryNormal,
            onEvent = composeViewEvent
        )
    }
}

/**
 * Null or empty indicators give a transparent border. Otherwise the first type present in the
 * order DataClassification, ExternalParticipant, PublicSpace wins. For example, a list holding
 * PublicSpace and ExternalParticipant uses ExternalParticipant's tint. A list with none of the
 * three also falls back to transparent. It is composable because it reads LocalContext.
 */
@Composable
fun getBorderColorBySpace(spaceIndicators: List<SpaceIndicator>?): Color =
    if (spaceIndicators.isNullOrEmpty()) {
        Color.Transparent
    } else {
        // The context is read only in the non-empty branch, during composition.
        val context = LocalContext.current
        listOf(
            SpaceIndicatorType.DataClassification,
            SpaceIndicatorType.ExternalParticipant,
            SpaceIndicatorType.PublicSpace
        ).firstNotNullOfOrNull { type ->
            spaceIndicators.firstOrNull { it.type == type }
        }?.let { spaceIndicatorToShow ->
            val id = spaceIndicatorToShow.tint
            // The indicator's tint is passed to getColorFromAttr on the context, and the resulting
            // int is wrapped in a Compose Color.
            Color(context.getColorFromAttr(id))
        } ?: Color.Transparent
    }

/**
 * Supplies a local Koin application so the preview has an IComposeDataHolder binding available.
 */
@Preview
@Composable
private fun MessageComposeInputBarPreview() {
    val module =
        module {
            // single gives one shared ComposeDataHolder instance for the lifetime of this Koin
            // application.
            single<IComposeDataHolder> {
                ComposeDataHolder()
            }
        }

    KoinApplication(
        application = {
            modules(module)
        }
    ) { PreviewContent() }
}

@Composable
private fun PreviewContent() {
    // Variants are stacked 20dp apart in a scrollable column so all fit in one preview.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Baseline case: empty message and no extras, so the bar is not ready, the photos icon
        // shows and the border is transparent.
        MessageComposeInputBar(
            uiState = ComposeViewUiState(isMentionListOpen = false),
            textMessage = MessageInputState(),
            attachmentList = null,
            quote = null,
            scheduledMessageInfo = null,
            composeViewEvent = {}
        )
        // Adding indicators gives the colored border while everything else matches the baseline.
        MessageComposeInputBar(
            uiState =
                ComposeViewUiState(
                    spaceIndicators = fakeSpaceIndicators,
                    isMentionListOpen = false
                ),
            textMessage = MessageInputState(),
            attachmentList = null,
            quote = null,
            scheduledMessageInfo = null,
            composeViewEvent = {}
        )

        // With the mention list open, the banner, attachment, quote and divider gates all close.
        MessageComposeInputBar(
            uiState =
                ComposeViewUiState(
                    spaceIndicators = fakeSpaceIndicators,
                    isMentionListOpen = true
                ),
            textMessage = MessageInputState(),
            attachmentList = null,
            quote = null,
            scheduledMessageInfo = null,
            composeViewEvent = {}
        )

        // The text "Hello" makes the bar ready, so the send button shows and the photos icon
        // hides.
        MessageComposeInputBar(
            uiState =
                ComposeViewUiState(
                    spaceIndicators = fakeSpaceIndicators,
                    isMentionListOpen = true,
                ),
            textMessage = MessageInputState(TextFieldValue("Hello")),
            attachmentList = null,
            quote = null,
            scheduledMessageInfo = null,
            composeViewEvent = {}
        )

        // Long text with three attachments and a schedule exercises the banner, divider and text
        // field growth, and the attachment row if the default edit mode is non-null.
        MessageComposeInputBar(
            uiState =
                ComposeViewUiState(
                    spaceIndicators = fakeSpaceIndicators,
                    isVoiceClipEnabled = false
                ),
            textMessage =
                MessageInputState(
                    TextFieldValue(
                        "Penguins are a group of flightless semi-aquatic sea birds which live" +
                            " almost exclusively in the Southern Hemisphere. Only one species," +
                            " the Galapagos penguin, lives at, and slightly north of, the equator. Highly adapted for life in the ocean water," +
                            " penguins have countershaded dark and white plumage and flippers for swimming. Most penguins feed on krill," +
                            " fish, squid and other forms of sea life which they catch with their bills and swallow whole while swimming." +
                            " A penguin has a spiny tongue and powerful jaws to grip slippery prey.[4]"
                    )
                ),
            attachmentList =
                listOf(
                    ComposeAttachment("1", null, "photo.jpg"),
                    ComposeAttachment("2", null, "document.pdf"),
                    ComposeAttachment("3", null, "photo.exe")
                ),
            quote = null,
            scheduledMessageInfo = "Friday at 1 PM",
            composeViewEvent = {}
        )

        // Quote plus schedule shows both the banner and the quote row above the divider.
        MessageComposeInputBar(
            uiState =
                ComposeViewUiState(
                    spaceIndicators = fakeSpaceIndicators,
                    isVoiceClipEnabled = false
                ),
            textMessage = MessageInputState(TextFieldValue("Hello")),
            attachmentList = null,
            quote =
                ComposeQuote(
                    "Jordan",
                    "Hi everyone"
                ),
            scheduledMessageInfo = "Friday at 1 PM",
            composeViewEvent = {}
        )

        // All three extras at once: the banner, attachments and quote stack in that order.
        MessageComposeInputBar(
            uiState =
                ComposeViewUiState(
                    spaceIndicators = fakeSpaceIndicators,
                    isVoiceClipEnabled = false
                ),
            textMessage = MessageInputState(TextFieldValue("Hello")),
            attachmentList =
                listOf(
                    ComposeAttachment("1", null, "photo.jpg"),
                    ComposeAttachment("2", null, "document.pdf"),
                    ComposeAttachment("3", null, "photo.exe")
                ),
            quote =
                ComposeQuote(
                    "Jordan",
                    "Hi everyone"
                ),
            scheduledMessageInfo = "Friday at 1 PM",
            composeViewEvent = {}
        )

        // Attachments without a schedule or quote check that the divider still appears for
        // attachments alone.
        MessageComposeInputBar(
            uiState =
                ComposeViewUiState(
                    spaceIndicators = fakeSpaceIndicators,
                    isVoiceClipEnabled = false
                ),
            textMessage = MessageInputState(TextFieldValue("Hello")),
            attachmentList =
                listOf(
                    ComposeAttachment("1", null, "photo.jpg"),
                    ComposeAttachment("2", null, "document.pdf"),
                    ComposeAttachment("3", null, "photo.exe")
                ),
            quote = null,
            scheduledMessageInfo = null,
            composeViewEvent = {}
        )
    }
}
