/*
 * Resolves a SearchViewModel through Koin when invoked, in the producer form used by lazy view
 * model delegates. The owner producer chooses which ViewModelStore holds the instance, so
 * fragments that share an owner receive the same view model.
 */
package com.daltadex.teams.ui.search

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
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
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Explicit extras win; otherwise they come from the owner if it is a ComponentActivity, or
        // else from the fragment itself.
        val defaultArgs = extrasProducer?.invoke()
            ?: if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            SearchViewModel::class,
            viewModelStore,
            extras = defaultArgs,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
