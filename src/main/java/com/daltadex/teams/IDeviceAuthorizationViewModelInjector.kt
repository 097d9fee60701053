/*
 * Defers resolving IDeviceAuthorizationViewModel from Koin until invoked, using the callbacks'
 * scope, the stored qualifier and an optional parameter supplier.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class IDeviceAuthorizationViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * With both qualifier and supplier null, this asks for the default definition with no
     * parameters.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<IDeviceAuthorizationViewModel>(IDeviceAuthorizationViewModel::class, qualifier, function)
    }
}
