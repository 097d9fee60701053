/*
 * Resolves a MobileSettingsViewModel from the Koin scope of an Android component each time this
 * function object is invoked, using an optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MobileSettingsViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel {
        // The scope is looked up on every call rather than cached, so each invocation uses the
        // component's current scope.
        val scope = callbacks.getKoinScope()
        // A null qualifier or parameters factory is passed through unchanged, and the lambda is
        // handed over unevaluated.
        return scope.get(
            clazz = MobileSettingsViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
