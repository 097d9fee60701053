/*
 * Fetches the CapabilitiesHelper from the Koin scope of the given component whenever it is
 * invoked, forwarding the optional qualifier and parameter factory.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import android.content.ComponentCallbacks
import com.daltadex.teams.util.CapabilitiesHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallPagesFragmentCapabilitiesProvider(
    private val koinComponent: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CapabilitiesHelper> {
    override fun invoke(): CapabilitiesHelper {
        // The scope is looked up on each call instead of being stored.
        val scope = koinComponent.getKoinScope()
        return scope.get(CapabilitiesHelper::class, qualifier, parameters)
    }
}
