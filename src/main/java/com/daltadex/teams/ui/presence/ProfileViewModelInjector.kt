/*
 * Each call resolves a ProfileViewModel from the Koin scope of the stored component, forwarding
 * the optional qualifier and parameter supplier unchanged.
 */
package com.daltadex.teams.ui.presence

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.profile.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        // The scope is fetched at call time, not when the injector is built.
        return callbacks.getKoinScope()
            .get(ProfileViewModel::class, qualifier, function)
    }
}
