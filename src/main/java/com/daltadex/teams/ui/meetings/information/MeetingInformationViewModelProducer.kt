/*
 * Builds a factory that, when invoked, gathers a view-model store, creation extras and the
 * fragment's Koin scope, then asks Koin to resolve a MeetingScheduleViewModel with the given
 * qualifier and parameters.
 */
package com.daltadex.teams.ui.meetings.information

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [MeetingScheduleViewModel] for a fragment through its Koin scope.
 */
class MeetingInformationViewModelProducer constructor(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<MeetingScheduleViewModel> {
    override fun invoke(): MeetingScheduleViewModel {
        // The owner producer is called on every invoke, so the store comes from whichever owner it
        // returns at that moment.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Without a custom extras producer, the fragment's default creation extras are used.
        val extras = when (extrasProducer) {
            null -> fragment.defaultViewModelCreationExtras
            else -> extrasProducer.invoke()
        }
        // The scope comes from the fragment, even when the store comes from a different owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = MeetingScheduleViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
