/*
 * Fetches a MobileSettingsViewModel as a plain Koin dependency from the component's scope each
 * time it is invoked, not through a ViewModelStore.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallHistoryDetailsFragmentMobileSettingsViewModelInjector constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<com.daltadex.teams.appshared.settings.MobileSettingsViewModel>
{
    /**
     * Koin throws if the scope has no definition for this type and qualifier.
     */
    override fun invoke(): com.daltadex.teams.appshared.settings.MobileSettingsViewModel = callbacks.getKoinScope().get(qualifier, parameters)

}
