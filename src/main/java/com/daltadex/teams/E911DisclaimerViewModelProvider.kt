/*
 * Supplies E911DisclaimerViewModel on demand by asking Koin to resolve it against the activity's
 * ViewModelStore and Koin scope.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.e911disclaimer.E911DisclaimerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * All four constructor values are kept as given, and the qualifier, the extras producer and the
 * parameters may each be null.
 */
class E911DisclaimerViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // With a null extras producer, the activity's defaultViewModelCreationExtras are passed
        // instead.
        return resolveViewModel(
            E911DisclaimerViewModel::class,
            store,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = activity.getKoinScope()
        )
    }
}
