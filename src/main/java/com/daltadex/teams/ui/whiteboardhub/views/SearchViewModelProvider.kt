/*
 * Resolves a SearchViewModel through Koin on behalf of a fragment, and is itself a () ->
 * SearchViewModel, so it can be passed wherever such a producer is expected. Each call asks
 * ownerProducer for the store to use and takes extras from extrasProducer, or from the fragment's
 * default creation extras when none is given.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.search.SearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SearchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> SearchViewModel {
    override fun invoke(): SearchViewModel {
        // Resolution goes through the fragment's Koin scope, with the optional qualifier and
        // parameters passed along.
        return resolveViewModel(
            SearchViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
