/*
 * Lazy provider that gets the reminders view model through Koin, in the view model store of
 * whichever owner the owner producer returns. Creation extras come from the optional producer or,
 * when it is absent, from the fragment's defaults. The Koin scope comes from the fragment.
 */
package com.daltadex.teams.ui.filters

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// synthetic lazy provider behind viewModel<RemindersListViewModel>() in RemindersListFragment
class RemindersListViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: Function0<ParametersHolder>?
) : Function0<RemindersListViewModel> {

    override fun invoke(): RemindersListViewModel {
        // The owner is asked for its store only when the provider is invoked, not when it is
        // built.
        val store = ownerProducer().viewModelStore
        var extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = (fragment as ComponentCallbacks).getKoinScope()
        return resolveViewModel(RemindersListViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
