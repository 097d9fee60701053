package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.daltadex.scf.commonhead.models.CallHistoryItem

/**
 * Header row of the details list; only the call item drives it, and the scope and change flags go
 * unused.
 */
internal class CallHistoryDetailsHeaderItem(
    private val fragment: CallHistoryDetailsFragment,
    private val callHistoryItem: CallHistoryItem,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        fragment.CallHistoryDetailsHeader(callHistoryItem)
    }
}
