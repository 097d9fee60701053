package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SettingsViewModelProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ISettingsViewModel {
    /**
     * Looked up by the interface type, so the scope must bind ISettingsViewModel itself.
     */
    override fun invoke(): ISettingsViewModel = thisInject.getKoinScope().get(qualifier, parameters)
}
