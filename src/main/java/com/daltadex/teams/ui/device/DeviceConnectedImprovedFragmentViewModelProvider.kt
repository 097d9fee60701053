/*
 * Each call asks Koin's resolveViewModel for DeviceConnectedViewModel. The store comes from
 * ownerProducer and the Koin scope from the fragment. Creation extras come from extrasProducer, or
 * from the fragment's defaults when extrasProducer is absent or returns null.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves DeviceConnectedViewModel through Koin, falling back to the fragment's default creation extras.
internal class DeviceConnectedImprovedFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    /**
     * The owner and extras producers run on each invocation, not at construction, so they are read
     * only when a view model is resolved.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        DeviceConnectedViewModel::class, ownerProducer().viewModelStore, null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(),
        parameters
    )
}
