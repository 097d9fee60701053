/*
 * Resolves a CallingHubCallHistoryViewModel through Koin as a function object that returns a
 * ViewModel. The store comes from ownerProducer and the Koin scope from the fragment. The opt-in
 * permits Koin APIs marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CallHistoryViewModelProvider(
    private val owner: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)? = null,
    private val parameters: (() -> ParametersHolder)? = null,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        // If extrasProducer is absent or returns null, extras come from a ComponentActivity store
        // owner, otherwise from the fragment.
        val extras: CreationExtras = extrasProducer?.invoke()
            ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: owner.defaultViewModelCreationExtras
        // The key is passed as null, and each invoke re-reads the store owner and the fragment's
        // scope.
        return resolveViewModel(
            CallingHubCallHistoryViewModel::class, store, null, extras, qualifier, owner.getKoinScope(), parameters)
    }
}
