/*
 * Fetches the ISettingsViewModel from the Koin scope belonging to the supplied component whenever
 * invoked.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectISettingsViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ISettingsViewModel> {
    /**
     * Parameters, when present, are forwarded to the definition's factory. A null lambda means no
     * arguments.
     */
    override fun invoke(): ISettingsViewModel = callbacks.getKoinScope().get(ISettingsViewModel::class, qualifier, parameters)
}
