/*
 * Resolves INativeContactViewModel through Koin whenever invoked. It picks the caller component's
 * scope when it has one, and the global root scope when it does not.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.scf.commonhead.viewmodels.INativeContactViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NativeContactViewModelProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> INativeContactViewModel {

  override fun invoke(): INativeContactViewModel {
    // Nothing is stored between calls. Whether repeated calls yield the same object depends on the
    // Koin definition.
    val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

    return scope.get(INativeContactViewModel::class, qualifier, parameters)
  }
}
