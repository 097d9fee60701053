/*
 * Fetches LoginCallback from Koin's root scope whenever invoked, reaching Koin through the held
 * ComponentCallbacks and forwarding the optional qualifier and definition parameters untouched.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.onboarding.LoginCallback
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectLoginCallback(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * A null qualifier selects the unnamed LoginCallback definition.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get<LoginCallback>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
