package com.daltadex.teams.ui.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [SpaceGroupsViewModel] through Koin, falling back to the fragment's default creation extras.
 */
class SpaceGroupsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> SpaceGroupsViewModel {
    /**
     * The owner and extras are produced on each call, not at construction. Default extras are used
     * only when no extras producer is given. Lookup runs in the fragment's Koin scope.
     */
    override fun invoke() = resolveViewModel(
        SpaceGroupsViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
