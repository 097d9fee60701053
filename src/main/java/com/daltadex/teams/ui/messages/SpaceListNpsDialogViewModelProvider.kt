/*
 * Produces NPSDialogViewModel on demand: the owner producer picks the store, the fragment supplies
 * the Koin scope, and resolution reuses an existing instance in that store or creates one.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.nps.NPSDialogViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [NPSDialogViewModel] for the space list through Koin,
 * stored in the store of the produced owner.
 */
class SpaceListNpsDialogViewModelProvider constructor(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Calling the producer here rather than at construction lets it name an owner that only
        // exists once the fragment is attached.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Explicit extras win; otherwise an activity owner gives its defaults, and any other
        // owner, such as the fragment, falls back to the fragment's.
        val default: CreationExtras = extrasProducer?.invoke()
                ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras
                        ?: fragment.defaultViewModelCreationExtras)
        return resolveViewModel(
                vmClass = NPSDialogViewModel::class,
                viewModelStore = store,
                extras = default,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
