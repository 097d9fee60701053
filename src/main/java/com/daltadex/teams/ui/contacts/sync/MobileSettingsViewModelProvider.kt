/*
 * Function object returning MobileSettingsViewModel from Koin on each call. Both the qualifier and
 * the parameters may be null, and they are forwarded unchanged to the lookup.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> MobileSettingsViewModel {

  override fun invoke(): MobileSettingsViewModel {
    // A KoinScopeComponent's own scope takes precedence, so scoped bindings are found. Otherwise
    // the root scope is used.
    val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

    return scope.get(MobileSettingsViewModel::class, qualifier, parameters)
  }
}
