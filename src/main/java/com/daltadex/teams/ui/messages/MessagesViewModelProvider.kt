/*
 * Resolves a MessagesViewModel that lives in the ViewModelStore of the owner from ownerProducer;
 * an instance already in that store is reused, otherwise Koin builds one from the fragment's
 * scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Provides a [MessagesViewModel] instance from Koin.
 */
class MessagesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MessagesViewModel {

    override fun invoke(): MessagesViewModel {
        val store = ownerProducer().viewModelStore
        // Falls back to the fragment's default creation extras whenever no producer is set or it
        // yields null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Definitions and parameters are resolved in the fragment's scope, not the owner's.
        return resolveViewModel(MessagesViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
    }
}
