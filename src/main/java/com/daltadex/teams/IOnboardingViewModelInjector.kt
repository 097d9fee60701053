/*
 * Fetches IOnboardingViewModel from Koin when invoked, keeping the callbacks, qualifier and
 * parameter supplier captured until then.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class IOnboardingViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The result is Any; callers cast it to IOnboardingViewModel, and a missing definition makes
     * Koin throw.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<IOnboardingViewModel>(IOnboardingViewModel::class, qualifier, function)
    }
}
