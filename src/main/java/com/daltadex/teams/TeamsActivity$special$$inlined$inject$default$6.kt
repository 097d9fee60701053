/*
 * Fetches a DeviceInfoManager from the stored component's Koin scope each time invoke runs,
 * forwarding the optional qualifier and parameter producer unchanged.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `DeviceInfoManager` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$6`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<DeviceInfoManager> {

    override operator fun invoke(): DeviceInfoManager {
        // If the scope holds no matching definition, Koin's get fails here at call time rather
        // than at construction.
        return callbacks.getKoinScope().get<DeviceInfoManager>(DeviceInfoManager::class, qualifier, parameters)
    }
}
