/*
 * Obtains a ScreenShareViewModel through Koin's ViewModel resolution, so it lives in a
 * ViewModelStore and survives configuration changes. The store owner is produced at call time,
 * which lets the caller choose fragment or activity scope. Creation extras come from the caller's
 * producer or else the fragment's own defaults, and definitions are looked up in the fragment's
 * Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ScreenShareViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ScreenShareViewModel> {
  override fun invoke(): ScreenShareViewModel {
    // A null key uses the default key for the class, so a second call against the same store
    // returns the cached instance instead of creating another.
    return resolveViewModel(
          vmClass = ScreenShareViewModel::class,
          viewModelStore = ownerProducer().viewModelStore,
          key = null,
          extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
          qualifier = qualifier,
          scope = fragment.getKoinScope(),
          parameters = parameters
      )
  }
}
