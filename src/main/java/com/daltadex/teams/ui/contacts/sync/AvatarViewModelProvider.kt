/*
 * A function object that fetches IAvatarViewModel from Koin each time it is called. It does not
 * cache the result, so sharing depends on how Koin defines the instance.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AvatarViewModelProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> IAvatarViewModel {

  override fun invoke(): IAvatarViewModel {
    // A component with its own scope can reach scoped definitions; a plain KoinComponent only sees
    // the root scope.
    val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

    return scope.get(IAvatarViewModel::class, qualifier, parameters)
  }
}
