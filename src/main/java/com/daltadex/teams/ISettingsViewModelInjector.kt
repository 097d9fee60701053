/*
 * Provides ISettingsViewModel on demand by resolving it from the Koin scope of the given callbacks
 * each time this runs.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ISettingsViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The qualifier picks among several ISettingsViewModel definitions; null means the unqualified
     * one.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<ISettingsViewModel>(ISettingsViewModel::class, qualifier, function)
    }
}
