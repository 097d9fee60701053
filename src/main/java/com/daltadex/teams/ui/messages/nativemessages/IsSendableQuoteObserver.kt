/*
 * On each quote change, including a cleared null quote, stores a fresh IsSendableCheck result into
 * the mediator; the quote argument goes unused.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.QuoteMessage

class IsSendableQuoteObserver(
        private val isSendable: IsSendableCheck,
        private val sendable: MediatorLiveData<Boolean>
) : Observer<QuoteMessage?>  {
    override fun onChanged(quote: QuoteMessage?) {
        sendable.value = isSendable()
    }
}
