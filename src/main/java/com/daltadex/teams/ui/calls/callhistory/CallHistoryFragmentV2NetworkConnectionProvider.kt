/*
 * Wraps a Koin lookup as a no-argument function: each invoke resolves a NetworkConnection from the
 * component's Koin scope at call time, not when the provider is built.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Functional [kotlin.jvm.functions.Function0] that returns a [NetworkConnection] resolved
 * from the Koin scope of the given component.
 */
internal class CallHistoryFragmentV2NetworkConnectionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> NetworkConnection {
    /**
     * Qualifier and parameters pass through unchanged, so null for either means no qualifier or no
     * injection parameters.
     */
    override fun invoke(): NetworkConnection =
        callbacks.getKoinScope().get(NetworkConnection::class, qualifier, parameters)
}
