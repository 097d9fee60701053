/*
 * Supplies AppConfig on demand from Koin as a plain function type. Each invoke resolves the value
 * again.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.teams.security.AppConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppConfigProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> AppConfig {

  override fun invoke(): AppConfig {
    // A KoinScopeComponent resolves from its own scope. Any other component falls back to the root
    // scope, with the stored qualifier and parameters passed through.
    val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

    return scope.get(AppConfig::class, qualifier, parameters)
  }
}
