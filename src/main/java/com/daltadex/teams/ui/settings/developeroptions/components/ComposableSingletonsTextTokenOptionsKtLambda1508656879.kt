/*
 * Calls TextTokenComponent as the body of a shared composable lambda, skipping the work when the
 * composer allows it and surrounding the call with trace events only while tracing is in progress.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsTextTokenOptionsKtLambda1508656879 : Function2<Composer, Int, Unit> {
  @Suppress("PLUGIN_ERROR")
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C66@3270L20:TextTokenOptions.kt#k741u5")
    // Nothing changed and the composer may skip: leave the group as it is
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(1508656879, changed, -1,
        "com.daltadex.teams.ui.settings.developeroptions.components.ComposableSingletons\$TextTokenOptionsKt.lambda\$1508656879.<anonymous> (TextTokenOptions.kt:66)")
    }
    TextTokenComponent(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
