/*
 * Koin factory function that builds a CalendarPickerViewModel around the ICalendarPickerViewModel
 * instance looked up in the supplied scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICalendarPickerViewModel
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalendarPickerViewModelDefinition : Function2<Scope, ParametersHolder, CalendarPickerViewModel> {
    /**
     * The interface must be resolvable from this scope, or get throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CalendarPickerViewModel {
        return CalendarPickerViewModel(scope.get(ICalendarPickerViewModel::class))
    }
}
