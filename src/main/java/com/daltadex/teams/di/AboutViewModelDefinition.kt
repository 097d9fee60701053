/*
 * Builds an AboutViewModel from the IAboutDialogViewModel that the given Koin scope resolves. Koin
 * throws instead of passing null if that scope cannot supply one.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAboutDialogViewModel
import com.daltadex.teams.ui.settings.AboutViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AboutViewModelDefinition : Function2<Scope, ParametersHolder, AboutViewModel> {
    override operator fun invoke(scope: Scope, it: ParametersHolder): AboutViewModel =
        AboutViewModel(scope.get<IAboutDialogViewModel>())
}
