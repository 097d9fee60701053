/*
 * Renders one pager page of rewrite output. It shows a card titled with the chosen writing
 * action's display name and the result text for that page index. While loading, the card shows
 * empty text.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.daltadex.teams.ai.rewrite.WritingAction

internal class SmartWriteResultPage(
    private val selectedAction: WritingAction,
    private val isLoading: Boolean,
    private val resultTexts: List<String>,
    private val onUseResult: (String) -> Unit,
    private val resultCardHeight: Dp
) {

    /**
     * The index picks the entry in resultTexts. With two results, page index 2 falls back to an
     * empty card.
     */
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        val title: String = stringResource(id = selectedAction.toDisplayName())
        // Empty while loading or when there is no result for this page
        val currentResultText = if (isLoading) "" else resultTexts.getOrElse(index) { "" }
        // Every page gets the same onUseResult callback and card height.
        WritingToolResultCard(
            actionName = title,
            resultText = currentResultText,
            isLoading = isLoading,
            onUseResult = onUseResult,
            height = resultCardHeight
        )
    }
}
