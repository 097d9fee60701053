/*
 * Resolves a CallManager on demand from the Koin scope of the given ComponentCallbacks, passing
 * along the qualifier and parameters producer stored at construction.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InMeetingAppInstanceCallManagerProvider constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
): Function0<CallManager> {
    override fun invoke(): CallManager {
        // The lookup runs on every invoke, and nothing here caches the result.
        return callbacks.getKoinScope().get(clazz = CallManager::class, qualifier, parameters)
    }
}
