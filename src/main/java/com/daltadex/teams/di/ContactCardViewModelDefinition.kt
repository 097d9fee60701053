/*
 * Koin factory function that builds a ContactCardViewModel from two scope-resolved dependencies,
 * an IContactCardViewModel and an ICreateSpaceViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModel
import com.daltadex.teams.ui.contactcard.ContactCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactCardViewModelDefinition : Function2<Scope, ParametersHolder, ContactCardViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): ContactCardViewModel {
        // Arguments are positional and must follow the constructor: contact card first, then
        // create-space; both types must be registered.
        return ContactCardViewModel(scope.get<IContactCardViewModel>(), scope.get<ICreateSpaceViewModel>())
    }
}
