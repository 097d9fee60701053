/*
 * Renders a breakout assignment more-options menu item's title as primary text, cut to two lines
 * with an ellipsis and enabled by the item's enable flag.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class AssignedHeaderMenuContent(
    private val menu: BreakoutAssignmentMoreOptionItem
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        WebexText.PrimaryText(
            text = menu.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            enabled = menu.enable
        )
    }
}
