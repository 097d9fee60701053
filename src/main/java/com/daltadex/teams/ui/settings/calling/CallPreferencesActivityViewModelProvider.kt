/*
 * Resolves a CallPreferencesViewModel through Koin on demand, in the store of whatever owner the
 * producer yields at call time. Creation extras, the qualifier, the parameters and the fragment's
 * Koin scope all go to resolveViewModel. resolveViewModel creates the model or returns the one the
 * store already holds for that class.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class CallPreferencesActivityViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    public operator override fun invoke(): ViewModel {
      // An activity as owner lets fragments of that activity share one instance, while the
      // fragment as owner ties the model to that fragment alone.
      val owner : ViewModelStoreOwner = ownerProducer()
      // Without explicit extras, use the owning activity's defaults, else the fragment's
      return resolveViewModel(vmClass = CallPreferencesViewModel::class, viewModelStore = owner.viewModelStore, extras = extrasProducer?.invoke() ?: if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras, key = null, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters)
    }
}
