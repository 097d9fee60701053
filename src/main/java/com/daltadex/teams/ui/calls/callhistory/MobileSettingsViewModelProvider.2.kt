package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Each call resolves MobileSettingsViewModel from the callbacks' Koin scope; callers must cast
     * the Any result.
     */
    override fun invoke(): Any? = callbacks.getKoinScope().get<Any>(
            clazz = MobileSettingsViewModel::class,
            qualifier = qualifier,
            parameters = parameters
    )
}
