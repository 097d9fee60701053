/*
 * Builds a DeviceActivationCodeViewModel through Koin each time the producer is invoked as a
 * function. The owner lambda supplies the store that holds the ViewModel, and the fragment
 * supplies the Koin scope and fallback creation extras.
 */
package com.daltadex.teams.ui.settings.device

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Implements a no-argument function type so it can be passed wherever a ViewModel supplier lambda
 * is expected.
 */
@KoinInternalApi
class DeviceActivationCodeViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DeviceActivationCodeViewModel {
    override fun invoke(): DeviceActivationCodeViewModel {
        val storageOwner = ownerProducer()
        val store = storageOwner.viewModelStore
        // Caller extras win. Without them, an activity owner gives its own defaults, and any other
        // owner falls back to the fragment's defaults.
        val defaultExtras =
            extrasProducer?.invoke() ?: if (storageOwner is ComponentActivity) storageOwner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
        // The instance lives in the owner's store but is resolved from the fragment's scope, so
        // its lifetime follows the owner rather than necessarily the fragment.
        return resolveViewModel(
            DeviceActivationCodeViewModel::class,
            store,
            null,
            defaultExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
