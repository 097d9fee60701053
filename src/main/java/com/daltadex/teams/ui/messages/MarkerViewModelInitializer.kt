/*
 * Produces a MarkerViewModel on demand by resolving it through Koin, and can be passed wherever a
 * producer function is expected. On each call it takes the ViewModelStore from the owner that
 * ownerProducer returns. It resolves with the fragment's Koin scope, the optional qualifier and
 * the parameters, and the opt-in allows those internal Koin calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MarkerViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> MarkerViewModel {
    override fun invoke(): MarkerViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // The caller's extras producer wins; without one, the fragment's default creation extras
        // are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = MarkerViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            key = null,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
