/*
 * Returns IProfileViewModel from Koin each time it is called. The lookup honours the component's
 * own scope if it has one, and the qualifier and parameters given at construction.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> IProfileViewModel {

  override fun invoke(): IProfileViewModel {
    // A non-scoped component has no scope of its own, so the root scope of its Koin instance is
    // used.
    val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

    return scope.get(IProfileViewModel::class, qualifier, parameters)
  }
}
