/*
 * A semantics block that sets no properties, for APIs that need one.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsOne : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        return
    }
}
