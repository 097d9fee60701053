/*
 * Looks up the DeviceInfoManager in the Koin scope of the supplied component each time it is
 * called, passing the qualifier and parameter factory through unchanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallPagesFragmentDeviceInfoProvider(
    private val koinComponent: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<DeviceInfoManager> {
    override fun invoke(): DeviceInfoManager {
        // No scope is cached, so the current scope is used on each call.
        val scope = koinComponent.getKoinScope()
        return scope.get(DeviceInfoManager::class, qualifier, parameters)
    }
}
