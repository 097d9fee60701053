// Shim over Koin 4.1.1 (served): the Koin 2 LifecycleOwner.getViewModel, which resolves the view
// model in the owner's own store (the owner is also its ViewModelStoreOwner) from the root scope.
// Koin 4.1 keeps getViewModel only for ComponentActivity and Fragment.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
fun <T : ViewModel> LifecycleOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): T {
    val owner = this as ViewModelStoreOwner
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    return resolveViewModel(clazz, owner.viewModelStore, null, extras, qualifier, GlobalContext.get().scopeRegistry.rootScope, parameters)
}

inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = getViewModel(T::class, qualifier, parameters)
