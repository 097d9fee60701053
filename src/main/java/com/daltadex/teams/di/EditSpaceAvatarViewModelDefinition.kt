/*
 * Builds an EditSpaceAvatarViewModel for Koin, wrapping the scope's IAvatarViewModel binding.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.ui.messages.spacepolicy.EditSpaceAvatarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditSpaceAvatarViewModelDefinition :
    Function2<Scope, ParametersHolder, EditSpaceAvatarViewModel> {
    /**
     * The dependency is the general IAvatarViewModel interface, so whichever unqualified avatar
     * binding the scope holds is the one used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        EditSpaceAvatarViewModel(scope.get(IAvatarViewModel::class, null, null))
}
