/*
 * Resolves a CallingHubCallHistoryViewModel through Koin each time the provider is invoked as a
 * no-argument function. It takes the ViewModelStore from whatever owner ownerProducer returns,
 * picks creation extras, and passes store, extras, qualifier, the fragment's Koin scope and the
 * parameter factory to resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.callhistory.CallingHubCallHistoryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CallingHubCallHistoryViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * ownerProducer is called on every invoke rather than at construction, so the owner is looked
     * up only when invoke runs.
     */
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Falls back to the owner's extras, then to the fragment's own
        val extrasValue = extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from the fragment, even when the store belongs to another owner
        // such as the activity.
        val scopeValue = fragment.getKoinScope()
        return resolveViewModel(
                CallingHubCallHistoryViewModel::class,
                store,
                null,
                extrasValue,
                qualifier,
                scopeValue,
                parameters
        )
    }
}
