/*
 * Supplies an AvatarViewModel on demand by looking it up in the Koin scope of the given callbacks,
 * keeping no instance of its own; the file-level opt-in covers the Koin calls marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides a [AvatarViewModel] instance from Koin.
 */
class AvatarViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AvatarViewModel {

    override fun invoke(): AvatarViewModel {
        return callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }
}
