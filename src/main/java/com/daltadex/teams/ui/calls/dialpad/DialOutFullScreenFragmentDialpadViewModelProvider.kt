/*
 * Resolves a DialpadViewModel through Koin on demand, for use wherever a () -> DialpadViewModel is
 * expected. The owner, extras and parameter producers run only inside invoke, so their values
 * reflect the fragment's state at that moment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DialOutFullScreenFragmentDialpadViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<DialpadViewModel> {
  /**
   * The owner's ViewModelStore keeps the created instance, so a later call against the same store
   * yields that instance. Missing extras fall back to the fragment's defaults.
   */
  override fun invoke(): DialpadViewModel =
      resolveViewModel(vmClass = DialpadViewModel::class, qualifier = qualifier, scope = fragment.getKoinScope(),
      viewModelStore = ownerProducer().viewModelStore,
      extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, parameters = parameters)
}
