/*
 * Resolves an AudioDeviceConnectionManager from Koin when invoked, using the scope tied to the
 * given component callbacks. The qualifier and parameters are passed through unchanged, so both
 * must match how the definition is declared.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AudioDeviceConnectionManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AudioDeviceConnectionManager> {
  override fun invoke(): AudioDeviceConnectionManager {
    // Each call resolves again, and whether the same instance returns depends on the definition's
    // declared lifetime.
    return callbacks.getKoinScope().get(clazz = AudioDeviceConnectionManager::class,
        qualifier = qualifier, parameters = parameters)
  }
}
