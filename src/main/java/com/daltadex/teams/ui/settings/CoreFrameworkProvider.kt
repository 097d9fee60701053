/*
 * Exposes CoreFramework as a function that asks Koin for it on each invoke, not at construction.
 * Internal Koin API is opted into here for the registry read in invoke.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.scf.CoreFramework
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CoreFrameworkProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> CoreFramework? {
  override fun invoke(): CoreFramework? {
    // The component's own scope wins when it has one; otherwise the root scope of its Koin
    // instance is used.
    val scope: Scope = if (component is KoinScopeComponent) {
      component.scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }
    // The qualifier and the parameter factory pass straight through, so a null for either means
    // the lookup uses none.
    return scope.get(clazz = CoreFramework::class, qualifier = qualifier, parameters = parameters)
  }
}
