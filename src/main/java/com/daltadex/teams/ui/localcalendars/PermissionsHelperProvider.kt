/*
 * Fetches PermissionsHelperV2 from the given component's Koin scope whenever it is invoked,
 * forwarding the optional qualifier and parameters. The scope is looked up on each call and not
 * held by the provider.
 */
package com.daltadex.teams.ui.localcalendars

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PermissionsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PermissionsHelperV2> {
    override operator fun invoke(): PermissionsHelperV2 {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
