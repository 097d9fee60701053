package com.daltadex.teams.ui.meetings.scheduling

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DeviceInfoManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DeviceInfoManager {

    /**
     * Repeats the Koin lookup on every call. Whether the instance is new depends on its Koin
     * definition.
     */
    override fun invoke(): DeviceInfoManager {
        return callbacks.getKoinScope().get(clazz = DeviceInfoManager::class, qualifier, parameters)
    }
}
