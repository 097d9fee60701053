/*
 * Resolves DeviceTokenDiscoveryViewModel from Koin on each invocation, using the host activity's
 * ViewModelStore and Koin scope, plus the optional qualifier, extras and parameters.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.device.DeviceTokenDiscoveryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DeviceTokenDiscoveryViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Returns the base ViewModel type, so a caller that needs DeviceTokenDiscoveryViewModel
     * members must cast the result.
     */
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // The parameters lambda is passed to Koin without being called here.
        return resolveViewModel(
            DeviceTokenDiscoveryViewModel::class,
            store,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = activity.getKoinScope()
        )
    }
}
