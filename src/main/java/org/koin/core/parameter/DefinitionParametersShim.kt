// Shim over Koin 4.1.1 (served): DefinitionParameters is the Koin 2 name of ParametersHolder.
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
