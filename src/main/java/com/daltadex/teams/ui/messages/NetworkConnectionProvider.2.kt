package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.scf.network.NetworkConnection

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class NetworkConnectionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NetworkConnection> {
    /**
     * Looks up the Koin scope on every call; whether the same instance comes back depends on its
     * Koin definition.
     */
    override fun invoke(): NetworkConnection {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
