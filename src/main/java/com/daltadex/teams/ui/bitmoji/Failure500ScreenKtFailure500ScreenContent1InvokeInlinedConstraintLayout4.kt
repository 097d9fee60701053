/*
 * Semantics block that sets the measurer as the node's design info provider for tooling; the cast
 * fails at runtime unless the measurer implements DesignInfoProvider.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class Failure500ScreenKtFailure500ScreenContent1InvokeInlinedConstraintLayout4(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, measurer as DesignInfoProvider)
    }
}
