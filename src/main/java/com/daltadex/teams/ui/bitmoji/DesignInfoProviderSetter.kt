/*
 * Adapts a Measurer2 into a semantics lambda which, when invoked on a SemanticsPropertyReceiver,
 * registers that measurer as the receiver's design info provider.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoProviderSetter(private val measurer: Measurer2) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.setDesignInfoProvider(measurer)
  }
}
