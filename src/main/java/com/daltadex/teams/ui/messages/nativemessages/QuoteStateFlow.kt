/*
 * Adapts a flow of quote messages into a flow of compose quotes through QuoteStateCollector,
 * collecting upstream anew for each collector.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeQuote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuoteStateFlow(private val upstream: Flow<QuoteMessage?>): Flow<ComposeQuote?> {
    override suspend fun collect(collector: FlowCollector<ComposeQuote?>) {
        upstream.collect(QuoteStateCollector<Any?>(collector))
    }
}
