/*
 * Exposes updateSelectedHighlight as a function value bound to this view model.
 */
package com.daltadex.teams.ui.messages.messagehighlights

fun MessageHighlightsViewModel.updateSelectedHighlightGetter(): (MessageHighlightSummaryItem) -> Unit =
    this::updateSelectedHighlight
