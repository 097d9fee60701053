/*
 * Lazily supplies IOnboardingViewModel by asking the component's Koin scope for it at call time,
 * forwarding the optional qualifier and parameters.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectIOnboardingViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // The result is typed Any, so it needs a cast at the call site.
        return callbacks.getKoinScope().get(IOnboardingViewModel::class, qualifier, parameters)
    }
}
