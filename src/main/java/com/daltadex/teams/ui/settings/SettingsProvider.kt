/*
 * Supplies Settings through a deferred Koin lookup that runs on each invoke, not when the provider
 * is built. The file opts into internal API for the root-scope fallback.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.Settings
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SettingsProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> Settings? {
  override fun invoke(): Settings? {
    val scope: Scope = if (component is KoinScopeComponent) {
      component.scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }
    // The qualifier picks among several Settings definitions; the parameters lambda, if given,
    // supplies constructor arguments at lookup time.
    return scope.get(clazz = Settings::class, qualifier = qualifier, parameters = parameters)
  }
}
