/*
 * Gives Koin a way to create CallerIdShortcutViewModel, passing in the ICallerIdShortcutViewModel
 * it resolves from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallerIdShortcutViewModel
import com.daltadex.teams.ui.settings.calls.CallerIdShortcutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallerIdShortcutViewModelDefinition : Function2<Scope, ParametersHolder, CallerIdShortcutViewModel> {
    /**
     * Every invocation calls the constructor, so any reuse of instances depends on how Koin
     * registers this definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CallerIdShortcutViewModel {
        return CallerIdShortcutViewModel(scope.get(ICallerIdShortcutViewModel::class))
    }
}
