/*
 * Wraps the two Function2 objects that call TextTokenComponent in composable lambda instances,
 * each keyed with the same number that object uses as its trace id, so callers share one instance
 * per lambda.
 */
@file:kotlin.Suppress("ALL")

package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$TextTokenOptionsKt` {
  internal val `lambda$950615035`: Function2<Composer, Int, Unit> = composableLambdaInstance(950615035, /* tracking */ false,
    ComposableSingletonsTextTokenOptionsKtLambda950615035) as Function2<Composer, Int, Unit>
  internal val `lambda$1508656879`: Function2<Composer, Int, Unit> = composableLambdaInstance(1508656879, /* tracking */ false,
    ComposableSingletonsTextTokenOptionsKtLambda1508656879) as Function2<Composer, Int, Unit>
}
