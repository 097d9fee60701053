/*
 * Composes a breakout-session status banner inside a ConstraintLayoutScope. An icon-and-message
 * row is always shown. A resource link, a participant counter with a join button, and two
 * session-list buttons are each shown only when the matching field or flag of the current
 * ParticipantListEntryStatus allows it. Six refs are created on every pass, and each element
 * attaches a remembered constraint block to its own ref; some blocks name sibling refs even when
 * those siblings are not composed. The semantics and constraint builders receive statusDelegate
 * itself rather than a snapshot of the status. After composition, a SideEffect built from the
 * scope, the start and end sets and the channel runs.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset
import kotlinx.coroutines.channels.Channel
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR

@Composable
internal fun BreakoutSessionEntryStatusConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    onJoinSessionClick: () -> Unit,
    joinButtonColor: ButtonJoinColors,
    showSessionJoinListDialog: () -> Unit,
    statusDelegate: MutableState<ParticipantListEntryStatus>
) {
    // Reading through the delegate makes this composition observe the state, so each later read of
    // status sees the latest value.
    val status by statusDelegate
    // The tracker is written on every composition, so any observers of this state can see that the
    // content was composed again.
    contentTracker.value = Unit
    // The source is set only while it is still Unknown, so a value that is already recorded is
    // never overwritten.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the scope's state from the previous pass before the refs are created and constrained
    // again.
    scope.reset()
    with(scope) {
        // All six refs are created even when their elements are hidden, so constraint blocks can
        // always name them.
        val (refIcon, refMessage, refCounter, refButton, refAllSessionsButton, refOtherSessionsButton) = scope.createRefs()
        Row(
            modifier = Modifier
                .constrainAs(
                    refIcon,
                    constrainBlock = remember {
                        // The remember call has no key, so the block is built once and reused for
                        // as long as this call site stays in the composition.
                        iconStartConstraint()
                    }
                )
                .semantics(mergeDescendants = false, bannerSemantics(statusDelegate)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The warning colour is shared by the icon tint and the message text, so both switch
            // together when showWarningColor changes.
            val textColor =
                if (status.showWarningColor) webexColors.bannerColors.bannerIssueText
                else webexColors.themeTextColors.themeTextPrimaryNormal
            // The contentDescription is null because the row's own semantics describe the banner.
            Icon(
                painter = painterResource(R.drawable.ic_breakout),
                contentDescription = null,
                tint = textColor
            )
            WebexText.SecondaryAnnotatedText(
                buildAnnotatedString {
                    append(status.displayContent)
                    // Bold ranges are converted with utf8OffsetToJavaStringOffset before being
                    // used as indices into the appended displayContent.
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
        // The link and refMessage are composed only for a non-empty resourceLink, yet later
        // constraint blocks still reference refMessage.
        if (status.resourceLink.isNotEmpty()) {
            BreakoutSessionResourceLinkContent(
                status.resourceLink,
                status.resourceLinkLabel,
                modifier = Modifier.constrainAs(
                    refMessage,
                    constrainBlock = remember(refIcon) {
                        // The block is rebuilt only when refIcon changes.
                        resourceLinkConstraint(refIcon)
                    }
                )
            )
        }
        if (status.showJoinButton) {
            // The same count is passed as both the plural selector and the format argument, so,
            // for example, three joined participants select the plural form and fill in 3.
            val participantCountDescription = LocalResources.current.getQuantityString(
                R.plurals.breakout_session_status_participants_counts_accessbility,
                status.joinedParticipants.size,
                status.joinedParticipants.size
            )
            // The counter is placed relative to refButton, which is constrained further down in
            // this same branch.
            Row(
                modifier = Modifier
                    .constrainAs(
                        refCounter,
                        constrainBlock = remember(refButton) {
                            participantsCountConstraint(refButton)
                        }
                    )
                    .semantics(false, participantsCountSemantics(participantCountDescription)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                WebexText.PrimaryText(
                    status.joinedParticipants.size.toString(),
                    modifier = Modifier
                        .wrapContentSize()
                        .clearAndSetSemantics(remember { countTextSemantics() }),
                    fontSize = FontSize.SMALL
                )
                Icon(
                    painter = painterResource(PaletteR.drawable.ic_participant_list_bold),
                    contentDescription = null,
                    modifier = Modifier
                        .clearAndSetSemantics(remember { countIconSemantics() })
                        .padding(start = 3.dp)
                        .size(14.dp),
                    tint = webexColors.themeTextColors.themeTextPrimaryNormal
                )
            }
            WebexButton.JoinButton(
                modifier = Modifier.constrainAs(
                    refButton,
                    constrainBlock = remember(refAllSessionsButton, refOtherSessionsButton, refMessage, refIcon) {
                        // The block is keyed on the four refs it names, and it receives
                        // statusDelegate rather than the current status value.
                        joinButtonConstraint(
                            refAllSessionsButton,
                            refOtherSessionsButton,
                            refMessage,
                            refIcon,
                            statusDelegate
                        )
                    }
                ),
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
        // The flag name is used here exactly as declared on the status model.
        if (status.showClickAllSessionsButon) {
            // This button and the other-sessions button both call showSessionJoinListDialog; only
            // their labels and positions differ.
            WebexButton.SecondaryOutlinedButton(
                onClick = showSessionJoinListDialog,
                modifier = Modifier.constrainAs(
                    refAllSessionsButton,
                    constrainBlock = remember(refOtherSessionsButton, refMessage, refIcon) {
                        // As with the join button, the block is keyed on the refs it names and
                        // receives the state delegate.
                        allSessionsConstraint(refOtherSessionsButton, refMessage, refIcon, statusDelegate)
                    }
                ),
                status.allSessionsbuttonLabel
            )
        }
        if (status.showOtherSessionsButton) {
            WebexButton.SecondaryOutlinedButton(
                onClick = showSessionJoinListDialog,
                modifier = Modifier.constrainAs(
                    refOtherSessionsButton,
                    constrainBlock = remember(refMessage, refIcon) {
                        // This block names only refMessage and refIcon, so it does not depend on
                        // the join or all-sessions buttons.
                        otherSessionsConstraint(
                            refMessage,
                            refIcon,
                            statusDelegate
                        )
                    }
                ),
                status.otherSessionsbuttonLabel
            )
        }
    }
    // SideEffect runs after every successful composition.
    SideEffect(
        effect = remember(scope, channel) {
            // The effect lambda is rebuilt only when scope or channel changes; start and end are
            // passed as state holders, so the effect is not rebuilt when their values change.
            constraintSideEffect(scope, start, end, channel)
        }
    )
}
