/*
 * Looks up a PermissionsHelperV2 from the given component's Koin scope on every call, forwarding
 * the optional qualifier and parameter producer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScreenShareOptionFragmentPermissionsHelperProvider1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<PermissionsHelperV2> {
    override operator fun invoke(): PermissionsHelperV2 {
        val koinScope = callbacks.getKoinScope()
        // The lookup is typed as Any and cast back, so a binding of another type fails here with
        // ClassCastException.
        return koinScope.get<Any>(PermissionsHelperV2::class, qualifier, parameters) as PermissionsHelperV2
    }
}
