/*
 * Maps each emitted quote message to a compose quote built from its sender name and display text,
 * and forwards it downstream.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeQuote
import kotlinx.coroutines.flow.FlowCollector

class QuoteStateCollector<T>(
    private val downstream: FlowCollector<ComposeQuote?>
): FlowCollector<QuoteMessage?> {
    override suspend fun emit(value: QuoteMessage?) {
        // A null quote is passed on as null.
        downstream.emit(value?.let {
            ComposeQuote.create(it.senderName, it.messageToDisplay)
        })
    }
}
