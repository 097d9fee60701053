package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.teams.uitoolkit.components.text.WebexText
import kotlin.jvm.functions.Function2

/**
 * Holds no state, so one shared instance always draws the fixed "SecondaryOutlinedImageButton"
 * title.
 */
internal object ComposableSingletonsButtonOptions24 : Function2<Composer, Int, Unit> {
  override fun invoke(it: Composer, i: Int) {
    sourceInformation(it, "C713@29682L43:ButtonOptions.kt#k741u5")
    // Runs the body unless the low two bits of i equal 2 and the composer reports skipping.
    if((i and 3) != 2 || !it.skipping) {
      if(isTraceInProgress()) {
        traceEventStart(-1999832935, i, -1,
            "com.daltadex.teams.ui.settings.developeroptions.components.ComposableSingletons${'$'}ButtonOptionsKt.lambda$-1999832935.<anonymous> (ButtonOptions.kt:713)")
      }
      WebexText.PrimaryText_OiUsOhg("SecondaryOutlinedImageButton", null, null, 0L, null, null, null, 0,
          false, 0, null, false, false, false, false, null, null, null, null, it, 6,
          WebexText.`$stable` shl 27, 524286)
      if(isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // A skipped body must still close its group so the composer stays aligned.
      it.skipToGroupEnd()
    }
  }
}
