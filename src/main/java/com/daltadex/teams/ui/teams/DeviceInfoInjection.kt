/*
 * Supplies a DeviceInfoManager on demand, resolved from the Koin scope of the stored component
 * with its qualifier and parameters.
 */
package com.daltadex.teams.ui.teams

import android.content.ComponentCallbacks

import com.daltadex.teams.util.DeviceInfoManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [DeviceInfoManager] from the Koin scope of the given component. */
class DeviceInfoInjection(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<Any> {

    override fun invoke(): Any {
        val scope = callbacks.getKoinScope()
        // The result is typed as Any, so callers must cast it to DeviceInfoManager.
        return scope.get(DeviceInfoManager::class, qualifier, parameters)
    }
}
