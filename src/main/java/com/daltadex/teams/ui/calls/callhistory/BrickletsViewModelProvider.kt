/*
 * Resolves a BrickletsViewModel through Koin for a fragment and exposes it as a function object
 * that returns a ViewModel. The store comes from ownerProducer and the Koin scope comes from the
 * owning fragment, so these two owners can differ. The file-level opt-in permits calls to Koin
 * APIs marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.messages.BrickletsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BrickletsViewModelProvider(
    private val owner: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)? = null,
    private val parameters: (() -> ParametersHolder)? = null,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // ownerProducer runs on every invoke, so the store owner is looked up fresh each time
        // rather than captured at construction.
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        // Extras fall back in order: the explicit producer's non-null result, then the owner's
        // defaults when it is a ComponentActivity, then the fragment's defaults.
        val extras: CreationExtras = extrasProducer?.invoke()
            ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: owner.defaultViewModelCreationExtras
        return resolveViewModel(
            BrickletsViewModel::class, store, null, extras, qualifier, owner.getKoinScope(), parameters)
    }
}
