/*
 * Resolves a NativeCallQueueViewModel through Koin each time it is invoked, in the shape of a view
 * model producer function. The file-level opt-in covers the Koin internal API it uses.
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

internal class NativeCallQueueViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner is produced on every call, so its store is read when the view model is
        // resolved.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            NativeCallQueueViewModel::class, viewModelStore, null, creationExtras, qualifier,
            fragment.getKoinScope(), parameters
        )
    }
}
