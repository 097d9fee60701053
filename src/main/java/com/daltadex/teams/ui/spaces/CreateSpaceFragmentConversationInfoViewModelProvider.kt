package com.daltadex.teams.ui.spaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves a [ConversationInfoViewModel] through Koin for the given fragment, using the store of
 * the produced owner and the fragment's Koin scope.
 */
class CreateSpaceFragmentConversationInfoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<ConversationInfoViewModel> {

    override operator fun invoke(): ConversationInfoViewModel {
        // The owner is produced on every call rather than at construction, so the store used is
        // the one the owner has when the view model is resolved.
        val owner = ownerProducer()
        // Extras fall back to fragment's default creation extras when no producer is given,
        // and the Koin scope always comes from fragment, even when the store belongs to
        // another owner.
        return resolveViewModel(
            vmClass = ConversationInfoViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = fragment.getKoinScope()
        )
    }
}
