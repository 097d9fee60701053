/*
 * Each call resolves an AvatarViewModel from the Koin scope of the stored component, forwarding
 * the optional qualifier and parameter supplier unchanged.
 */
package com.daltadex.teams.ui.presence

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AvatarViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel {
        // The scope is looked up on every invocation rather than cached at construction.
        return callbacks.getKoinScope()
            .get(AvatarViewModel::class, qualifier, function)
    }
}
