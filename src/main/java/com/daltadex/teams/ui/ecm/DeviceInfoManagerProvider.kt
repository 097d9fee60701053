/*
 * Fetches DeviceInfoManager from the Koin scope of the given component on each call, forwarding
 * the optional qualifier and parameters; whether instances are shared depends on the Koin
 * definition.
 */
package com.daltadex.teams.ui.ecm

import android.content.ComponentCallbacks

import com.daltadex.teams.util.DeviceInfoManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceInfoManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DeviceInfoManager {
    override fun invoke(): DeviceInfoManager {
        return callbacks.getKoinScope().get(DeviceInfoManager::class, qualifier, parameters)
    }
}
