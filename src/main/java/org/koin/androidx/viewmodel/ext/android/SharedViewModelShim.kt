// Shim over Koin 4.1.1 (served): the Koin 2/3 sharedViewModel and getSharedViewModel, whose owner
// parameter is named `from`. Koin 4.1 dropped them for activityViewModel; these resolve the view
// model in the store of the owner that `from` returns (the activity by default).
package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
fun <T : ViewModel> Fragment.getSharedViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    from: () -> ViewModelStoreOwner = { requireActivity() },
    parameters: ParametersDefinition? = null
): T {
    val owner = from()
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    return resolveViewModel(clazz, owner.viewModelStore, null, extras, qualifier, getKoinScope(), parameters)
}

inline fun <reified T : ViewModel> Fragment.getSharedViewModel(
    qualifier: Qualifier? = null,
    noinline from: () -> ViewModelStoreOwner = { requireActivity() },
    noinline parameters: ParametersDefinition? = null
): T = getSharedViewModel(T::class, qualifier, from, parameters)

inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline from: () -> ViewModelStoreOwner = { requireActivity() },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel(T::class, qualifier, from, parameters) }
