/*
 * Resolves the SearchViewModel through Koin into the view-model store of the owner the producer
 * returns, with the fragment's Koin scope supplying its dependencies and the optional qualifier
 * and parameters.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.search.SearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class SearchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Caller-supplied creation extras take precedence; when the extras producer is null, the
        // fragment's default extras are used, and the owner is produced afresh on each invoke.
        return resolveViewModel(
            SearchViewModel::class,
            ownerProducer().viewModelStore,
            extras = (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras),
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
