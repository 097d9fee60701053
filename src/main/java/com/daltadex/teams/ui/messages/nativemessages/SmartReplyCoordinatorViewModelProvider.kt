/*
 * Works as a producer function that yields a SmartReplyCoordinatorViewModel, evaluating its owner,
 * extras and parameters lambdas only when invoked. The file-level opt-in lets it call Koin API
 * marked internal, such as resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ai.smartreply.SmartReplyCoordinatorViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the view model through Koin, falling back to the fragment's default creation extras
class SmartReplyCoordinatorViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> Any, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?): () -> SmartReplyCoordinatorViewModel {

    /**
     * If the produced owner is not a ViewModelStoreOwner, the cast throws ClassCastException; the
     * instance is held in that owner's store, so it follows the owner's lifetime.
     */
    override operator fun invoke() = resolveViewModel(SmartReplyCoordinatorViewModel::class, (ownerProducer() as ViewModelStoreOwner).viewModelStore, null, (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras), qualifier, fragment.getKoinScope(), parameters)

}
