/*
 * Lazily supplies the login screen's HealthCheckerViewModel: each invoke asks Koin for that view
 * model bound to the stored lifecycle owner, passing along the optional qualifier and parameter
 * factory.
 */
package com.daltadex.teams

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.daltadex.teams.ui.settings.HealthCheckerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LoginActivityHealthCheckerViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {

    /**
     * Typed as the ViewModel base so the provider fits a Function0<ViewModel> slot.
     */
    override fun invoke(): ViewModel = owner.getViewModel<HealthCheckerViewModel>(qualifier = qualifier, parameters = parameters)
}
