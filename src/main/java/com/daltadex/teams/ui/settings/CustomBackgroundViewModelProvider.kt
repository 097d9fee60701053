/*
 * Turns a Koin lookup of CustomBackgroundViewModel into a callable that resolves it lazily and
 * again on every invoke. It uses the component's scope when one exists. The opt-in covers the
 * internal root-scope access.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CustomBackgroundViewModelProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> CustomBackgroundViewModel? {
  override fun invoke(): CustomBackgroundViewModel? {
    val scope: Scope = if (component is KoinScopeComponent) {
      component.scope
    } else {
      // A plain KoinComponent has no scope of its own, so the lookup goes to the root scope of the
      // global registry.
      component.getKoin().scopeRegistry.rootScope
    }
    return scope.get(clazz = CustomBackgroundViewModel::class, qualifier = qualifier, parameters = parameters)
  }
}
