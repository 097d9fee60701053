/*
 * Waits until invoke to obtain a UCConnectionManager, then reads it from the Koin scope attached
 * to the stored ComponentCallbacks.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.UCConnectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `UCConnectionManager` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$8`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<UCConnectionManager> {

    override operator fun invoke(): UCConnectionManager {
        // A non-null qualifier narrows the lookup to a named definition, and parameters supplies
        // construction arguments when Koin builds an instance.
        return callbacks.getKoinScope().get<UCConnectionManager>(UCConnectionManager::class, qualifier, parameters)
    }
}
