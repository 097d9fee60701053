/*
 * Supplies a DeviceInfoManager on demand from the Koin scope of the given component callbacks,
 * forwarding the optional qualifier and parameter producer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.teams.util.DeviceInfoManager


import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeviceInfoManagerInjector constructor(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Resolved again on each invoke; the caller casts the Any? result.
        return callbacks.getKoinScope().get(DeviceInfoManager::class, qualifier, parameters)
    }
}
