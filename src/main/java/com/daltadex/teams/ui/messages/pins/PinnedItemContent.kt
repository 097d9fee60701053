/*
 * Renders one row of the pinned-message lazy list by index. It looks up the message, builds the
 * row modifier and works out from the shared selection set whether the row is checked. It then
 * hands everything to PinnedMessageItem and draws a divider. The caller owns the selection state,
 * and rows change it only through CheckedToggle, which writes a new set back into that state.
 */
package com.daltadex.teams.ui.messages.pins

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

import java.util.UUID

/**
 * Renders one pinned message of the list, followed by a divider.
 */
internal class PinnedItemContent(
    private val items: List<PinnedMessage>,
    private val itemPaddingDp: Dp,
    private val mode: Mode,
    private val checkedSet: MutableState<Set<UUID>>,
    private val onMessageClicked: (UUID, String) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val pinnedMessage = items[index]

        // animateItem is only available on the LazyItemScope receiver, so the modifier chain
        // starts inside that scope. The test tag carries the index, so the fourth row is tagged
        // pin_list_item3.
        val modifier =
            with(scope) { Modifier.animateItem() }
                .padding(itemPaddingDp)
                .fillMaxWidth()
                .testTag("pin_list_item$index")
        val isChecked = checkedSet.value.contains(pinnedMessage.messageId)
        // Keyed on the state object, so the same toggle instance is reused across recompositions
        // of this row.
        val onToggle = remember(checkedSet) { CheckedToggle(checkedSet) }

        PinnedMessageItem(
            modifier = modifier,
            itemPaddingDp = itemPaddingDp,
            index = index,
            pinnedMessage = pinnedMessage,
            mode = mode,
            isChecked = isChecked,
            onToggle = onToggle,
            onMessageClicked = onMessageClicked,
        )
        HorizontalDivider(color = WebexTeamsTheme.colors.separatorColors.separatorSecondary)
    }
}
