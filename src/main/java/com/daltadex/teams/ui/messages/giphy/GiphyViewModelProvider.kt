/*
 * Resolves GiphyViewModel through Koin on each call, using the view model store of whichever owner
 * ownerProducer returns, so the caller chooses fragment or activity scope. The owner and creation
 * extras are fetched again on every invocation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.giphy

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class GiphyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> GiphyViewModel {
    override fun invoke(): GiphyViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Explicit extras win; otherwise an activity owner supplies its own defaults, and any
        // other owner falls back to the fragment's defaults.
        val creationExtras = extrasProducer?.invoke()
            ?: if (owner is ComponentActivity) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }

        // Definitions are looked up in the fragment's Koin scope even when the store belongs to
        // the activity.
        return resolveViewModel(
            GiphyViewModel::class,
            store,
            extras = creationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
