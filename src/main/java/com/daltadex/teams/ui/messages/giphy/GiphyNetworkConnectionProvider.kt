/*
 * Lazily supplies a NetworkConnection as a no-argument function: each call finds the Koin scope of
 * the given component callbacks and resolves the instance there with the optional qualifier and
 * parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.giphy

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class GiphyNetworkConnectionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> NetworkConnection {
    override fun invoke(): NetworkConnection =
        callbacks.getKoinScope().get(qualifier, parameters)
}
