/*
 * Resolves an AvatarViewModel from the Koin scope of the given component each time it is invoked,
 * passing along the optional qualifier and parameter factory.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AvatarViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AvatarViewModel> {

    public override operator fun invoke(): AvatarViewModel {
        // Nothing is cached here; whether repeated calls return one instance depends on how
        // AvatarViewModel is declared in that scope.
        return callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }
}
