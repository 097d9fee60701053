/*
 * Fetches DeviceInfoManager from the component's Koin scope on every invocation, forwarding the
 * optional qualifier and parameters. The scope is looked up per call rather than captured when the
 * provider is built.
 */
package com.daltadex.teams.ui.localcalendars

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceInfoManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DeviceInfoManager> {
    override operator fun invoke(): DeviceInfoManager = callbacks.getKoinScope().get(qualifier, parameters)
}
