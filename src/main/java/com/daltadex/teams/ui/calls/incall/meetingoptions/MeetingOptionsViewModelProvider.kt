/*
 * Resolves a MeetingOptionsViewModel through Koin each time it is invoked. It takes the store from
 * the owner producer and uses the supplied extras or the fragment's default ones. The lookup uses
 * the fragment's Koin scope, the qualifier and the parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MeetingOptionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> MeetingOptionsViewModel {
    override fun invoke(): MeetingOptionsViewModel {
        // The owner is produced at each call, not at construction.
        val viewModelStoreOwner = ownerProducer()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        // With no extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        // Because the lookup goes through the ViewModelStore, repeated calls on the same store and
        // qualifier return the instance already stored there.
        return resolveViewModel(
            MeetingOptionsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
