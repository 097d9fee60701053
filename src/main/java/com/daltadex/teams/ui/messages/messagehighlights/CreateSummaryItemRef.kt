/*
 * Exposes this view model's createSummaryItem as a bound function value that takes a highlight and
 * an Int.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import com.daltadex.scf.commonhead.models.MessageHighlight

fun MessageHighlightsViewModel.createSummaryItemGetter(): (MessageHighlight, Int) -> MessageHighlightSummaryItem =
    this::createSummaryItem
