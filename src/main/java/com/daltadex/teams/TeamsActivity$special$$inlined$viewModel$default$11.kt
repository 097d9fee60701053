/*
 * Resolves AppNotificationViewModel through Koin's resolveViewModel and keeps it in the activity's
 * view model store, so repeated invocations for the same activity can get back the stored
 * instance.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.notifications.AppNotificationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves `AppNotificationViewModel` through the activity's view model store and Koin scope.
 */
class `TeamsActivity$special$$inlined$viewModel$default$11`(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return activity.let {
            val factoryPromise = it.viewModelStore
            // When extrasProducer is null or yields null, the elvis operator falls back to the
            // activity's defaultViewModelCreationExtras, so an extras value is always supplied.
            val extras = extrasProducer?.invoke() ?: it.defaultViewModelCreationExtras
            val koinScope = it.getKoinScope()
            resolveViewModel(AppNotificationViewModel::class, factoryPromise, null, extras, qualifier, koinScope, parameters)
        }
    }
}
