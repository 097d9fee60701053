package com.daltadex.teams.auto

import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The messaging tab's repository for the car screens, built by androidAutoModule from the
 * bricklets view model, the avatars and the app's coroutine scope, like the other tab repositories.
 */
class AutoMessagingTabRepo(
    private val scfBrickletsViewModel: IBrickletsViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val appCoroutineScope: CoroutineScope
)
