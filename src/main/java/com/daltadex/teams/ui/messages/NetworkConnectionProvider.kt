/*
 * Supplies a NetworkConnection from the Koin scope of the given callbacks each time it is invoked,
 * keeping no reference of its own.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

/**
 * Provides a [NetworkConnection] instance from Koin.
 */
class NetworkConnectionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NetworkConnection {
    override fun invoke(): NetworkConnection {
        // A null qualifier requests the unqualified definition, and a null parameters function
        // passes no arguments.
        return callbacks.getKoinScope().get(NetworkConnection::class, qualifier, parameters)
    }
}
