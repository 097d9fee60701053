/*
 * Resolves a CreateSpaceViewModel from Koin on demand, using the fragment's Koin scope and the
 * view model store of whatever owner the producer returns. Creation extras come from the optional
 * producer, or from the fragment's defaults when it is absent. The qualifier and parameter
 * producer are forwarded unchanged, so the bindings Koin chooses depend entirely on them.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SearchFragmentCreateSpaceViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> ViewModelStoreOwner),
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CreateSpaceViewModel {
    override fun invoke(): CreateSpaceViewModel {
        // The store is read at call time rather than at construction, so the owner must already
        // have a store when invoke runs.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // A null qualifier selects Koin's unqualified binding, and a null parameters producer
        // passes no injection parameters.
        return resolveViewModel(
            CreateSpaceViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
