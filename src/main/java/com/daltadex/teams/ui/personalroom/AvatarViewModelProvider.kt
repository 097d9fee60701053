/*
 * Supplies an AvatarViewModel when invoked by resolving it from the Koin scope of the given
 * component, passing along the optional qualifier and parameters.
 */
package com.daltadex.teams.ui.personalroom

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AvatarViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<AvatarViewModel> {
    public override operator fun invoke(): AvatarViewModel {
        // The scope is looked up on each call rather than stored.
        return callbacks.getKoinScope().get(AvatarViewModel::class, this.qualifier, this.parameters)
    }
}
