/*
 * Each time it is invoked, looks up an AvatarViewModel in the Koin scope tied to the given
 * ComponentCallbacks, passing the stored qualifier and lazy parameters through unchanged.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@Suppress("Filename")
class AvatarViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel {
        return callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }
}
