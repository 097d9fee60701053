/*
 * Gets a CallActionsViewModel each time it is invoked, by looking it up or creating it in the
 * store of whatever owner the producer returns. The parameters and qualifier are handed to Koin
 * unchanged.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the CallActionsViewModel through the Koin scope of the fragment.
 */
class CallActionsViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> Any?,
        private val extrasProducer: (() -> Any?)?,
        private val parameters: ParametersDefinition?
) : (() -> ViewModel) {

    override operator fun invoke(): ViewModel {
        // The producer must return a ViewModelStoreOwner, or this cast throws.
        val store = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        // Only two sources are tried: supplied extras, then the fragment's defaults. An activity
        // owner's own defaults are never consulted here, unlike in ApplicationViewModelProvider.
        val extras = extrasProducer?.invoke() as CreationExtras? ?:
        fragment.defaultViewModelCreationExtras

        return resolveViewModel(CallActionsViewModel::class, store, null, extras,
                qualifier, fragment.getKoinScope(), parameters)
    }
}
