/*
 * Resolves a QuietHoursViewModel through Koin each time it is invoked, so it can serve wherever a
 * () -> QuietHoursViewModel is expected. The file-level opt-in covers the Koin internal calls used
 * here.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class QuietHoursViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> QuietHoursViewModel {
    /**
     * The store comes from ownerProducer, so the owner may differ from the fragment. Without
     * extrasProducer, the fragment's default creation extras are used. The fragment's Koin scope
     * supplies the dependencies.
     */
    override fun invoke(): QuietHoursViewModel {
        return resolveViewModel(
            QuietHoursViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
