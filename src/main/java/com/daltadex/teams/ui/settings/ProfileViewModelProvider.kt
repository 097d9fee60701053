/*
 * Lets callers obtain ProfileViewModel from Koin only when they invoke this function. Each invoke
 * repeats the lookup. The opt-in is required because invoke reaches into the internal scope
 * registry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.profile.ProfileViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ProfileViewModelProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ProfileViewModel? {
  override fun invoke(): ProfileViewModel? {
    // Components that carry a scope are resolved there; all others are resolved from the root
    // scope.
    val scope: Scope = if (component is KoinScopeComponent) {
      component.scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }
    return scope.get(clazz = ProfileViewModel::class, qualifier = qualifier, parameters = parameters)
  }
}
