/*
 * Supplies OAuthHelperOTPCallback on demand by resolving it from the captured component's Koin
 * scope, forwarding the optional qualifier and parameters.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectOAuthHelperOTPCallback(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // The scope is read at call time, not at construction.
        return callbacks.getKoinScope().get(OAuthHelperOTPCallback::class, qualifier, parameters)
    }
}
