/*
 * Produces NativeCallQueueViewModel on invocation by resolving it through Koin against the owning
 * activity's ViewModelStore, with that activity's Koin scope as the source of dependencies.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class NativeCallQueueViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The result is typed as plain ViewModel, so callers cast it to NativeCallQueueViewModel.
     */
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // Extras come from the producer when one exists and otherwise from the activity's
        // defaults.
        return resolveViewModel(
            NativeCallQueueViewModel::class,
            store,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = activity.getKoinScope()
        )
    }
}
