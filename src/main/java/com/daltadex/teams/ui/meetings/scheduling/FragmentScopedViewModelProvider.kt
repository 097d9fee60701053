/*
 * Resolves the meeting schedule view model for a fragment through Koin when invoked, so it can
 * serve as a lazy producer. The owner producer decides which view model store holds the instance,
 * while dependencies come from the fragment's Koin scope.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class FragmentScopedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MeetingScheduleViewModel {

    override fun invoke(): MeetingScheduleViewModel {
        val owner = ownerProducer()

        // Supplied extras win; otherwise the fragment's default creation extras are used, even
        // when the owner is some other component.
        return resolveViewModel(
            vmClass = MeetingScheduleViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
