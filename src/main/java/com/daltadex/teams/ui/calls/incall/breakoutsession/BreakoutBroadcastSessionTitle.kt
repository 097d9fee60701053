/*
 * Shows a breakout session's name as primary text, cut to two lines with an ellipsis when longer.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutBroadcastItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class BreakoutBroadcastSessionTitle(
    private val session: BreakoutBroadcastItem
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The name is read from the item's bosession on each composition.
        WebexText.PrimaryText(
            text = session.bosession.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
