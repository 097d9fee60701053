/*
 * Resolves TeamDetailsViewModel through Koin in the ViewModelStore of the owner returned by
 * ownerProducer. Each invoke picks creation extras, uses the fragment's Koin scope and passes the
 * qualifier and parameters on to resolveViewModel.
 */
package com.daltadex.teams.ui.teams

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class TeamDetailsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is evaluated on every call, so callers decide at invoke time whether the
        // fragment or its activity owns the model.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Without explicit extras, use the owning activity's defaults, else the fragment's
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // The store caches the instance for this class and qualifier, so repeated calls with the
        // same owner return the same ViewModel.
        return resolveViewModel(
            TeamDetailsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}
