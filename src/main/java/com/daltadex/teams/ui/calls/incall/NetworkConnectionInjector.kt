/*
 * Looks up NetworkConnection in the component's Koin scope each time it is invoked, forwarding the
 * optional qualifier and parameters; the file-level opt-in permits the internal scope lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NetworkConnectionInjector(
    internal val componentCallbacks: ComponentCallbacks,
    internal val qualifier: Qualifier?,
    internal val parameters: (() -> ParametersHolder)?
) : Function0<NetworkConnection> {
    /**
     * No instance is held here; sharing depends on how the scope defines NetworkConnection.
     */
    override fun invoke(): NetworkConnection {
        return  componentCallbacks.getKoinScope()
            .get(NetworkConnection::class,qualifier,parameters)
    }
}
