/*
 * Koin definition building a SelfAvatarRepository from the scope's CoroutineScope and
 * IAvatarViewModel, a type that AvatarRepositoryDefinition later resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.appshared.repos.SelfAvatarRepository

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SelfAvatarRepositoryDefinition = { scope: Scope, _: ParametersHolder ->
    SelfAvatarRepository(scope.get<CoroutineScope>(), scope.get<IAvatarViewModel>())
}
