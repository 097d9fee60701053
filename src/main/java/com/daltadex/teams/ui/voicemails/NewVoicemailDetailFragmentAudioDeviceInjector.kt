/*
 * Fetches the AudioDeviceConnectionManager from the Koin scope of the given component each time it
 * is invoked, passing the optional qualifier and parameter producer straight through; whether the
 * same instance comes back depends on how Koin declares it.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentAudioDeviceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<AudioDeviceConnectionManager> {
    override fun invoke(): AudioDeviceConnectionManager {
        return callbacks.getKoinScope().get(
            clazz = AudioDeviceConnectionManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
