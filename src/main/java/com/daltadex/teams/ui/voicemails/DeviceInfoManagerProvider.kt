/*
 * Looks up a DeviceInfoManager in the Koin scope of the given component, using the stored
 * qualifier and parameters.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the device info manager from the Koin scope of the given component.
 */
class DeviceInfoManagerProvider(private val callbacks: ComponentCallbacks,
                                private val qualifier: Qualifier?,
                                private val parameters: ParametersDefinition?) : (() -> DeviceInfoManager?) {
    override operator fun invoke(): DeviceInfoManager {
        // Nothing is cached here, so each call goes back to the scope, and whether the same
        // instance returns depends on the Koin definition.
        return callbacks.getKoinScope().get(DeviceInfoManager::class, qualifier, parameters)
    }
}
