/*
 * Resolves ConversationFilesViewModel through Koin inside the fragment's Koin scope and stores it
 * in the ViewModelStore of the owner that ownerProducer supplies. The opt-in admits the internal
 * Koin calls used here.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ConversationFilesViewModelProvider (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?, // can be null
    private val parameters: (() -> ParametersHolder)?
): () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner is asked for at each call rather than at construction.
        val viewModelStore = ownerProducer.invoke().viewModelStore

        // Extras from the producer are used when it is given, and when it is null the fragment's
        // default creation extras are used instead.
        val defaultExtras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
                vmClass = ConversationFilesViewModel::class,
                viewModelStore = viewModelStore,
                key = null,
                extras = defaultExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
            )
    }
}
