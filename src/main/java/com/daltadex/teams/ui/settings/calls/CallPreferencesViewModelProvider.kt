/*
 * Supplies the CallPreferencesViewModel as a callable, resolved through Koin's getSharedViewModel.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CallPreferencesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The instance lives in the store of whatever owner from returns, so fragments given the
        // same owner, such as their activity, get one shared view model.
        return fragment.getSharedViewModel(CallPreferencesViewModel::class, qualifier, from, parameters)
    }
}
