/*
 * Koin definition producing an AvatarRepository that combines the self and contact avatar
 * repositories resolved from the scope, with the declared type keeping AvatarRepositoryImpl hidden
 * from consumers.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.repos.AvatarRepository
import com.daltadex.teams.appshared.repos.ContactAvatarRepository
import com.daltadex.teams.appshared.repos.SelfAvatarRepository
import com.daltadex.teams.ui.avatars.AvatarRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AvatarRepositoryDefinition: (Scope, ParametersHolder) -> AvatarRepository = { scope: Scope, _: ParametersHolder ->
    AvatarRepositoryImpl(scope.get<SelfAvatarRepository>(), scope.get<ContactAvatarRepository>())
}
