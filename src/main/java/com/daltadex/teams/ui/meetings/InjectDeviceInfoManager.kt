/*
 * Looks up a DeviceInfoManager when invoked, using the Koin scope of the ComponentCallbacks it was
 * built with.
 */
package com.daltadex.teams.ui.meetings

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `MeetingsFragment$special$$inlined$inject$default$1`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<DeviceInfoManager> {

    override operator fun invoke(): DeviceInfoManager {
        // Each call repeats the scope lookup, and the qualifier and parameters go through exactly
        // as given, including null.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
