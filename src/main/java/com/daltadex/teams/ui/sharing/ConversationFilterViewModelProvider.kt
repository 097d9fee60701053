/*
 * Resolves a ConversationFilterViewModel through Koin into the ViewModelStore of an owner picked
 * by the caller, so the instance lives as long as that owner's store. On each call the owner is
 * produced, its store is taken, and the store, creation extras, qualifier, the fragment's Koin
 * scope and the parameters go to resolveViewModel.
 */
package com.daltadex.teams.ui.sharing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.messages.ConversationFilterViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ConversationFilterViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is produced only when invoked, so the producer may reach the fragment's
        // activity or parent once they exist.
        val owner: ViewModelStoreOwner = ownerProducer()
        val store = owner.viewModelStore
        // Explicit extras win, and otherwise the fragment's defaults are used even when the owner
        // is another component; the result is typed as ViewModel, so callers cast it.
        return resolveViewModel(
                ConversationFilterViewModel::class,
                store,
                extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
