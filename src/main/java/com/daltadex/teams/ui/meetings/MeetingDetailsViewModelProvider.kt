/*
 * Produces a MeetingDetailsViewModel for a fragment through Koin on each invoke. It first takes
 * the view model store from the owner that ownerProducer returns, then chooses creation extras and
 * the fragment's Koin scope. It passes these, with the qualifier and parameters, to
 * resolveViewModel.
 */
package com.daltadex.teams.ui.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class `MeetingsFragment$special$$inlined$viewModel$default$2`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<MeetingDetailsViewModel> {

    override operator fun invoke(): MeetingDetailsViewModel {
        // The owner is asked for again on every call, so a different owner can yield a different
        // store.
        val viewModelStore = ownerProducer().viewModelStore
        // If extrasProducer is null, the fragment's default creation extras are used instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            MeetingDetailsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
