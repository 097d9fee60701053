/*
 * Koin definition building a ContactAvatarRepository from the scope's CoroutineScope and
 * IAvatarViewModel, the same two dependencies SelfAvatarRepositoryDefinition resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.appshared.repos.ContactAvatarRepository

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactAvatarRepositoryDefinition = { scope: Scope, _: ParametersHolder ->
    ContactAvatarRepository(scope.get<CoroutineScope>(), scope.get<IAvatarViewModel>())
}
