/*
 * Holds six fixed composable lambdas, each made once by composableLambdaInstance with a constant
 * key. Five of them render DevicePinCodeScreen for a chosen DevicePinCodeState and message, and
 * the sixth delegates to DevicePinCodeFragmentPreview. Those five follow the same path: record
 * source information, use the changed bits and the composer to decide whether to run or skip, then
 * wrap the screen call in a trace span when tracing is active. The lambdas share no state beyond
 * the Composer they receive.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.DevicePinCodeState

// Composable lambda singletons holding the device PIN code preview content.
public object `ComposableSingletons$DevicePinCodeFragmentKt` {
  internal val `lambda$-558822817`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-558822817, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C280@10176L197:DevicePinCodeFragment.kt#b77z6k")
    // The body runs unless the low two bits of changed equal 0b10 while the composer is skipping.
    // For example, changed = 2 gives 2 and 3 = 2, so a skipping composer jumps to the group end.
    // Changed = 1 gives 1, so the body always runs.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      // Start and end events sit behind the same isTraceInProgress check, so a span opened here is
      // closed after the screen call.
      if (isTraceInProgress()) {
        traceEventStart(-558822817, changed, -1,
            "com.daltadex.teams.ui.device.ComposableSingletons\$DevicePinCodeFragmentKt.lambda\$-558822817.<anonymous> (DevicePinCodeFragment.kt:280)")
      }
      // Requested state with every other DevicePinCodeScreen argument left at its default.
      DevicePinCodeScreen(
          sceneInfo = previewSceneInfo(
              code = DevicePinCodeState.Requested,
              subMsgShortKey = "Enter the code seen on the device.",
          ),
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping jumps past the rest of this group instead of calling DevicePinCodeScreen again.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val `lambda$1174683898`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1174683898, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C293@10569L244:DevicePinCodeFragment.kt#b77z6k")
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1174683898, changed, -1,
            "com.daltadex.teams.ui.device.ComposableSingletons\$DevicePinCodeFragmentKt.lambda\$1174683898.<anonymous> (DevicePinCodeFragment.kt:293)")
      }
      // Unlike the Requested variants, the Verifying variant passes false for both isEditable and
      // isSubmitEnabled.
      DevicePinCodeScreen(
          sceneInfo = previewSceneInfo(
              code = DevicePinCodeState.Verifying,
              subMsgShortKey = "Verifying...",
          ),
          isEditable = false,
          isSubmitEnabled = false,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val `lambda$-1638170264`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1638170264, false) { composer: Composer, changed: Int ->
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      // This lambda records no source information and no trace span. It only checks the changed
      // bits and calls DevicePinCodeFragmentPreview.
      DevicePinCodeFragmentPreview()
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val `lambda$1462167486`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1462167486, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C321@11401L229:DevicePinCodeFragment.kt#b77z6k")
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1462167486, changed, -1,
            "com.daltadex.teams.ui.device.ComposableSingletons\$DevicePinCodeFragmentKt.lambda\$1462167486.<anonymous> (DevicePinCodeFragment.kt:321)")
      }
      // Same Requested state and message as lambda$-558822817, but with isReadOnly set to true.
      DevicePinCodeScreen(
          sceneInfo = previewSceneInfo(
              code = DevicePinCodeState.Requested,
              subMsgShortKey = "Enter the code seen on the device.",
          ),
          isReadOnly = true,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val `lambda$951912974`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(951912974, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C335@11847L197:DevicePinCodeFragment.kt#b77z6k")
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(951912974, changed, -1,
            "com.daltadex.teams.ui.device.ComposableSingletons\$DevicePinCodeFragmentKt.lambda\$951912974.<anonymous> (DevicePinCodeFragment.kt:335)")
      }
      // Its arguments match those of lambda$-558822817, so both render the same Requested screen.
      DevicePinCodeScreen(
          sceneInfo = previewSceneInfo(
              code = DevicePinCodeState.Requested,
              subMsgShortKey = "Enter the code seen on the device.",
          ),
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val `lambda$1701945559`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1701945559, false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C348@12257L192:DevicePinCodeFragment.kt#b77z6k")
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1701945559, changed, -1,
            "com.daltadex.teams.ui.device.ComposableSingletons\$DevicePinCodeFragmentKt.lambda\$1701945559.<anonymous> (DevicePinCodeFragment.kt:348)")
      }
      // Invalid state with a retry message. The editing and submit flags stay at their defaults,
      // as in the Requested variants.
      DevicePinCodeScreen(
          sceneInfo = previewSceneInfo(
              code = DevicePinCodeState.Invalid,
              subMsgShortKey = "The code is invalid. Try again.",
          ),
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
