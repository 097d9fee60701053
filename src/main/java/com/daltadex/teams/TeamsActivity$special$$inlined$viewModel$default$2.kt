/*
 * Provides DualPaneViewModel for the stored activity by resolving it through the activity's view
 * model store and Koin scope, which ties the instance to that store rather than to each call.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves `DualPaneViewModel` through the activity's view model store and Koin scope.
 */
class `TeamsActivity$special$$inlined$viewModel$default$2`(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return activity.let {
            val factoryPromise = it.viewModelStore
            // The extras producer is called on every invoke, and if it is absent or returns null,
            // the activity's defaultViewModelCreationExtras are used instead.
            val extras = extrasProducer?.invoke() ?: it.defaultViewModelCreationExtras
            val koinScope = it.getKoinScope()
            resolveViewModel(DualPaneViewModel::class, factoryPromise, null, extras, qualifier, koinScope, parameters)
        }
    }
}
