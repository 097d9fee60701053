/*
 * Koin definition that builds a SimplePerfDump with no constructor arguments, so it needs nothing
 * else registered in the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.performance.SimplePerfDump
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SimplePerfDumpDefinition : Function2<Scope, ParametersHolder, SimplePerfDump> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        SimplePerfDump()
}
