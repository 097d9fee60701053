/*
 * Resolves PermissionsHelperV2 from the Koin scope of the given component callbacks on each
 * invocation, passing the optional qualifier and parameters through unchanged.
 */
package com.daltadex.teams.share3d

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class PermissionsHelperV2Provider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<PermissionsHelperV2?> {
    override operator fun invoke(): PermissionsHelperV2? {
        // Nothing is cached, so each call repeats the scope lookup.
        return callbacks.getKoinScope().get(
                PermissionsHelperV2::class,
                qualifier,
                parameters
        )
    }
}
