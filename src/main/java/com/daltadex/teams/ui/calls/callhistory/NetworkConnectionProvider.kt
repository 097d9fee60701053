/*
 * Resolves a NetworkConnection from the Koin scope of the given component callbacks each time it
 * is invoked, passing the optional qualifier and parameter factory; the opt-in is required because
 * getKoinScope is internal Koin API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NetworkConnectionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The lookup runs on each call, not at construction, so the scope must exist at call time.
        return callbacks.getKoinScope()
            .get(clazz = NetworkConnection::class, qualifier = qualifier, parameters = parameters)
    }
}
