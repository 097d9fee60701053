/*
 * Resolves the BreakoutBroadcastViewModel through Koin when invoked. It reads the owner's
 * ViewModelStore, picks the creation extras and asks Koin, in the fragment's scope, for the
 * instance kept in that store. The file-level opt-in covers the Koin calls marked as internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BreakoutBroadcastViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BreakoutBroadcastViewModel {

    override fun invoke(): BreakoutBroadcastViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Extras are chosen in order: the producer's result when non-null, else the owner's
        // defaults if it is a ComponentActivity, else the fragment's defaults.
        val resolvedExtras = extrasProducer?.invoke() ?: if (owner is ComponentActivity) {
            owner.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        // The Koin scope always comes from the fragment, even when the store owner is an activity.
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            BreakoutBroadcastViewModel::class,
            viewModelStore,
            extras = resolvedExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}
