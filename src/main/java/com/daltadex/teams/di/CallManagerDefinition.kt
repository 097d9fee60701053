/*
 * Builds the CallManager for Koin from the Android context plus eight scope lookups.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallManagerDefinition : Function2<Scope, ParametersHolder, CallManager> {
    /**
     * The second argument comes from androidContext(), which fails if Koin was started without a
     * context. Each get() is typed by the constructor parameter in its position.
     */
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) = CallManager(
        module.get(),
        module.androidContext(),
        module.get(),
        module.get(),
        module.get(),
        module.get(),
        module.get(),
        module.get(),
        module.get()
    )
}
