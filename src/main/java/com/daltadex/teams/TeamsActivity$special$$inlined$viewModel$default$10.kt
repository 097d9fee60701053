/*
 * Returns the SelfDirectedAppJourneyViewModel held in the activity's view model store, and lets
 * Koin's resolveViewModel create it from the activity's scope when the store has none yet.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves `SelfDirectedAppJourneyViewModel` through the activity's view model store and Koin scope.
 */
class `TeamsActivity$special$$inlined$viewModel$default$10`(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return activity.let {
            val factoryPromise = it.viewModelStore
            val extras = extrasProducer?.invoke() ?: it.defaultViewModelCreationExtras
            val koinScope = it.getKoinScope()
            // A null key is passed, so no custom store key is supplied, and the qualifier and
            // parameters flow through to Koin's factory.
            resolveViewModel(SelfDirectedAppJourneyViewModel::class, factoryPromise, null, extras, qualifier, koinScope, parameters)
        }
    }
}
