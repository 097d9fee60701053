/*
 * Semantics block that installs the measurer as the node's design info provider, so
 * semantics-based tooling can query it.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

private class WhatsNewEmptyStateDesignInfo(
    val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
