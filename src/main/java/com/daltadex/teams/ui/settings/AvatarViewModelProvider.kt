/*
 * Wraps a Koin lookup of AvatarViewModel in a zero-argument function, so nothing is resolved until
 * invoke runs, and each call repeats the lookup. The opt-in is needed because invoke reads the
 * internal scope registry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AvatarViewModelProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> AvatarViewModel? {
  override fun invoke(): AvatarViewModel? {
    // A scoped component resolves from its own scope; any other component falls back to the root
    // scope.
    val scope: Scope = if (component is KoinScopeComponent) {
      component.scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }
    return scope.get(clazz = AvatarViewModel::class, qualifier = qualifier, parameters = parameters)
  }
}
