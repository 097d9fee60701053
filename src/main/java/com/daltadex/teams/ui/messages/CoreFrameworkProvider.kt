/*
 * Supplies the CoreFramework by looking it up in the Koin scope of the given callbacks on every
 * invocation; the file-level opt-in covers the Koin calls marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.scf.CoreFramework

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides a [CoreFramework] instance from Koin.
 */
class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CoreFramework {

    override fun invoke(): CoreFramework {
        // Koin throws when no matching definition exists.
        return callbacks.getKoinScope().get(CoreFramework::class, qualifier, parameters)
    }
}
