@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [TeamsActivity.ApplicationViewModel] for the space list through Koin,
 * stored in the store of the produced owner.
 */
class SpaceListApplicationViewModelProvider constructor(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is produced on each call, so a producer that needs an attached fragment fails
        // here if called too early.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Prefer the owner's extras when it is an activity, otherwise fall back to the fragment's.
        val default: CreationExtras = extrasProducer?.invoke()
                ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras)
        // The owner's store caches the instance, so repeat calls with one owner share it; the Koin
        // scope stays the fragment's even when the store is the activity's.
        return resolveViewModel(
                vmClass = TeamsActivity.ApplicationViewModel::class,
                viewModelStore = store,
                extras = default,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
