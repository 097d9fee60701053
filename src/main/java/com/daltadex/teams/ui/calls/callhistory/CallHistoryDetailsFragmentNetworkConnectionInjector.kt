/*
 * Resolves the NetworkConnection from the Koin scope of the given component callbacks whenever
 * invoked, using the stored qualifier and optional parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallHistoryDetailsFragmentNetworkConnectionInjector constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<com.daltadex.scf.network.NetworkConnection>
{
    /**
     * Each call asks the scope again; nothing is cached in this class.
     */
    override fun invoke(): com.daltadex.scf.network.NetworkConnection = callbacks.getKoinScope().get(qualifier, parameters)

}
