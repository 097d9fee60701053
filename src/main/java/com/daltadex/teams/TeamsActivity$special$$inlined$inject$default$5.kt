/*
 * Looks up an AvatarViewModel in the Koin scope of the stored component only when invoke is
 * called, never during construction.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `AvatarViewModel` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$5`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<AvatarViewModel> {

    override operator fun invoke(): AvatarViewModel {
        // Koin matches the definition against the explicit class argument, and the qualifier and
        // parameters may both be null.
        return callbacks.getKoinScope().get<AvatarViewModel>(AvatarViewModel::class, qualifier, parameters)
    }
}
