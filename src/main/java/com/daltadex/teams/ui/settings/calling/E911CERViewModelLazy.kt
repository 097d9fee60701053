/*
 * Lazily resolves an E911CERViewModel through Koin when invoked. Each call takes the store owner
 * from the producer and chooses creation extras. It then passes the fragment's Koin scope, the
 * qualifier and the parameters to resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.e911cer.E911CERViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class E911CERViewModelLazy(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    public operator override fun invoke(): ViewModel {
      // The owner is fetched on each call, so it is decided when the model is first needed, not
      // when this object is built.
      val owner : ViewModelStoreOwner = ownerProducer()
      // Without an extrasProducer, the fragment's default extras are used whatever kind of owner
      // was produced.
      return resolveViewModel(vmClass = E911CERViewModel::class, viewModelStore = owner.viewModelStore, extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, key = null, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters)
    }
}
