/*
 * Builds or fetches FeedbackViewModel for the stored activity: inside let, it gathers the
 * activity's viewModelStore, creation extras and Koin scope, then passes them with the qualifier
 * and parameters to resolveViewModel.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.FeedbackViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves `FeedbackViewModel` through the activity's view model store and Koin scope.
 */
class `TeamsActivity$special$$inlined$viewModel$default$12`(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return activity.let {
            val factoryPromise = it.viewModelStore
            val extras = extrasProducer?.invoke() ?: it.defaultViewModelCreationExtras
            val koinScope = it.getKoinScope()
            // The return type is the base ViewModel, so callers need a cast to FeedbackViewModel,
            // and null is given as the key.
            resolveViewModel(FeedbackViewModel::class, factoryPromise, null, extras, qualifier, koinScope, parameters)
        }
    }
}
