/*
 * Resolves OAuthHelperOTPCallback from Koin only at invocation time, with the captured qualifier
 * and optional parameter supplier.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class OAuthHelperOTPCallbackInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The lookup repeats on every call, and Koin throws if no matching definition exists in the
     * callbacks' scope.
     */
    override fun invoke(): Any {
        return callbacks
            .getKoinScope()
            .get<OAuthHelperOTPCallback>(OAuthHelperOTPCallback::class, qualifier, function)
    }
}
