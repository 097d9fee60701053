/*
 * Resolves the TeamsActivity ApplicationViewModel through Koin into the ViewModelStore of an owner
 * picked by the caller, so the instance lives as long as that store. Each call produces the owner,
 * takes its store, chooses creation extras by the owner's type and passes them, with the
 * qualifier, the fragment's Koin scope and the parameters, to resolveViewModel.
 */
package com.daltadex.teams.ui.sharing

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
 * Resolves the [TeamsActivity.ApplicationViewModel] from the store of the owner given by
 * [ownerProducer].
 */
class TeamsApplicationViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is produced only when invoked, so the producer can return the host activity
        // once the fragment is attached.
        val owner: ViewModelStoreOwner = ownerProducer()
        val store = owner.viewModelStore
        // The store follows the owner, but the Koin scope always comes from the fragment; if the
        // owner is a ComponentActivity its extras are used, and for any other owner the passed
        // fragment's extras are used. The result is typed as ViewModel, so callers cast it.
        return resolveViewModel(
                TeamsActivity.ApplicationViewModel::class,
                store,
                // Without explicit extras, prefer the owning activity's defaults over the fragment's.
                extras = extrasProducer?.invoke() ?:
                if (owner is ComponentActivity)
                    owner.defaultViewModelCreationExtras
                else
                    fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
