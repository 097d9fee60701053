// Shim over Koin 4.1.1 (served): the Koin 3.5 org.koin.androidx.viewmodel.resolveViewModel, which
// Koin 4 moved to org.koin.viewmodel with the same parameters.
package org.koin.androidx.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Passes every argument unchanged to org.koin.viewmodel.resolveViewModel, so callers that import
 * this package get the same lookup in viewModelStore under key and qualifier. The opt-in lets it
 * call API that Koin marks internal.
 */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null
): T = org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
