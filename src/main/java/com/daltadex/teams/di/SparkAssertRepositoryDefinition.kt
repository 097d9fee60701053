/*
 * Koin definition constructing a SparkAssertRepository from three scope-resolved dependencies,
 * CoreFramework, MobileSettingsViewModel and DeferredActions, in that constructor order, while
 * parameters are ignored.
 */
package com.daltadex.teams.di

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.SparkAssertRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SparkAssertRepositoryDefinition = { scope: Scope, _: ParametersHolder ->
    SparkAssertRepository(scope.get<CoreFramework>(), scope.get<MobileSettingsViewModel>(), scope.get<DeferredActions>())
}
