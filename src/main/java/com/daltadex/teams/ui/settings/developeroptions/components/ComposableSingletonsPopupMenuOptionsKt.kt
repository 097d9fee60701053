/*
 * Holds two composable lambda instances, one per property, each created once when the object is
 * first accessed and then shared rather than rebuilt on each composition; both bodies ignore their
 * arguments and return Unit.
 */
@file:kotlin.Suppress("ALL")

package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PopupMenuOptionsKt` {
  internal val `lambda$_165470506`: Function2<Composer, Int, Unit> = composableLambdaInstance(-165470506, /* tracking */ false, @Suppress("ALL") { composer: Composer?, changed: Int ->
    Unit
  }) as Function2<Composer, Int, Unit>
  internal val `lambda$2104608589`: Function2<Composer, Int, Unit> = composableLambdaInstance(2104608589, /* tracking */ false, @Suppress("ALL") { composer: Composer?, changed: Int ->
    Unit
  }) as Function2<Composer, Int, Unit>
}
