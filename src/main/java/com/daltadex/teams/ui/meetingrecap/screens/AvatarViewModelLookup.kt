/*
 * Resolves an AvatarViewModel on demand. Each call to invoke asks the Koin scope of the given
 * component for that class, passing the optional qualifier and parameters through unchanged.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AvatarViewModelLookup(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel =
        componentCallbacks.getKoinScope()
            .get(
                AvatarViewModel::class,
                qualifier,
                parameters,
            )
}
