/*
 * Supplies CallPreferencesViewModel for the held activity: invoke collects the activity's view
 * model store, creation extras and Koin scope, and resolveViewModel returns the stored instance or
 * creates one through Koin.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves `CallPreferencesViewModel` through the activity's view model store and Koin scope.
 */
class `TeamsActivity$special$$inlined$viewModel$default$3`(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return activity.let {
            val factoryPromise = it.viewModelStore
            val extras = extrasProducer?.invoke() ?: it.defaultViewModelCreationExtras
            val koinScope = it.getKoinScope()
            // The qualifier selects the Koin definition and parameters feed its constructor
            // arguments, while the key argument is left null.
            resolveViewModel(CallPreferencesViewModel::class, factoryPromise, null, extras, qualifier, koinScope, parameters)
        }
    }
}
