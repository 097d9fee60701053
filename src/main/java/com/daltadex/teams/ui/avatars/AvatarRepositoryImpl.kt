/*
 * Binds a SelfAvatarRepository and a ContactAvatarRepository into BaseAvatarRepository, which
 * holds all of this class's behaviour.
 */
package com.daltadex.teams.ui.avatars

import com.daltadex.teams.appshared.repos.BaseAvatarRepository
import com.daltadex.teams.appshared.repos.ContactAvatarRepository
import com.daltadex.teams.appshared.repos.SelfAvatarRepository

class AvatarRepositoryImpl(
    selfAvatarRepository: SelfAvatarRepository,
    contactAvatarRepository: ContactAvatarRepository
) : BaseAvatarRepository(selfAvatarRepository, contactAvatarRepository)
