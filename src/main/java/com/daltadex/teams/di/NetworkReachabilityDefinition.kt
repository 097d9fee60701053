/*
 * Builds NetworkReachability for Koin from five scope lookups plus one boolean flag.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.scf.network.NetworkReachability
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkReachabilityDefinition : Function2<Scope, ParametersHolder, NetworkReachability> {
    /**
     * The sixth argument is computed by MercedesAutoUtils.isMercedesAuto() each time this
     * definition runs, rather than taken from the scope.
     */
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        NetworkReachability(module.get(), module.get(), module.get(), module.get(), module.get(), MercedesAutoUtils.isMercedesAuto())
}
