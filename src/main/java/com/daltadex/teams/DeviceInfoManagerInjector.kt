/*
 * Holds what is needed to resolve DeviceInfoManager from Koin later, and performs that resolution
 * each time it is invoked.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DeviceInfoManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The parameter supplier, when present, is passed to Koin and only called if the definition
     * needs parameters.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<DeviceInfoManager>(DeviceInfoManager::class, qualifier, function)
    }
}
