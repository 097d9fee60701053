/*
 * Function-typed provider that looks up PermissionsHelperV2 in Koin on every invoke. It forwards
 * the optional qualifier and lazily built parameters.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PermissionsHelperProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> PermissionsHelperV2 {

  override fun invoke(): PermissionsHelperV2 {
    // Components implementing KoinScopeComponent resolve from their own scope; all others resolve
    // from the root scope.
    val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

    return scope.get(PermissionsHelperV2::class, qualifier, parameters)
  }
}
