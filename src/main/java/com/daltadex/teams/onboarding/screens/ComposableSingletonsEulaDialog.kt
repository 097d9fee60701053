/*
 * Holds one shared composable lambda that only calls WebView() with no arguments. It captures
 * nothing, so one instance can be reused wherever it is needed.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$EulaDialogKt` {
  internal val `lambda$1834251379`: Function2<Composer, Int, Unit> = composableLambdaInstance(1834251379, false, @Composable {
    WebView()
  }) as Function2<Composer, Int, Unit>
}
