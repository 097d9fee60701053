/*
 * Resolves a MessageActionsViewModel through Koin into the ViewModelStore of an owner picked by
 * the caller, so the instance lives as long as that store. Each call produces the owner, takes its
 * store and passes it, with the creation extras, qualifier, the fragment's Koin scope and the
 * parameters, to resolveViewModel.
 */
package com.daltadex.teams.ui.sharing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [MessageActionsViewModel] from the store of the owner given by [ownerProducer].
 */
class MessageActionsViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The result is typed as ViewModel, so callers cast it to MessageActionsViewModel.
     */
    override fun invoke(): ViewModel {
        // The owner is produced only when invoked, so the producer can point at the fragment's
        // activity or parent once they exist.
        val owner: ViewModelStoreOwner = ownerProducer()
        val store = owner.viewModelStore
        // Explicit extras win, and otherwise the fragment's defaults are used even when the owner
        // is another component.
        return resolveViewModel(
                MessageActionsViewModel::class,
                store,
                extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
