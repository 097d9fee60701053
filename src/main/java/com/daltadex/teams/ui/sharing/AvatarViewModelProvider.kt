/*
 * Looks up an AvatarViewModel in the Koin scope of the given component on each call, passing the
 * optional qualifier and parameters to get.
 */
package com.daltadex.teams.ui.sharing

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AvatarViewModelProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<AvatarViewModel> {
    /**
     * This is a plain scope get, not a ViewModelStore lookup, so the instance's lifetime follows
     * the Koin definition.
     */
    override fun invoke(): AvatarViewModel = with(callbacks.getKoinScope()) {
        get<AvatarViewModel>(qualifier, parameters)
    }
}
