/*
 * Provides LogFilePrint on demand by running a fresh Koin lookup on every invoke. The component
 * decides the scope. The opt-in permits the internal registry access used for non-scoped
 * components.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.util.LogFilePrint
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LogFilePrintProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> LogFilePrint? {
  override fun invoke(): LogFilePrint? {
    // The choice between scopes decides which definitions and which scoped instances are visible
    // to the lookup.
    val scope: Scope = if (component is KoinScopeComponent) {
      component.scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }
    return scope.get(clazz = LogFilePrint::class, qualifier = qualifier, parameters = parameters)
  }
}
