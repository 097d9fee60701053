/*
 * Renders one broadcast history entry in a lazy list: a secondary-style header above a
 * primary-style message body, stacked in a top-aligned, start-aligned column.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutBroadcastHistoryMessage
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * index is the entry's position in the list and only decides the header's top gap.
 */
internal class BreakoutBroadcastHistoryItem(
    private val index: Int,
    private val message: BreakoutBroadcastHistoryMessage
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // 对于除了第一条消息外其他消息，历史消息头需要加marginTop
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // At index 0 there is no top padding, so the first entry sits flush; at index 1 or
            // later, a 37dp gap separates the header from the previous entry's body.
            WebexText.SecondaryText(
                modifier = if (0 == index) Modifier else Modifier.padding(top = 37.dp),
                text = message.historyMessageHeader,
            )

            // 消息体上下间隔13dp
            WebexText.PrimaryText(
                modifier = Modifier.padding(top = 13.dp, bottom = 13.dp),
                text = message.historyMessageContent,
            )
        }
    }
}
