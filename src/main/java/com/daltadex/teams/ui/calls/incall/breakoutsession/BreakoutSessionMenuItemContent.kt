/*
 * Draws one popup entry's title as primary text, cut with an ellipsis after two lines, with its
 * enabled state taken from menu.enable.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class BreakoutSessionMenuItemContent(
    private val menu: BreakoutAssignmentMoreOptionItem
) {

    @Composable
    fun Content() {
        WebexText.PrimaryText(menu.title, maxLines = 2, overflow = TextOverflow.Ellipsis, enabled = menu.enable)
    }
}
