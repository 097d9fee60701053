/*
 * Obtains the CallManager from the Koin scope of the wrapped component whenever invoked,
 * forwarding qualifier and parameters; no result is kept, so repeated calls depend on Koin for
 * sharing.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentCallManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CallManager> {
    override fun invoke(): CallManager {
        return callbacks.getKoinScope().get(
            clazz = CallManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
