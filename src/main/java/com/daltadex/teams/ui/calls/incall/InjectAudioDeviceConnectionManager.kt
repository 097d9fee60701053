/*
 * Looks up the AudioDeviceConnectionManager in Koin's root scope each time it is invoked,
 * forwarding the optional qualifier and parameters supplier, so it can serve as a deferred () -> T
 * initializer.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectAudioDeviceConnectionManager(private val callbacks: ComponentCallbacks,
                                         private val qualifier: Qualifier? = null,
                                         private val parameters: (() -> DefinitionParameters)? = null) : () -> AudioDeviceConnectionManager {

    /**
     * Only the root scope is searched, and Koin throws when no matching definition exists.
     */
    override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<AudioDeviceConnectionManager>(qualifier = qualifier, parameters = parameters)
}
