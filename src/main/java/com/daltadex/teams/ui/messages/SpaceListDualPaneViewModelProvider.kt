/*
 * Fetches the DualPaneViewModel, when invoked, from whichever store the owner producer supplies,
 * creating it through the fragment's Koin scope if absent. The owner decides sharing: an activity
 * owner shares one instance with every other user of that store.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [DualPaneViewModel] for the space list through Koin,
 * stored in the store of the produced owner.
 */
class SpaceListDualPaneViewModelProvider constructor(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Extras order: explicit producer first, then the activity's defaults when the owner is a
        // ComponentActivity, else the fragment's; e.g. an owner that is the fragment itself falls
        // to fragment defaults.
        val default: CreationExtras = extrasProducer?.invoke()
                ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras
                        ?: fragment.defaultViewModelCreationExtras)
        // The Koin scope comes from the fragment even when the store belongs to the activity.
        return resolveViewModel(
                vmClass = DualPaneViewModel::class,
                viewModelStore = store,
                extras = default,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
