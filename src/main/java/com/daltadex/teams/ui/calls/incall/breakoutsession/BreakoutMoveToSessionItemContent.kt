/*
 * Draws one row of a lazy list of breakout sessions that a contact can be moved to. The row shows
 * the target session's name, and a tap reports the source contact together with that session
 * through onMoveTo. The class holds only these three values and keeps no state.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Suppress("CyclomaticComplexMethod")
internal class BreakoutMoveToSessionItemContent(
    private val onMoveTo: (BreakoutSessionContact, BreakoutSessionItem) -> Unit,
    private val sourceBreakoutSessionItem: BreakoutSessionContact,
    private val breakoutSessionItem: BreakoutSessionItem
) {

    /**
     * This is an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item.
     */
    @Composable
    fun LazyItemScope.Content() {
        val modifier = Modifier
            .fillMaxWidth()
        Box(
            modifier = modifier
                .clickable {
                    // The arguments are captured when the row is built, so each row reports its
                    // own session and never the one currently selected.
                    onMoveTo(sourceBreakoutSessionItem, breakoutSessionItem)
                }
                .padding(top = 12.dp, bottom = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            WebexText.PrimaryText(
                text = breakoutSessionItem.name,
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Start
            )
        }
    }
}
