/*
 * Provides two error-styled banners for unsent messages, plus previews that show them. The summary
 * banner pairs an icon and label with a View button. The per-message banner pairs them with an
 * optional Resend button and a Delete button. Both banners share the sizing constants and test
 * tags declared in UnsentMessageBanners, and they take all text and click handlers from the
 * caller. The full-flow preview runs a small state machine: a button advances a transition, which
 * re-creates the remembered banner state, and a LaunchedEffect keyed on the transition id then
 * steps the banner through timed statuses.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.components.FontType
import com.daltadex.teams.uitoolkit.components.FontWeight
import com.daltadex.teams.uitoolkit.components.getFontStyle
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.wrapper.R

@Preview(apiLevel = 33)
@Composable
private fun UnsentMessagesSummaryBannerPreview() = WebexTeamsTheme {
    // Shows the summary banner alone, with a fixed label and a View handler that does nothing.
    UnsentMessageBanners.UnsentMessagesSummaryBanner(
        label = "3 messages not sent",
        onViewClicked = {},
    )
}

@Preview(apiLevel = 33)
@Composable
private fun UnsentMessageBannerPreview() = WebexTeamsTheme {
    // A long label shows how the text wraps beside the Resend and Delete buttons.
    UnsentMessageBanners.UnsentMessageBanner(
        label = "Hey #everyone can I order 2 sandwiches to my tower because we are working with the team in the office today. notify @channel",
        modifier = Modifier.testTag("unsent_messages_sent_successfully_banner"),
        onRetryClicked = {},
        onDeleteClicked = {},
    )
}

@Preview(apiLevel = 33)
@Composable
private fun UnsentMessagesFullFlowPreview() = WebexTeamsTheme {
    // Holds the last button-driven step. transitionId grows by one on every click, so each click
    // gives a new key even when the statuses repeat.
    var transition by remember {
        mutableStateOf(UnsentMessagesTransition(0, null, null))
    }

    // Re-created whenever any transition field changes, so each click discards the previous
    // banner. A move to NOT_SENT or SENDING_ACTIVE restarts at WAITING_TO_SEND. Any other move
    // shows the status it came from, and with no previous status the banner stays hidden. The Int
    // is a step key that the timer below compares against.
    var banner: Pair<UnsentMessageStatus, Int?>? by remember(
        transition.transitionId,
        transition.lastFromStatus,
        transition.lastToStatus,
    ) {
        mutableStateOf(
            when {
                transition.lastToStatus == UnsentMessageStatus.NOT_SENT -> (UnsentMessageStatus.WAITING_TO_SEND to 0)
                transition.lastToStatus == UnsentMessageStatus.SENDING_ACTIVE -> (UnsentMessageStatus.WAITING_TO_SEND to 0)
                else -> transition.lastFromStatus?.let { it to 0 }
            },
        )
    }

    // Restarts on each click and cancels the previous run. Each step fires only if the banner
    // still holds the exact pair the prior step set, so a reset to null makes every later step do
    // nothing. Example: after the first click the banner is WAITING_TO_SEND to 0, becomes NOT_SENT
    // at 2s and SENDING_ACTIVE at 6s, becomes SENT at 8s and is hidden at 11s. On the second
    // click, (2, NOT_SENT, WAITING_TO_SEND) starts at NOT_SENT to 0, so the first step is skipped
    // and SENDING_ACTIVE comes at 6s.
    LaunchedEffect(transition.transitionId) {
        banner?.let { (_, timerKey) ->
            delay(2_000)
            if (banner == UnsentMessageStatus.WAITING_TO_SEND to timerKey) {
                banner = UnsentMessageStatus.NOT_SENT to 0
            }
            delay(4_000)
            if (banner == UnsentMessageStatus.NOT_SENT to 0) {
                banner = UnsentMessageStatus.SENDING_ACTIVE to 1
            }
            delay(2_000)
            if (banner == UnsentMessageStatus.SENDING_ACTIVE to 1) {
                banner = UnsentMessageStatus.SENT to 2
            }
            delay(3_000)
            if (banner == UnsentMessageStatus.SENT to 2) {
                banner = null
            }
        }
    }

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // This when has no else branch, so it covers every UnsentMessageStatus value. The
            // button cycles through NOT_SENT, WAITING_TO_SEND, SENDING_ACTIVE and SENT, then back
            // to NOT_SENT.
            val nextStatus = when (transition.lastToStatus) {
                null, UnsentMessageStatus.SENT -> UnsentMessageStatus.NOT_SENT
                UnsentMessageStatus.NOT_SENT -> UnsentMessageStatus.WAITING_TO_SEND
                UnsentMessageStatus.WAITING_TO_SEND -> UnsentMessageStatus.SENDING_ACTIVE
                UnsentMessageStatus.SENDING_ACTIVE -> UnsentMessageStatus.SENT
            }

            // Builds the next transition from the current one: the id grows by one, the old target
            // becomes the source, and nextStatus becomes the new target.
            Button(onClick = {
                transition.let { state ->
                    transition =
                        UnsentMessagesTransition(
                            transitionId = state.transitionId + 1,
                            lastFromStatus = state.lastToStatus,
                            lastToStatus = nextStatus,
                        )
                }
            }) { Text(text = "transition to $nextStatus") }

            // Clears both states. The new transition also changes the effect key, unless the id
            // was already 0.
            Button(onClick = {
                transition = UnsentMessagesTransition(0, null, null)
                banner = null
            }) { Text(text = "reset") }
        }

        // Any in-progress or sent status shows the summary banner, while NOT_SENT shows the
        // per-message banner.
        banner?.let { (status, _) ->
            when (status) {
                UnsentMessageStatus.WAITING_TO_SEND, UnsentMessageStatus.SENDING_ACTIVE, UnsentMessageStatus.SENT -> {
                    UnsentMessageBanners.UnsentMessagesSummaryBanner(label = "3 messages not sent", onViewClicked = {})
                }
                UnsentMessageStatus.NOT_SENT -> {
                    UnsentMessageBanners.UnsentMessageBanner(
                        label = "Hey #everyone can I order 2 sandwiches to my tower because we are working with the team in the office today. notify @channel",
                        modifier = Modifier.testTag("unsent_message_not_sent_banner"),
                        onRetryClicked = {},
                        onDeleteClicked = {},
                    )
                }
            }
        }
    }
}

/**
 * Compose banner composables for unsent messages.
 *
 * Two variants:
 *  • [UnsentMessagesSummaryBanner] — a summary banner with a "View" action.
 *  • [UnsentMessageBanner] — a per-message banner with Resend and Delete actions.
 *
 * The composables are pure UI: the caller supplies the display strings and click handlers.
 */
object UnsentMessageBanners
{
    // Shared by both banners. BUTTON_GAP also spaces the icon from its label.
    private val BANNER_MIN_HEIGHT = 48.dp
    private val BANNER_VERTICAL_PADDING = 4.dp
    private val ICON_TOP_PADDING = 2.dp
    private val BUTTON_GAP = 8.dp

    /**
     * Test tags applied to the banner surfaces and their buttons.
     */
    object TestTags
    {
        /** Per-message banner surface. */
        const val perMessageBanner = "unsent_message_banner"

        /** Per-message banner's Resend (retry) TextButton. */
        const val perMessageRetryButton = "unsent_message_retry_button"

        /** Per-message banner's Delete TextButton. */
        const val perMessageDeleteButton = "unsent_message_delete_button"

        /** Summary banner surface. */
        const val summaryBanner = "unsent_messages_summary_banner"

        /** Summary banner's View TextButton. */
        const val summaryBannerViewButton = "unsent_messages_summary_view_button"
    }

    /**
     * Summary banner for unsent messages.
     */
    @Composable
    fun UnsentMessagesSummaryBanner(
        label: String,
        onViewClicked: () -> Unit,
        modifier: Modifier = Modifier,
        viewLabel: String = "View",
    )
    {
        val bannerColors = WebexTeamsTheme.colors.bannerColors
        // Adds the summary test tag on top of whatever modifier the caller passes. The surface
        // uses the theme's error background and error text colors.
        Surface(
            modifier = modifier.testTag(TestTags.summaryBanner),
            shape = RoundedCornerShape(12.dp),
            color = bannerColors.bannerErrorBackground,
            contentColor = bannerColors.bannerErrorText,
        )
        {
            // The row is at least 48dp tall, with 4dp of padding above and below, and a taller
            // label makes it grow. The weighted inner row takes whatever width the button leaves,
            // so a long label wraps instead of pushing the View button out.
            Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = BANNER_MIN_HEIGHT)
                        .padding(vertical = BANNER_VERTICAL_PADDING))
            {
                // Icon + label, vertically centered.
                Row(
                    modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(start = 16.dp, end = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                )
                {
                    // The icon is decorative, so it has no content description. Its 2dp top
                    // padding plus its 18dp size make it 20dp tall in total.
                    Icon(
                        imageVector = Icons.Default.ErrorOutline,
                        contentDescription = null,
                        modifier = Modifier
                                .padding(top = ICON_TOP_PADDING)
                                .size(18.dp),
                        tint = bannerColors.bannerErrorText,
                    )
                    Spacer(modifier = Modifier.width(BUTTON_GAP))
                    Text(
                        text = label,
                        style = getFontStyle(FontType.CAPTION, FontWeight.NORMAL),
                    )
                }
                // View has a transparent container, so only its text shows, in the error text
                // color. viewLabel defaults to the literal "View", while the per-message banner's
                // labels default to string resources.
                TextButton(
                    modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .testTag(TestTags.summaryBannerViewButton),
                    onClick = onViewClicked,
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = bannerColors.bannerErrorText,
                    ),
                )
                {
                    Text(
                        text = viewLabel,
                        style = getFontStyle(FontType.CAPTION, FontWeight.MEDIUM),
                    )
                }
            }
        }
    }

    /**
     * Per-message banner for a single unsent message.
     */
    @Composable
    fun UnsentMessageBanner(
        label: String,
        onRetryClicked: () -> Unit,
        onDeleteClicked: () -> Unit,
        modifier: Modifier = Modifier,
        retryLabel: String = stringResource(R.string.LS_Resend),
        deleteLabel: String = stringResource(R.string.LS_DeleteMessageAction),
        count: Int = 2,
    )
    {
        val bannerColors = WebexTeamsTheme.colors.bannerColors
        // The empty semantics block with mergeDescendants set to false adds a node that does not
        // merge its children, so the label and both buttons stay separate accessibility nodes.
        Surface(
            modifier = modifier
                    .semantics(mergeDescendants = false) { }
                    .testTag(TestTags.perMessageBanner),
            shape = RoundedCornerShape(12.dp),
            color = bannerColors.bannerErrorBackground,
            contentColor = bannerColors.bannerErrorText,
        )
        {
            // Unlike the summary banner, this row centers its children vertically and reserves
            // 16dp between the label area and the buttons.
            Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = BANNER_MIN_HEIGHT)
                        .padding(
                            vertical = BANNER_VERTICAL_PADDING,
                        ),
                verticalAlignment = Alignment.CenterVertically,
            )
            {
                // Icon + label, vertically centered.
                Row(
                    modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(start = 16.dp, end = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                )
                {
                    Icon(
                        imageVector = Icons.Default.ErrorOutline,
                        contentDescription = null,
                        modifier = Modifier
                                .padding(top = ICON_TOP_PADDING)
                                .size(18.dp),
                        tint = bannerColors.bannerErrorText,
                    )
                    Spacer(modifier = Modifier.width(BUTTON_GAP))
                    Text(
                        text = label,
                        style = getFontStyle(FontType.CAPTION, FontWeight.NORMAL),
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))

                // The Resend button and the gap after it appear only when count is 1 or more. With
                // the default of 2 both buttons show, and 0 or any negative value leaves only
                // Delete.
                if (count >= 1)
                {
                    TextButton(
                        modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .testTag(TestTags.perMessageRetryButton),
                        onClick = onRetryClicked,
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = bannerColors.bannerErrorText,
                        ),
                    )
                    {
                        Text(
                            text = retryLabel,
                            style = getFontStyle(FontType.CAPTION, FontWeight.MEDIUM),
                        )
                    }
                    Spacer(modifier = Modifier.width(BUTTON_GAP))
                }
                // Delete always shows and uses the same transparent styling as Resend.
                TextButton(
                    modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .testTag(TestTags.perMessageDeleteButton),
                    onClick = onDeleteClicked,
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = bannerColors.bannerErrorText,
                    ),
                )
                {
                    Text(
                        text = deleteLabel,
                        style = getFontStyle(FontType.CAPTION, FontWeight.MEDIUM),
                    )
                }
            }
        }
    }
}
