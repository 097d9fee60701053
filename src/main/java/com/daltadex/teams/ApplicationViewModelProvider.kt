/*
 * Builds the TeamsActivity.ApplicationViewModel through Koin each time the instance is invoked, so
 * it can serve wherever a no-argument function returning a ViewModel is expected.
 */
package com.daltadex.teams

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ApplicationViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // The extras producer runs on every call, and the activity's default creation extras are
        // used only when no producer was given; the activity's Koin scope supplies dependencies.
        return resolveViewModel(
            TeamsActivity.ApplicationViewModel::class,
            store,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = activity.getKoinScope()
        )
    }
}
