/*
 * Draws a breakout-session status panel inside a ConstraintLayout scope, driven by the
 * ParticipantListEntryStatus held in statusDelegate. On each invocation it resets the scope,
 * creates six references and places a status row, plus an optional resource link, a join count
 * with a Join button, and buttons for all sessions and other sessions, depending on flags in the
 * status. Clicks are routed to the supplied callbacks. After placement it compares the scope's
 * helper hash code with its value before reset, and reports any change through onHelpersChanged.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset

/**
 * Holds the layout scope, callbacks and status state across recompositions; invoke() must be
 * called from within the ConstraintLayout content so that scope is the active
 * ConstraintLayoutScope.
 */
private class BreakoutSessionEntryStatusConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onJoinSessionClick: () -> Unit,
    private val joinButtonColor: ButtonJoinColors,
    private val showSessionJoinListDialog: () -> Unit,
    private val statusDelegate: MutableState<ParticipantListEntryStatus>
) {

    @Composable
    operator fun invoke() {
        // All constrainAs, createRefs and reset calls below resolve against scope, so every
        // reference belongs to the same layout pass.
        with(scope) {
            // Writes contentTracker on each run so that anything reading that state sees this
            // content run again; whether that causes work depends on the state's equality policy.
            contentTracker.value = Unit
            // Captured before reset() so the end of invoke() can tell whether this run changed the
            // set of layout helpers.
            val helperUpdater = helpersHashCode
            // Clears the previous run's references and helpers; createRefs after this starts from
            // a fresh set.
            reset()

            // All six references are created on every run, even when the composable that would own
            // one is not emitted, so constraint functions may receive references to absent
            // elements.
            val (broadcastRow, resourceLinkRow, joinCountRow, joinBtn, allSessionBtn, otherSessionBtn) = createRefs()
            Row(
                modifier = Modifier
                    .constrainAs(broadcastRow, firstConstraint)
                    .semantics(mergeDescendants = false) {
                        // With showWarningColor true and displayContent "Room closes soon", screen
                        // readers hear "Caution: Room closes soon"; otherwise just the text.
                        contentDescription = if (statusDelegate.value.showWarningColor) {
                            "Caution: ${statusDelegate.value.displayContent}"
                        } else {
                            statusDelegate.value.displayContent
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The same colour tints both the icon and the text, so a warning recolours the
                // whole row together.
                val contentTextColor = if (statusDelegate.value.showWarningColor) {
                    webexColors.bannerColors.bannerIssueText
                } else {
                    webexColors.themeTextColors.themeTextPrimaryNormal
                }
                // Decorative, so contentDescription is null; the row's semantics already carry the
                // spoken text.
                Icon(
                    painter = painterResource(id = R.drawable.ic_breakout),
                    contentDescription = null,
                    tint = contentTextColor
                )

                val annotatedStringBuilder = AnnotatedString.Builder()
                annotatedStringBuilder.append(statusDelegate.value.displayContent)
                // Each startPos/endPos pair is converted against displayContent with
                // utf8OffsetToJavaStringOffset before use as AnnotatedString indices, rather than
                // used directly as char positions.
                statusDelegate.value.boldContentPositions.forEach {
                    annotatedStringBuilder.addStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                        start = statusDelegate.value.displayContent.utf8OffsetToJavaStringOffset(it.startPos.toInt()),
                        end = statusDelegate.value.displayContent.utf8OffsetToJavaStringOffset(it.endPos.toInt())
                    )
                }
                WebexText.SecondaryAnnotatedText(
                    text = annotatedStringBuilder.toAnnotatedString(),
                    modifier = Modifier
                        .padding(start = 12.dp),
                    color = contentTextColor
                )
            }

            // An empty resourceLink means no link row, so resourceLinkRow stays unattached.
            if (statusDelegate.value.resourceLink.isNotEmpty()) {
                BreakoutSessionResourceLinkContent(
                    resourceLink = statusDelegate.value.resourceLink,
                    resourceLinkLabel = statusDelegate.value.resourceLinkLabel,
                    modifier = Modifier.constrainAs(resourceLinkRow, resourceLinkConstraint(broadcastRow))
                )
            }

            // Join count and button
            if (statusDelegate.value.showJoinButton) {
                // With three joined participants the plural resource is picked for quantity 3 and
                // formatted with 3 as its argument.
                val resources = LocalResources.current
                val particpantCountDescription = resources.getQuantityString(
                    com.daltadex.teams.R.plurals.breakout_session_status_participants_counts_accessbility,
                    statusDelegate.value.joinedParticipants.size,
                    statusDelegate.value.joinedParticipants.size
                )

                // Placed relative to joinBtn, so the count sits next to the button it describes.
                Row(
                    modifier = Modifier
                        .constrainAs(joinCountRow, joinCountConstraint(joinBtn))
                        .semantics(mergeDescendants = false) {
                            contentDescription = particpantCountDescription
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Number and icon clear their own semantics so the row's plural description is
                    // announced once instead of as separate pieces.
                    WebexText.PrimaryText(
                        text = statusDelegate.value.joinedParticipants.size.toString(),
                        modifier = Modifier
                            .wrapContentSize()
                            .clearAndSetSemantics { /* leaving this empty reduces to no semantics */ },
                        fontSize = FontSize.SMALL
                    )
                    Icon(
                        painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_participant_list_bold),
                        contentDescription = null,
                        modifier = Modifier
                            .clearAndSetSemantics { /* leaving this empty reduces to no semantics */ }
                            .padding(start = 3.dp)
                            .size(14.dp),
                        tint = webexColors.themeTextColors.themeTextPrimaryNormal
                    )
                }

                // An empty sessionName falls back to the generic join label; otherwise the session
                // name is inserted into the session-specific hint.
                val joinBtnAccessiblityLabel = if (statusDelegate.value.sessionName.isEmpty()) {
                    stringResource(id = R.string.accessibility_join_button)
                } else {
                    stringResource(id = R.string.breakout_session_join_session_accessibility, statusDelegate.value.sessionName)
                }
                // 'Join' button
                WebexButton.JoinButton(
                    modifier = Modifier.constrainAs(
                        joinBtn, joinButtonConstraint(allSessionBtn, otherSessionBtn, resourceLinkRow, broadcastRow, statusDelegate)
                    ),
                    contentDescription = stringResource(id = com.daltadex.teams.wrapper.R.string.LS_Join),
                    accessibilityHintText = joinBtnAccessiblityLabel,
                    joinButtonAppearance = joinButtonColor,
                    onClick = onJoinSessionClick.joinClick()
                )
            }

            // Click all sessions
            if (statusDelegate.value.showClickAllSessionsButon) {
                // Its constraint takes otherSessionBtn, the link row, the status row and
                // statusDelegate, so its position can depend on which other elements are shown.
                WebexButton.SecondaryOutlinedButton(
                    text = statusDelegate.value.allSessionsbuttonLabel,
                    modifier = Modifier.constrainAs(allSessionBtn, allSessionsConstraint(otherSessionBtn, resourceLinkRow, broadcastRow, statusDelegate)),
                    onClick = showSessionJoinListDialog.allSessionsClick()
                )
            }

            // Other sessions
            if (statusDelegate.value.showOtherSessionsButton) {
                // Constrained against the link row and status row only, with statusDelegate passed
                // so the constraint can read the current flags.
                WebexButton.SecondaryOutlinedButton(
                    text = statusDelegate.value.otherSessionsbuttonLabel,
                    modifier = Modifier.constrainAs(otherSessionBtn, otherSessionsConstraint(resourceLinkRow, broadcastRow, statusDelegate)),
                    onClick = showSessionJoinListDialog.otherSessionsClick()
                )
            }

            // A different hash means this run added, removed or changed helpers compared with the
            // previous run.
            if (helperUpdater != helpersHashCode) {
                // SideEffect runs onHelpersChanged only after this composition is applied, not
                // during composition itself.
                SideEffect(onHelpersChanged)
            }
        }
    }
}
