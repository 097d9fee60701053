/*
 * Looks up a CallManager in the Koin scope of the given component each time it is invoked, passing
 * the optional qualifier and parameter producer through unchanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.calls.CallManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseVideoLayoutCallManagerProvider(
    private val variableOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CallManager> {

    override fun invoke(): CallManager {
        // Whether repeated calls share one instance depends on the Koin definition, not on this
        // class.
        return variableOwner.getKoinScope().get(CallManager::class, qualifier, parameters)
    }
}
