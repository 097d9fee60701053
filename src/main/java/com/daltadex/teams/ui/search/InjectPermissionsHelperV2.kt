/*
 * Returns the PermissionsHelperV2 registered in the component's Koin scope, resolving it again on
 * each call.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectPermissionsHelperV2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PermissionsHelperV2> {
    /**
     * Resolution errors from Koin surface to the caller unchanged, since nothing here catches
     * them.
     */
    override fun invoke(): PermissionsHelperV2 =
        callbacks.getKoinScope().get(PermissionsHelperV2::class, qualifier, parameters)
}
