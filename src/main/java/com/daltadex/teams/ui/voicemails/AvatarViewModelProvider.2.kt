package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AvatarViewModelProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : (() -> AvatarViewModel) {
    /**
     * Resolved from the component's Koin scope on every call; nothing is cached here, so instance
     * reuse depends on the Koin definition.
     */
    override operator fun invoke(): AvatarViewModel = callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
}
