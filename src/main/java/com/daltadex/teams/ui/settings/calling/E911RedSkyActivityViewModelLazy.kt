/*
 * Resolves an E911RedSkyViewModel through Koin on demand, in the store of the owner produced at
 * call time. The model's creation extras depend on that owner. The fragment's Koin scope, the
 * qualifier and the parameters go to resolveViewModel with no custom key, so the store keys the
 * model by its class.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class E911RedSkyActivityViewModelLazy(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    public operator override fun invoke(): ViewModel {
      // For example, a FragmentActivity owner takes the activity's default extras, while the
      // fragment itself as owner takes the fragment's extras.
      val owner : ViewModelStoreOwner = ownerProducer()
      // Without explicit extras, use the owning activity's defaults, else the fragment's
      return resolveViewModel(vmClass = E911RedSkyViewModel::class, viewModelStore = owner.viewModelStore, extras = extrasProducer?.invoke() ?: if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras, key = null, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters)
    }
}
