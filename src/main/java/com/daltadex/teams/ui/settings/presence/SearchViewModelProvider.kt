/*
 * Resolves the SearchViewModel through Koin the same way as the presence-blocking provider: the
 * instance lives in the owner's ViewModelStore, and its dependencies come from the fragment's Koin
 * scope.
 */
package com.daltadex.teams.ui.settings.presence

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.search.SearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Internal class used by [searchViewModel]
 */
class SearchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<SearchViewModel> {
    /**
     * When extrasProducer is null, the fragment's default creation extras are used. A null
     * qualifier or null parameters are passed unchanged to resolveViewModel.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SearchViewModel =
        resolveViewModel(
            SearchViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
}
