/*
 * Supplies a CreateSpaceViewModel through Koin each time it is invoked. The ViewModelStore comes
 * from the owner lambda, the creation extras are chosen, and the fragment's Koin scope is read.
 * All of these go to resolveViewModel together with the qualifier and the optional parameters
 * lambda. The file-level opt-in permits the Koin calls marked as internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.spaces.CreateSpaceViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [CreateSpaceViewModel] from the fragment's Koin scope, falling back to the
 * fragment's default creation extras when none are produced.
 */
class CreateSpaceViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<CreateSpaceViewModel> {

    override fun invoke(): CreateSpaceViewModel {
        // The owner is produced again on every call rather than fixed when this producer is built.
        val owner: ViewModelStoreOwner = ownerProducer()
        val store = owner.viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val currentScope = fragment.getKoinScope()
        // The instance lives in the owner's store, so repeated calls on the same owner can get the
        // stored ViewModel back.
        return resolveViewModel(
            vmClass = CreateSpaceViewModel::class,
            viewModelStore = store,
            extras = creationExtras,
            qualifier = this.qualifier,
            scope = currentScope,
            parameters = parameters,
        )
    }
}
