/*
 * When invoked, resolves the CallingRosterViewModel from Koin, scoped to the given lifecycle
 * owner. Qualifier and parameters are forwarded as given, nulls included.
 */
package com.daltadex.teams.ui.calls.incall.roster

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CallingRosterViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): CallingRosterViewModel {
        return owner.getViewModel(CallingRosterViewModel::class, qualifier, parameters)
    }
}
