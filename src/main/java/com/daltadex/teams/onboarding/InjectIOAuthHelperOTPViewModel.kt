/*
 * Resolves IOAuthHelperOTPViewModel from the Koin scope attached to the given component whenever
 * it is invoked, so construction itself touches no Koin state.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectIOAuthHelperOTPViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // The qualifier and parameters pass through to Koin as given.
        return callbacks.getKoinScope()
            .get(IOAuthHelperOTPViewModel::class, qualifier, parameters)
    }
}
