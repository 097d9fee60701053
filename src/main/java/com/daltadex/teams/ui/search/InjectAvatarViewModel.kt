/*
 * Supplies an AvatarViewModel on demand by asking the Koin scope tied to the given component.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectAvatarViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AvatarViewModel> {
    /**
     * Each call repeats the lookup. Whether the result is a new instance depends on how Koin
     * declares the definition.
     */
    override fun invoke(): AvatarViewModel = callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
}
