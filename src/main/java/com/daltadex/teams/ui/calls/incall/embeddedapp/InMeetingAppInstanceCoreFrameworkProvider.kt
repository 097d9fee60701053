/*
 * Resolves a CoreFramework on demand from the Koin scope of the given ComponentCallbacks, using
 * the qualifier and parameters producer stored at construction.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InMeetingAppInstanceCoreFrameworkProvider constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
): Function0<CoreFramework> {
    override fun invoke(): CoreFramework {
        // Each invoke performs a fresh scope lookup, and no result is kept here.
        return callbacks.getKoinScope().get(clazz = CoreFramework::class, qualifier, parameters)
    }
}
