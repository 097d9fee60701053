/*
 * Renders a breakout participant action button's title as primary text. The text is cut to two
 * lines with an ellipsis and is enabled or disabled by the button's enable flag.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButton
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Implements a no-argument composable function type, so an instance can be passed as a composable
 * content slot.
 */
internal class AssignedDetailItemActionButtonContent(
    private val breakoutSessionParticipantsActionBtn: BreakoutSessionParticipantActionButton
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        WebexText.PrimaryText(
            text = breakoutSessionParticipantsActionBtn.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            enabled = breakoutSessionParticipantsActionBtn.enable
        )
    }
}
