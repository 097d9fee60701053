/*
 * Produces a MeetingsViewModel through Koin whenever it is invoked, working in the same steps as
 * the other view model providers. It gets the store from ownerProducer's current owner and chooses
 * the extras. It then passes the fragment's Koin scope, the qualifier and the parameters to
 * resolveViewModel.
 */
package com.daltadex.teams.ui.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class `MeetingsFragment$special$$inlined$viewModel$default$4`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<MeetingsViewModel> {

    override operator fun invoke(): MeetingsViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // If no extras producer was supplied, this falls back to the fragment's own default
        // creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope comes from the fragment, not from the store owner, so the two may differ.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            MeetingsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
