/*
 * Produces a ConversationFilesViewModel when invoked, acting as a factory function over lambdas
 * for the owner, extras and parameters that run only at call time. The opt-in enables use of Koin
 * API marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the view model through Koin, falling back to the fragment's default creation extras
class ConversationFilesViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> Any, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?): () -> ConversationFilesViewModel {

    /**
     * ownerProducer is typed Any, so an owner that is not a ViewModelStoreOwner fails here with
     * ClassCastException; the instance lives in that owner's store, outliving this provider.
     */
    override operator fun invoke() = resolveViewModel(ConversationFilesViewModel::class, (ownerProducer() as ViewModelStoreOwner).viewModelStore, null, (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras), qualifier, fragment.getKoinScope(), parameters)

}
