/*
 * Supplies a ProfileViewModel by a plain lookup in the Koin scope of the given callbacks, not
 * through a ViewModelStore, so this provider ties it to no owner's lifecycle.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.profile.ProfileViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides a [ProfileViewModel] instance from Koin.
 */
class ProfileViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProfileViewModel {

    override fun invoke(): ProfileViewModel {
        // Koin fails when no definition matches.
        return callbacks.getKoinScope().get(ProfileViewModel::class, qualifier, parameters)
    }
}
