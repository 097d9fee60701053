/*
 * Resolves the SearchViewModel through Koin for a fragment, acting as a factory function. Each
 * call takes the view model store from the owner producer and uses the supplied creation extras,
 * or the fragment's defaults when none are given. It also looks up the fragment's Koin scope, then
 * passes all of these, with the qualifier and parameters, to resolveViewModel. The result is typed
 * only as ViewModel.
 */
package com.daltadex.teams.ui.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.search.SearchViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(SearchViewModel::class, viewModelStore, null, creationExtras, qualifier, scope, parameters)
    }
}
