/*
 * Koin factory function that builds a NavigationTabsViewModel from an INavigationTabsViewModel and
 * a CapabilitiesHelper, both resolved from the scope passed to invoke.
 */
package com.daltadex.teams.di

import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.scf.commonhead.viewmodels.INavigationTabsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.NavigationTabsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationTabsViewModelDefinition : Function2<Scope, ParametersHolder, NavigationTabsViewModel> {
    /**
     * Both lookups run on every call, so each new view model sees the scope's current bindings for
     * the two types.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): NavigationTabsViewModel {
        // Needs both INavigationTabsViewModel and CapabilitiesHelper registered; if either is
        // missing, Koin throws here.
        return NavigationTabsViewModel(scope.get<INavigationTabsViewModel>(), scope.get<CapabilitiesHelper>())
    }
}
