/*
 * Renders a breakout-session status banner in the call participant list: a rounded surface holding
 * an icon with a partly bold message, an optional tappable resource link, and a right-aligned row
 * of buttons. The banner's content comes from a ParticipantListEntryStatus. The main composable
 * keeps that status in local state and replaces it whenever the caller passes a new one. While the
 * status asks for it, the composable also replaces it with the result of updateStatus once a
 * second. Clicks go back to the caller through callbacks. The link composable opens its URI on tap
 * and copies it on long press.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.scf.commonhead.models.Contact
import com.daltadex.scf.commonhead.models.HitPosition
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.util.UIUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

/**
 * Keeps the displayed status in local state so the one-second poll can change it without any
 * action from the caller. Callers provide updateStatus to produce a fresh status on each tick. The
 * all-sessions and other-sessions buttons both call showSessionJoinListDialog, and only the join
 * button calls onJoinSessionClick.
 */
@Composable
internal fun BreakoutSessionEntryStatusContent(
    initStatus: ParticipantListEntryStatus,
    joinButtonColor: ButtonJoinColors,
    updateStatus: () -> ParticipantListEntryStatus,
    onJoinSessionClick: () -> Unit,
    showSessionJoinListDialog: () -> Unit
) {
    // Seeded once from initStatus. Later values arrive only through the two effects below, so code
    // that read initStatus directly would miss every timer refresh.
    var status by remember { mutableStateOf(initStatus) }
    // rememberUpdatedState lets the running loop call the latest updateStatus lambda without
    // restarting the effect when the caller passes a new lambda on recomposition.
    val currentUpdateStatus by rememberUpdatedState(updateStatus)
    // Ensuring that the UI is refreshed when any of the properties the status object changes
    LaunchedEffect(initStatus) {
        // The key is compared by equality, so this reruns only when the caller passes a status
        // that differs from the previous key. It overwrites whatever value the timer last wrote.
        status = initStatus
    }
    // Run the timer when the status object has said it needs to
    LaunchedEffect(status.needUpdateTimer) {
        // Keyed on the flag, so a status that turns the flag on starts the loop. A later status
        // that turns it off cancels the running coroutine, and the relaunched effect returns here
        // at once.
        if (!status.needUpdateTimer) return@LaunchedEffect
        while (isActive) {
            // The delay comes first, so the first refresh lands one second after the flag turns
            // on, not immediately.
            delay(TimeUnit.SECONDS.toMillis(1))
            // If the returned status clears needUpdateTimer, the changed key cancels this loop on
            // the next composition.
            status = currentUpdateStatus()
        }
    }

    // Gives the whole banner 16dp corners.
    val lcbButtonShape = RoundedCornerShape(16.dp)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        shape = lcbButtonShape,
        color = if (status.showWarningColor) {
            // The warning state switches this background and the icon and text tint below
            // together, and it adds a "Caution:" prefix to the spoken description.
            webexColors.bannerColors.bannerIssueBackground
        } else {
            webexColors.bannerColors.bannerToastBackground
        }
    ) {
        ConstraintLayout(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        ) {
            // All six refs are created even when their composables are not emitted, so the
            // constraints below may name a ref with no layout, e.g. refMessage when resourceLink
            // is empty.
            val (refIcon, refMessage, refCounter, refButton, refAllSessionsButton, refOtherSessionsButton) = createRefs()
            // The buttons sit below the resource link when there is one, else below the message.
            val buttonsTop = if (status.resourceLink.isNotEmpty()) refMessage else refIcon
            // Pinned to the top start. The row's description repeats the message, with the caution
            // prefix in the warning state. The icon carries no description of its own.
            Row(
                modifier = Modifier
                    .constrainAs(refIcon) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .semantics(mergeDescendants = false) {
                        contentDescription = if (status.showWarningColor) {
                            "Caution: ${status.displayContent}"
                        } else {
                            status.displayContent
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val textColor =
                    if (status.showWarningColor) webexColors.bannerColors.bannerIssueText
                    else webexColors.themeTextColors.themeTextPrimaryNormal
                Icon(
                    painter = painterResource(R.drawable.ic_breakout),
                    contentDescription = null,
                    tint = textColor
                )
                WebexText.SecondaryAnnotatedText(
                    buildAnnotatedString {
                        // Worked example: in the preview message, which is all ASCII, bytes 14 to
                        // 30 map to the same indices and bold "breakout session". With a
                        // multi-byte character such as an accented letter, byte offsets run ahead
                        // of character indices, which is why the conversion is needed.
                        append(status.displayContent)
                        // Bold positions arrive as UTF-8 byte offsets and are converted to string
                        // indices before use.
                        status.boldContentPositions.forEach {
                            addStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                ), status.displayContent.utf8OffsetToJavaStringOffset(it.startPos.toInt()),
                                status.displayContent.utf8OffsetToJavaStringOffset(it.endPos.toInt())
                            )
                        }
                    },
                    modifier = Modifier.padding(start = 12.dp),
                    color = textColor,
                )
            }
            // This non-empty check must match the one that picks buttonsTop. Otherwise the buttons
            // would be placed below a ref that has no layout.
            if (status.resourceLink.isNotEmpty()) {
                BreakoutSessionResourceLinkContent(
                    status.resourceLink,
                    status.resourceLinkLabel,
                    modifier = Modifier.constrainAs(refMessage) {
                        top.linkTo(refIcon.bottom, margin = 8.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                )
            }
            if (status.showJoinButton) {
                // The count is passed both as the plural quantity and as the format argument, so
                // zero, one and many participants each get the plural form the resources define
                // for that number.
                val participantCountDescription = LocalResources.current.getQuantityString(
                    R.plurals.breakout_session_status_participants_counts_accessbility,
                    status.joinedParticipants.size,
                    status.joinedParticipants.size
                )
                // Centred vertically on the join button and placed 8dp to its left. The counter is
                // emitted only inside this branch, so it never appears without the join button.
                Row(
                    modifier = Modifier
                        .constrainAs(refCounter) {
                            top.linkTo(refButton.top)
                            bottom.linkTo(refButton.bottom)
                            end.linkTo(refButton.start, margin = 8.dp)
                        }
                        .semantics(mergeDescendants = false) {
                            contentDescription = participantCountDescription
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The number and icon clear their own semantics, so a screen reader announces
                    // only the row's plural description instead of a bare digit.
                    WebexText.PrimaryText(
                        status.joinedParticipants.size.toString(),
                        modifier = Modifier
                            .wrapContentSize()
                            .clearAndSetSemantics { },
                        fontSize = FontSize.SMALL
                    )
                    Icon(
                        painter = painterResource(PaletteR.drawable.ic_participant_list_bold),
                        contentDescription = null,
                        modifier = Modifier
                            .clearAndSetSemantics { }
                            .padding(start = 3.dp)
                            .size(14.dp),
                        tint = webexColors.themeTextColors.themeTextPrimaryNormal
                    )
                }
                // The buttons form a right-to-left chain. With both secondary buttons shown, Join
                // ends 8dp before All Sessions, All Sessions ends 8dp before Other Sessions, and
                // Other Sessions sits at the parent end. With neither shown, Join sits at the
                // parent end with no margin. An empty sessionName falls back to the generic join
                // description.
                WebexButton.JoinButton(
                    modifier = Modifier.constrainAs(refButton) {
                        top.linkTo(buttonsTop.bottom, margin = 8.dp)
                        end.linkTo(
                            when {
                                status.showClickAllSessionsButon -> refAllSessionsButton.start
                                status.showOtherSessionsButton -> refOtherSessionsButton.start
                                else -> parent.end
                            },
                            margin = if (status.showClickAllSessionsButon || status.showOtherSessionsButton) 8.dp else 0.dp
                        )
                    },
                    onClick = onJoinSessionClick,
                    text = stringResource(id = WrapperR.string.LS_Join),
                    contentDescription = if (status.sessionName.isEmpty())
                        stringResource(id = R.string.accessibility_join_button)
                    else
                        stringResource(
                            id = R.string.breakout_session_join_session_accessibility,
                            status.sessionName
                        ),
                    colors = joinButtonColor
                )
            }
            // This button can appear without the join button. Its end anchor depends only on
            // whether the other-sessions button is present.
            if (status.showClickAllSessionsButon) {
                WebexButton.SecondaryOutlinedButton(
                    onClick = showSessionJoinListDialog,
                    modifier = Modifier.constrainAs(refAllSessionsButton) {
                        top.linkTo(buttonsTop.bottom, margin = 8.dp)
                        end.linkTo(
                            if (status.showOtherSessionsButton) refOtherSessionsButton.start else parent.end,
                            margin = if (status.showOtherSessionsButton) 8.dp else 0.dp
                        )
                    },
                    text = status.allSessionsbuttonLabel
                )
            }
            // This button is the rightmost in the chain whenever it is shown. It opens the same
            // dialog as the all-sessions button and differs only in its label.
            if (status.showOtherSessionsButton) {
                WebexButton.SecondaryOutlinedButton(
                    onClick = showSessionJoinListDialog,
                    modifier = Modifier.constrainAs(refOtherSessionsButton) {
                        top.linkTo(buttonsTop.bottom, margin = 8.dp)
                        end.linkTo(parent.end)
                    },
                    text = status.otherSessionsbuttonLabel
                )
            }
        }
    }
}


/**
 * Shows a link icon with a label above the full URL. The whole column acts as one button: a tap
 * opens the link and a long press copies it. The long-press label is announced to accessibility
 * services as the copy action.
 */
@Composable
fun BreakoutSessionResourceLinkContent(
    link: String,
    text: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val copyLinkDescription = stringResource(id = R.string.option_copy_link)
    Column(
        modifier = modifier
            .combinedClickable(
                role = Role.Button,
                onLongClickLabel = copyLinkDescription,
                onLongClick = remember(context, link, text) {
                    { // on long click
                        // The lambda is remembered against context, link and text, so
                        // combinedClickable gets a new handler only when one of those changes. The
                        // toast is shown only when hasAndroid13() returns false.
                        UIUtils.copyToClipboard(context, link, text)
                        if (!hasAndroid13()) {
                            Toaster.showShort(context, R.string.copied)
                        }
                    }
                },
                onClick = remember(uriHandler, link) {
                    { // on click
                        // Passes the raw link string to the platform URI handler supplied by
                        // composition.
                        uriHandler.openUri(link)
                    }
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_link_bold),
                contentDescription = null,
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
            )
            // The label text sits 12dp after the 16dp icon.
            WebexText.PrimaryText(
                modifier = Modifier.padding(start = 12.dp),
                text = text,
                fontSize = FontSize.MEDIUM,
            )
        }
        // The 28dp start padding equals the 16dp icon plus the 12dp label padding, so the URL
        // lines up under the label. Long URLs are cut to one line with an ellipsis.
        WebexText.SecondaryText(
            modifier = Modifier
                .padding(start = 28.dp, top = 4.dp)
                .fillMaxWidth(),
            text = link,
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
        )
    }
}


/**
 * Builds a sample status in the warning state with a resource link, one joined contact, and the
 * join and all-sessions buttons. needUpdateTimer is false, so the blank updateStatus lambda is
 * never called.
 */
@Preview
@Composable
fun Preview() {
    WebexTeamsTheme {
        val entry = ParticipantListEntryStatus()
        // Exactly 30 ASCII characters long, which the bold range below relies on.
        entry.displayContent = "You/'are in a breakout session"
        entry.resourceLink = "https://meetings.example/breakout/session-link"
        entry.resourceLinkLabel = "Resource link:"
        entry.joinedParticipants = listOf(Contact())
        entry.showJoinButton = true
        entry.showClickAllSessionsButon = true
        entry.allSessionsbuttonLabel = "All Sessions"
        entry.showOtherSessionsButton = false
        entry.otherSessionsbuttonLabel = "Other Sessions"
        entry.needUpdateTimer = false
        entry.showWarningColor = true
        // Bytes 14 to 30 of the all-ASCII message cover the last two words, so the preview shows
        // "breakout session" in bold.
        entry.boldContentPositions = listOf(HitPosition().also { it.startPos = 14L; it.endPos = 30L })
        BreakoutSessionEntryStatusContent(
            initStatus = entry,
            joinButtonColor = webexColors.buttonJoinColors,
            updateStatus = { ParticipantListEntryStatus() },
            onJoinSessionClick = {},
            showSessionJoinListDialog = {},
        )
    }
}
