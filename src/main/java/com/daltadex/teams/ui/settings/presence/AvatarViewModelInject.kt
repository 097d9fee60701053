/*
 * Supplies an AvatarViewModel on demand by asking the Koin scope attached to the given component
 * for it, forwarding the optional qualifier and parameter definition on each invocation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.presence

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [AvatarViewModel] from the Koin scope of the given component
 */
class AvatarViewModelInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AvatarViewModel> {
    /**
     * The lookup goes straight to the scope, with no ViewModelStore involved.
     */
    override fun invoke(): AvatarViewModel =
        callbacks.getKoinScope().get<AvatarViewModel>(
            AvatarViewModel::class,
            qualifier,
            parameters
        )
}
