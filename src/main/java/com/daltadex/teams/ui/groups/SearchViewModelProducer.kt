package com.daltadex.teams.ui.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.search.SearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/*
 * Resolves the SearchViewModel in the store of the given owner, using the fragment's Koin scope.
 * When no extras producer is given, or it yields null, the fragment's default creation extras are used.
 */
private fun getSearchViewModel(
    fragment: Fragment,
    qualifier: Qualifier?,
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras?)?,
    parameters: ParametersDefinition?
): SearchViewModel {
    // Invoked on every call, so the returned owner decides whose store, and thus which shared
    // instance, is used.
    val store = ownerProducer().viewModelStore
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // The Koin scope always comes from the fragment, even when the store belongs to another owner.
    val scope = fragment.getKoinScope()
    return resolveViewModel(SearchViewModel::class, store, null, extras, qualifier, scope, parameters)
}

/**
 * As a Function0, an instance fits anywhere a () -> SearchViewModel is expected, such as lazy.
 */
internal class SearchViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Function0<SearchViewModel> {
    override fun invoke(): SearchViewModel {
        return getSearchViewModel(
            fragment,
            qualifier,
            ownerProducer,
            extrasProducer,
            parameters
        )
    }
}
