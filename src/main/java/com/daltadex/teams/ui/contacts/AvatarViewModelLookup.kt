/*
 * Resolves an AvatarViewModel from the component's Koin scope on every call rather than once,
 * passing the stored qualifier and parameters; Koin throws when no matching definition exists.
 */
package com.daltadex.teams.ui.contacts

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AvatarViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel =
        callbacks.getKoinScope().get(
            AvatarViewModel::class,
            qualifier,
            parameters
        )

}
