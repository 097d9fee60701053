// Shim over Koin 4.1.1 (served): the Koin 2 names org.koin.core.KoinComponent and
// org.koin.core.inject, which some of the app's files still import, mapped to their Koin 4 homes.
package org.koin.core

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

typealias KoinComponent = org.koin.core.component.KoinComponent

inline fun <reified T : Any> KoinComponent.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { getKoin().get<T>(qualifier, parameters) }
