/*
 * Lazily obtains NetworkConnection from Koin's root scope through the held ComponentCallbacks;
 * every invoke repeats the lookup with the same optional qualifier and parameter factory.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectNetworkConnection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * Returned as Any to fit Function0<Any>; the concrete type stays NetworkConnection.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get<NetworkConnection>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
