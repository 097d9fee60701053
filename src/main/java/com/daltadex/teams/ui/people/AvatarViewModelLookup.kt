/*
 * Fetches an AvatarViewModel from the component's Koin scope on each call, passing the optional
 * qualifier and parameters straight through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.people

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope

class AvatarViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel {
        // Every invoke asks the scope again, so how long the instance lives is up to the Koin
        // definition.
        return callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }
}
