/*
 * On each text change, null included, publishes a recomputed IsSendableCheck result without
 * reading the text passed in.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class IsSendableStringObserver(
        private val isSendable: IsSendableCheck,
        private val sendable: MediatorLiveData<Boolean>
) : Observer<String?> {
    override fun onChanged(text: String?) {
        sendable.value = isSendable()
    }
}
