/*
 * Resolves the NativeCallQueueViewModel through Koin each time it is invoked, acting as a function
 * that produces a ViewModel; the opt-in permits the Koin internal API calls used here.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callqueues

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class NativeCallQueueViewModelProducer(private val fragment: Fragment,
                                       private val qualifier: Qualifier?,
                                       private val ownerProducer: Function0<ViewModelStoreOwner>,
                                       private val extrasProducer: Function0<CreationExtras>?,
                                       private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The store comes from the owner producer, which need not be the fragment itself, so the
        // view model's lifetime follows that owner.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            NativeCallQueueViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
