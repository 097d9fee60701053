/*
 * Supplies an AvatarViewModel on demand by asking the Koin scope of the given component callbacks
 * for it, passing the optional qualifier and parameter producer straight through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel


import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AvatarViewModelInjector constructor(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<Any?> {
    override fun invoke(): Any? {
        // The lookup runs on every invoke rather than at construction, and the result is typed
        // Any?, so callers must cast.
        return callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }
}
