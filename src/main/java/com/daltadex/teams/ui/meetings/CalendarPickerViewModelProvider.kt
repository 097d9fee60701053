/*
 * Produces a CalendarPickerViewModel for a fragment through Koin each time it is invoked. It reads
 * the view model store from whatever owner ownerProducer returns at that moment and chooses the
 * creation extras. It then takes the fragment's Koin scope and hands all of these, with the
 * qualifier and parameters, to resolveViewModel.
 */
package com.daltadex.teams.ui.meetings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class `MeetingsFragment$special$$inlined$viewModel$default$6`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<CalendarPickerViewModel> {

    override operator fun invoke(): CalendarPickerViewModel {
        // ownerProducer is called again on every invoke, not stored, so the store always belongs
        // to the owner current at call time.
        val viewModelStore = ownerProducer().viewModelStore
        // When no extras producer was supplied, this uses the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            CalendarPickerViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
