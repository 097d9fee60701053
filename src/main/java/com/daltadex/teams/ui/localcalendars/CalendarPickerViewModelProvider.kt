/*
 * Resolves CalendarPickerViewModel through Koin on invocation, storing it in the ViewModelStore of
 * the owner the producer returns. The fragment's Koin scope supplies the model's dependencies.
 */
package com.daltadex.teams.ui.localcalendars

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CalendarPickerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Function0<CalendarPickerViewModel> {
    override operator fun invoke(): CalendarPickerViewModel {
        val owner = ownerProducer()
        // When no extras producer is given, or it returns null, extras fall straight back to the
        // fragment's defaults. The owner's own defaults are not consulted, even when the owner is
        // an activity.
        return resolveViewModel(
            CalendarPickerViewModel::class,
            owner.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
