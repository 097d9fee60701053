/*
 * Koin definition that creates NativeImageViewModel with its no-argument constructor, touching
 * nothing in the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.nativemessages.ImageHandling.NativeImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NativeImageViewModelDefinition : Function2<Scope, ParametersHolder, NativeImageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): NativeImageViewModel {
        // Because nothing is resolved here, this cannot fail on a missing binding.
        return NativeImageViewModel()
    }
}
