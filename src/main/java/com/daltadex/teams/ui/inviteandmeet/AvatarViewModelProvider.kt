/*
 * Resolves an AvatarViewModel from the Koin scope of the given component callbacks each time it is
 * invoked, passing the optional qualifier and parameters straight through to the lookup.
 */
package com.daltadex.teams.ui.inviteandmeet

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AvatarViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel = callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }
