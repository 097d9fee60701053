/*
 * A semantics block that sets no properties, usable where one is required.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsTwo : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        return
    }
}
