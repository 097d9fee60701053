package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves CallManager from the component's Koin scope on every invoke rather than once, so the
 * lookup always sees that scope's current binding.
 */
class CallManagerProvider(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> CallManager {
    override fun invoke(): CallManager {
        return componentCallbacks.getKoinScope().get(CallManager::class, qualifier, parameters)
    }
}
