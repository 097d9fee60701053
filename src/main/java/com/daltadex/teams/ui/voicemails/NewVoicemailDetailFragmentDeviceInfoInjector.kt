/*
 * Pulls DeviceInfoManager out of the component's Koin scope on every invoke, with the optional
 * qualifier and parameter producer passed through untouched; this class stores no instance of its
 * own.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentDeviceInfoInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<DeviceInfoManager> {
    override fun invoke(): DeviceInfoManager {
        return callbacks.getKoinScope().get(
            clazz = DeviceInfoManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
