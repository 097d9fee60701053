/*
 * Resolves a CallButtonsViewModel from Koin on each call. It uses the store of the owner returned
 * by the producer, the given or default creation extras, and the Koin scope of the fragment.
 * Caching of the instance comes from the store, so two calls with the same owner's store can yield
 * the same view model. The opt-in covers the Koin internal resolution function.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder


internal class CallButtonsViewModelProvider(
    private val fragment : Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?

): () -> CallButtonsViewModel {

    override fun invoke(): CallButtonsViewModel {
        // The producer is called at invoke time rather than at construction, so it sees the owner
        // as it is when resolution happens.
        val viewModelStore = ownerProducer().viewModelStore
        // With no extras producer, the fragment's own default extras are the fallback.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope: Scope = fragment.getKoinScope()

        return resolveViewModel(
            vmClass = CallButtonsViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
