/*
 * Gets a CallButtonsViewModel on each invocation. The store comes from the produced owner and the
 * extras from the caller or the fragment. Both go with the fragment's Koin scope to
 * resolveViewModel.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the CallButtonsViewModel through the Koin scope of the fragment.
 */
class CallButtonsViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> Any?,
        private val extrasProducer: (() -> Any?)?,
        private val parameters: ParametersDefinition?
) : (() -> ViewModel) {

    override operator fun invoke(): ViewModel {
        // Null or a non-owner value returned by the producer makes this cast throw.
        val store = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        // If the extras producer is absent or yields null, the fragment's default extras are used,
        // whatever kind of owner was produced.
        val extras = extrasProducer?.invoke() as CreationExtras? ?:
        fragment.defaultViewModelCreationExtras

        return resolveViewModel(CallButtonsViewModel::class, store, null, extras,
                qualifier, fragment.getKoinScope(), parameters)
    }
}
