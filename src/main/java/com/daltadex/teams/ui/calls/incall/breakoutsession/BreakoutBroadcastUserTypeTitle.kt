/*
 * Shows a broadcast user type's title as primary text, limited to two lines and ellipsized beyond
 * that.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutBroadcastUserItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class BreakoutBroadcastUserTypeTitle(
    private val userType: BreakoutBroadcastUserItem
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Uses the same text style and two-line limit as the session title composable.
        WebexText.PrimaryText(
            text = userType.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
