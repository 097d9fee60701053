/*
 * Supplies the CoreFramework instance on demand from the Koin scope of the given component
 * callbacks, with the optional qualifier and parameters forwarded.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.scf.CoreFramework


import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CoreFrameworkInjector constructor(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Looked up on every invoke; the Any? result needs a cast by the caller.
        return callbacks.getKoinScope().get(CoreFramework::class, qualifier, parameters)
    }
}
