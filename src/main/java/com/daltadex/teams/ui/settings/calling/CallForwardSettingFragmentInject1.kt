/*
 * Looks up a CallManager from the Koin scope of the given component callbacks each time it is
 * invoked. The optional qualifier and parameter factory are passed to the lookup unchanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallForwardSettingFragmentInject1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<CallManager> {
    override operator fun invoke(): CallManager {
        return callbacks.getKoinScope().get<CallManager>(
            CallManager::class,
            qualifier,
            parameters,
        )
    }
}
