/*
 * Resolves MobileSettingsViewModel from the Koin scope of an Android component on each call, so it
 * can be passed as a () -> MobileSettingsViewModel factory.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition



/**
 * The qualifier and parameters, both optional, are forwarded untouched to every Koin lookup.
 */
internal class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : ()-> MobileSettingsViewModel{

    override fun invoke(): MobileSettingsViewModel {
        return callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
    }
}
