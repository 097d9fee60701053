/*
 * Builds a ConversationFilesViewModel on demand. It takes the store from the owner producer, picks
 * creation extras, and passes both to Koin's resolveViewModel within the fragment's Koin scope.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves a [ConversationFilesViewModel] through Koin, falling back to the fragment's
 * default creation extras when no extras producer is given.
 */
class ConversationFilesViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner producer runs on every invoke, so the store comes from whichever owner it
        // returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // A supplied extras producer takes priority; when it is null, the fragment's own default
        // extras are used instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The qualifier and parameters pass through unchanged, and either may be null.
        return resolveViewModel(
                ConversationFilesViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
