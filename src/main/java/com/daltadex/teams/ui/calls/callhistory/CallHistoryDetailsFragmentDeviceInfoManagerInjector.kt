/*
 * Gets a DeviceInfoManager from the component's Koin scope on every invoke. Because it is a () ->
 * DeviceInfoManager, it can back a lazy property.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallHistoryDetailsFragmentDeviceInfoManagerInjector constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<com.daltadex.teams.util.DeviceInfoManager>
{
    /**
     * The scope is looked up again on each call and is not cached here.
     */
    override fun invoke(): com.daltadex.teams.util.DeviceInfoManager = callbacks.getKoinScope().get(qualifier, parameters)

}
