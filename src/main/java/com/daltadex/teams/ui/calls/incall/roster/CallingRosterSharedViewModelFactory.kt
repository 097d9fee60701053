/*
 * Supplies the AddPeopleViewModel as a Koin shared view model scoped to whatever store owner
 * `from` returns, so callers that share the owner share the instance.
 */
package com.daltadex.teams.ui.calls.incall.roster

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.daltadex.teams.ui.people.AddPeopleViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CallingRosterSharedViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): AddPeopleViewModel {
        // Qualifier and parameters are forwarded unchanged and may be null.
        return fragment.getSharedViewModel(AddPeopleViewModel::class, qualifier, from, parameters)
    }
}
