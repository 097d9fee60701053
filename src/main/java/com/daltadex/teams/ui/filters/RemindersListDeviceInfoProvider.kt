/*
 * Lazy provider that resolves a DeviceInfoManager from the Koin scope of the given component
 * callbacks. It passes along the optional qualifier and parameter producer.
 */
package com.daltadex.teams.ui.filters

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// synthetic lazy provider behind inject<DeviceInfoManager>() in RemindersListFragment
class RemindersListDeviceInfoProvider(val callbacks: ComponentCallbacks,
                                               val qualifier: Qualifier?,
                                               val parameters: Function0<ParametersHolder>?): Function0<DeviceInfoManager> {
    override fun invoke(): DeviceInfoManager {
        // The scope is looked up on each call, so every invocation resolves again.
        val scope = callbacks.getKoinScope()
        return scope.get(DeviceInfoManager::class, qualifier, parameters)
    }
}
