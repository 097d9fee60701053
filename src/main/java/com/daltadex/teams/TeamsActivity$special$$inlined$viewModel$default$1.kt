/*
 * Obtains TeamsActivityViewModel by passing the activity's view model store, creation extras and
 * Koin scope, together with the qualifier and parameters, to Koin's resolveViewModel. The result
 * is typed only as ViewModel.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.main.TeamsActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves `TeamsActivityViewModel` through the activity's view model store and Koin scope.
 */
class `TeamsActivity$special$$inlined$viewModel$default$1`(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return activity.let {
            val factoryPromise = it.viewModelStore
            // Extras come from extrasProducer when it exists and returns non-null. Otherwise, for
            // example when extrasProducer is null, the activity's defaultViewModelCreationExtras
            // are used.
            val extras = extrasProducer?.invoke() ?: it.defaultViewModelCreationExtras
            val koinScope = it.getKoinScope()
            resolveViewModel(TeamsActivityViewModel::class, factoryPromise, null, extras, qualifier, koinScope, parameters)
        }
    }
}
