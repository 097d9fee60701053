/*
 * Wraps a Koin lookup of ECMOptionsViewModel in a no-argument function that resolves it from the
 * given activity's ViewModelStore and Koin scope each time it runs.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ECMOptionsViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Each invocation re-evaluates the extras producer and falls back to the activity's default
     * creation extras when none is supplied, then hands the qualifier and parameters to Koin as
     * given.
     */
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        return resolveViewModel(
            ECMOptionsViewModel::class,
            store,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = activity.getKoinScope()
        )
    }
}
